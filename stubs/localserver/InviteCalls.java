// Stands in for the app's backend server: inviting guests to an event.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The invite screens' lists (friends, other users, synced phone contacts, past events and their
 * guests, people near a point) and the invite calls. Each invite is kept on the {@link Event} and
 * reaches the invited user as an event-invite notification.
 */
final class InviteCalls {

    private static final double METRES_PER_MILE = 1609.344;

    private final Store store;
    private final FriendsCalls friendsCalls;
    /** Each user's synced phone contacts: number to name, in the order sent. */
    private final Map<Integer, Map<String, String>> contacts;

    InviteCalls(Store store, FriendsCalls friendsCalls) {
        this.store = store;
        this.friendsCalls = friendsCalls;
        this.contacts = store.phoneContacts;
    }

    void register(Api api) {
        api.get("hooley/getMyFriendListtest", this::friends);
        api.get("hooley/searchuser", this::searchUsers);
        api.post("hooley/sendInviteToHooleyFriends", this::inviteUsers);
        api.post("hooley/syncUserContacts", this::syncContacts);
        api.get("hooley/getContactInvites", this::contactInvites);
        api.post("hooley/addEventInviteBySMS", this::inviteContacts);
        api.get("hooley/getPastGuestList", this::pastEvents);
        api.post("hooley/getPastEventGuestList", this::pastEventGuests);
        api.post("hooley/sendInvitePastGuest", this::invitePastGuests);
        api.get("hooley/GetEventInviteNearByme", this::peopleNearBy);
        api.post("hooley/sendInviteToGuestNearByMe", this::inviteUsers);
    }

    private Event event(String id) {
        Event e = store.events.get(Store.parseId(id));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        return e;
    }

    /** A user row as FriendsTable reads it for the viewer, marked invited when the event invited them. */
    private JsonObject row(Store.User viewer, Store.User u, Event invitation) {
        JsonObject row = EventDetailCalls.row(store, viewer, u);
        row.addProperty("isInvited", invitation != null && invitation.invited.containsKey(u.id));
        return row;
    }

    private Reply friends(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event invitation = store.events.get(Store.parseId(call.query("invitationEventId")));
        JsonArray list = new JsonArray();
        for (int id : store.friendsOf(user.id)) {
            Store.User u = store.users.get(id);
            if (u != null) {
                JsonObject row = row(user, u, invitation);
                row.addProperty("status", "friend");
                list.add(row);
            }
        }
        return Reply.ok().put("friendsList", FriendsCalls.sorted(call, list));
    }

    /** Registered users other than the caller and their friends whose name holds the search text. */
    private Reply searchUsers(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event invitation = store.events.get(Store.parseId(call.query("invitationEventId")));
        String search = call.query("searchString") == null ? "" : call.query("searchString").trim().toLowerCase();
        Set<Integer> friends = store.friendsOf(user.id);
        JsonArray list = new JsonArray();
        for (Store.User u : store.users.values()) {
            if (!u.guest && u.id != user.id && !friends.contains(u.id) && u.fullName().toLowerCase().contains(search)) {
                JsonObject row = row(user, u, invitation);
                row.addProperty("status", friendsCalls.status(user, u));
                if ("true".equals(call.query("isVenue"))) {
                    row.addProperty("uniqueId", String.valueOf(u.id)); // venue and sponsor pickers tell rows apart by it
                }
                list.add(row);
            }
        }
        return Reply.ok().put("inviteList", EventDetailCalls.page(call, list, "fullName"));
    }

    /** Invites the user, once, and tells them through an event-invite notification. */
    private void invite(Event e, Store.User inviter, int inviteeId) {
        Store.User invitee = store.users.get(inviteeId);
        if (invitee == null || invitee.guest || inviteeId == inviter.id) {
            throw new ApiException(400, "Unknown user " + inviteeId);
        }
        if (e.invited.containsKey(inviteeId)) {
            return;
        }
        e.invited.put(inviteeId, inviter.id);
        JsonObject notice = new JsonObject();
        notice.addProperty("bodyText", inviter.fullName() + " invited you to " + e.name);
        notice.addProperty("coverPhoto", "");
        notice.addProperty("eventId", e.id);
        notice.addProperty("eventStartTime", e.startTime);
        notice.addProperty("eventEndTime", e.endTime);
        notice.addProperty("isDisable", false);
        notice.addProperty("sentTime", Event.now());
        notice.addProperty("type", 1);
        ShellCalls.notify(store, inviteeId, ShellCalls.EVENT_INVITES, notice);
    }

    /** The host or a co-host may invite; a public event's guests may too. */
    private Event invitingEvent(Store.User user, String eventId) {
        Event e = event(eventId);
        if (e.cancelled || e.isPast()) {
            throw new ApiException(400, "This event can't take invites");
        }
        if (e.hostId != user.id && !e.coHosts.contains(user.id) && !e.isPublic) {
            throw new ApiException(403, "Only the host can invite to this event");
        }
        return e;
    }

    /** Friends, other users and people near by: userslist [{userId}]. */
    private Reply inviteUsers(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = invitingEvent(user, Json.require(body, "eventId"));
        JsonArray users = Json.array(body, "userslist");
        if (users == null || users.size() == 0) {
            return Reply.refused("Please select at least one user");
        }
        for (JsonElement u : users) {
            invite(e, user, Json.number(u.getAsJsonObject(), "userId"));
        }
        return Reply.ok();
    }

    private Reply syncContacts(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Map<String, String> mine = contacts.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
        JsonArray sent = Json.array(body, "userContacts");
        if (sent != null) {
            for (JsonElement c : sent) {
                String number = Json.text(c.getAsJsonObject(), "contactNumber").trim();
                if (!number.isEmpty()) {
                    mine.put(number, Json.text(c.getAsJsonObject(), "name"));
                }
            }
        }
        return Reply.ok();
    }

    /** Digits only, last ten, so "+1 (555) 010-0123" and "5550100123" are one number. */
    static String digits(String number) {
        String d = number.replaceAll("[^0-9]", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    /**
     * The synced contacts: one who is a registered user by phone number carries their userId; the
     * others carry 0 and isSent once invited by text.
     */
    private Reply contactInvites(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        Set<String> sent = new LinkedHashSet<>();
        for (String n : e.invitedPhones.keySet()) {
            sent.add(digits(n));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> c : contacts.getOrDefault(user.id, new LinkedHashMap<>()).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("fullName", c.getValue());
            row.addProperty("contactNumber", c.getKey());
            row.addProperty("userId", 0);
            row.addProperty("status", "");
            for (Store.User u : store.users.values()) {
                if (!u.guest && u.id != user.id && !u.phoneNo.isEmpty() && digits(u.phoneNo).equals(digits(c.getKey()))) {
                    row.addProperty("userId", u.id);
                    row.addProperty("profilePic", u.profilePic);
                    row.addProperty("status", store.friendsOf(user.id).contains(u.id) ? "friend" : "none");
                }
            }
            row.addProperty("isSent", sent.contains(digits(c.getKey())));
            list.add(row);
        }
        return Reply.ok().put("phoneContactList", EventDetailCalls.page(call, list, "fullName"));
    }

    private Reply inviteContacts(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = invitingEvent(user, Json.require(body, "eventId"));
        JsonArray invited = Json.array(body, "invitedContacts");
        if (invited == null || invited.size() == 0) {
            return Reply.refused("Please select at least one contact");
        }
        for (JsonElement c : invited) {
            String number = Json.require(c.getAsJsonObject(), "contactNumbers");
            e.invitedPhones.put(number, user.id);
            // Stands in for the text message that would carry the invite.
            System.out.println("localserver: invite to " + e.name + " texted to " + number);
        }
        return Reply.ok();
    }

    /** The guests of an event: those invited, following or attending. */
    private static Set<Integer> guests(Event e) {
        Set<Integer> ids = new LinkedHashSet<>(e.invited.keySet());
        ids.addAll(e.following);
        ids.addAll(e.attending);
        return ids;
    }

    private List<Event> pastEventsOf(Store.User user) {
        List<Event> list = new ArrayList<>();
        for (Event e : store.events.values()) {
            if (e.hostId == user.id && e.isPast()) {
                list.add(e);
            }
        }
        return list;
    }

    /** The user's past events with their guest counts; masterCount counts each guest once. */
    private Reply pastEvents(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        JsonArray list = new JsonArray();
        Set<Integer> all = new LinkedHashSet<>();
        for (Event e : pastEventsOf(user)) {
            Set<Integer> guests = guests(e);
            guests.remove(user.id);
            all.addAll(guests);
            JsonObject o = new JsonObject();
            o.addProperty("eventId", String.valueOf(e.id));
            o.addProperty("type", "1");
            o.addProperty("coverPhoto", "");
            o.addProperty("eventName", e.name);
            o.addProperty("invitGuestCount", String.valueOf(guests.size()));
            o.addProperty("eventAddress", e.address);
            o.addProperty("startTime", e.startTime);
            o.addProperty("endTime", e.endTime);
            list.add(o);
        }
        return Reply.ok().put("guestList", EventDetailCalls.page(call, list, "eventName"))
                .put("customGroupsList", PreferencesCalls.groupRows(store, user, null)).put("masterCount", all.size());
    }

    /** The guests of the events named (or of all past events for master), invited ones marked. */
    private Reply pastEventGuests(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event invitation = store.events.get(Json.number(body, "invitationEventId"));
        List<Event> events = new ArrayList<>();
        if (Json.flag(body, "master")) {
            events.addAll(pastEventsOf(user));
        } else {
            for (String id : Json.texts(body, "eventId")) {
                Event e = event(id);
                if (e.hostId != user.id) {
                    return Reply.refused("Only the host can see this guest list");
                }
                events.add(e);
            }
        }
        Set<Integer> ids = new LinkedHashSet<>();
        for (Event e : events) {
            ids.addAll(guests(e));
        }
        for (String id : Json.texts(body, "groupId")) {
            PreferencesCalls.Group g = PreferencesCalls.groupsOf(store, user).get(Store.parseId(id));
            if (g != null) {
                ids.addAll(g.users);
            }
        }
        ids.remove(user.id);
        JsonArray list = new JsonArray();
        for (int id : ids) {
            Store.User u = store.users.get(id);
            if (u != null) {
                JsonObject row = row(user, u, invitation);
                row.addProperty("status", friendsCalls.status(user, u));
                list.add(row);
            }
        }
        return Reply.ok().put("guestList", EventDetailCalls.page(call, list, "fullName"));
    }

    /** eventList [{id, userList}]: the users named, or every guest of an event sent without any. */
    private Reply invitePastGuests(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = invitingEvent(user, Json.require(body, "eventId"));
        Set<Integer> ids = new LinkedHashSet<>();
        JsonArray events = Json.array(body, "eventList");
        if (events != null) {
            for (JsonElement item : events) {
                JsonObject o = item.getAsJsonObject();
                List<String> users = Json.texts(o, "userList");
                if (users.isEmpty()) {
                    ids.addAll(guests(event(Json.require(o, "id"))));
                } else {
                    for (String id : users) {
                        ids.add(Store.parseId(id));
                    }
                }
            }
        }
        ids.remove(user.id);
        if (ids.isEmpty()) {
            return Reply.refused("Please select at least one guest");
        }
        for (int id : ids) {
            invite(e, user, id);
        }
        return Reply.ok();
    }

    /** Registered users whose last reported location lies within the miles of the point. */
    private Reply peopleNearBy(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event invitation = store.events.get(Store.parseId(call.query("invitationEventId")));
        double lat = Double.parseDouble(call.requireQuery("latitude"));
        double lng = Double.parseDouble(call.requireQuery("longitude"));
        double metres = Double.parseDouble(call.requireQuery("miles")) * METRES_PER_MILE;
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, double[]> at : store.locations.entrySet()) {
            Store.User u = store.users.get(at.getKey());
            double distance = distance(lat, lng, at.getValue()[0], at.getValue()[1]);
            if (u != null && !u.guest && u.id != user.id && distance <= metres) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", String.valueOf(u.id));
                o.addProperty("fullName", u.fullName());
                o.addProperty("profilePic", u.profilePic);
                o.addProperty("isInvited", invitation != null && invitation.invited.containsKey(u.id));
                o.addProperty("latitude", at.getValue()[0]);
                o.addProperty("longitude", at.getValue()[1]);
                o.addProperty("distance", distance / METRES_PER_MILE);
                o.addProperty("homeTown", Json.text(Views.place(store, u.homeTown), "fullAddress"));
                list.add(o);
            }
        }
        return Reply.ok().put("userList", list);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
