// Stands in for the app's backend server: an event's detail page and what its users do there.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * seeEventDetailsByIdNew, like, follow, attend, bookmark, share, on the way, report reasons and
 * reports, announcements, the guest lists, who's here, co-host answers and the host's date change
 * and cancellation. Each action is stored on the {@link Event} and shows in the next detail. The
 * guest lists carry each user's city, home town, age group and friend status, sorted as sortBy asks.
 */
final class EventDetailCalls {

    /** The reasons an event can be reported for, by id. */
    static final String[] REPORT_REASONS = {"Spam", "Inappropriate content", "Misleading information",
            "Harassment", "Other"};

    /** updateEventByAction's action ids. */
    private static final int UPDATE_TIME = 1;
    private static final int CANCEL = 2;

    private final Store store;
    /** Where the friend requests are kept: a guest row's status comes from there. */
    private final FriendsCalls friends;

    EventDetailCalls(Store store, FriendsCalls friends) {
        this.store = store;
        this.friends = friends;
    }

    void register(Api api) {
        api.get("hooley/seeEventDetailsByIdNew", this::detail);
        api.post("hooley/addLikeEvent", c -> toggle(c, "isLiked", false, e -> e.liked));
        api.post("hooley/addFollowerEvent", c -> toggle(c, "isFollow", false, e -> e.following));
        api.post("hooley/addAttendEvent", c -> toggle(c, "isAttend", false, e -> e.attending));
        api.post("hooley/addRemoveBookMarksEvent", c -> toggle(c, "isRemove", true, e -> e.bookmarked));
        api.post("hooley/addEventShare", this::share);
        api.post("hooley/addMarkOnTheWay", this::onTheWay);
        api.get("hooley/getReportEvent", this::reportReasons);
        api.post("hooley/submitReport", this::submitReport);
        api.get("hooley/getEventAnnouncement", this::announcements);
        api.post("hooley/addUpdateAnnouncement", this::addAnnouncement);
        api.post("hooley/deleteAnnouncement", this::deleteAnnouncement);
        api.get("hooley/getEventGuestListTest", this::guestList);
        api.get("hooley/GetWhosHereTest", this::whosHere);
        api.post("hooley/acceptdeclinerequest", this::acceptDeclineRequest);
        api.post("hooley/updateEventByAction", this::updateByAction);
    }

    Event event(String id) {
        Event e = store.events.get(Store.parseId(id));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        return e;
    }

    private Reply detail(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        e.views++;
        Reply reply = Reply.ok();
        for (Map.Entry<String, com.google.gson.JsonElement> field : e.detail(store, user).entrySet()) {
            reply.put(field.getKey(), field.getValue());
        }
        return reply;
    }

    private interface SetOf {
        Collection<Integer> of(Event e);
    }

    /**
     * Like, follow, attend and bookmark: the flag says whether the user is in the set afterwards;
     * bookmark's flag ("isRemove") says the opposite.
     */
    private Reply toggle(Call call, String flag, boolean inverted, SetOf set) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        boolean in = Json.flag(body, flag) != inverted;
        if (in) {
            if (!set.of(e).contains(user.id)) {
                set.of(e).add(user.id);
            }
        } else {
            set.of(e).remove(user.id);
        }
        return Reply.ok();
    }

    private Reply share(Call call) {
        JsonObject body = call.json();
        store.authorize(call, Json.require(body, "userId"));
        event(Json.require(body, "eventId")).shares++;
        return Reply.ok();
    }

    private Reply onTheWay(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        if (e.isPast()) {
            return Reply.refused("This event is over");
        }
        e.onTheWay.put(user.id, Json.number(body, "driveType"));
        return Reply.ok();
    }

    private Reply reportReasons(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        JsonArray reasons = new JsonArray();
        for (int i = 0; i < REPORT_REASONS.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(i + 1));
            r.addProperty("name", REPORT_REASONS[i]);
            r.addProperty("isActive", true);
            reasons.add(r);
        }
        return Reply.ok().put("eventReportReasons", reasons).put("getMediaReports", reasons);
    }

    private Reply submitReport(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        int reason = Json.number(body, "reasonId");
        if (reason < 1 || reason > REPORT_REASONS.length) {
            return Reply.refused("Please select a reason");
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", user.id);
        report.addProperty("reasonId", reason);
        report.addProperty("reportDetails", Json.text(body, "reportDetails"));
        e.reports.add(report);
        return Reply.ok();
    }

    private Reply announcements(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        JsonArray list = new JsonArray();
        for (int i = e.announcements.size() - 1; i >= 0; i--) {
            list.add(e.announcements.get(i));
        }
        return Reply.ok().put("eventDisplayAnnoucmentList", list);
    }

    /** Multipart: the picture ("files", optional) and SetEventAnnouncementRequestModel ("announcement"). */
    private Reply addAnnouncement(Call call) {
        JsonObject body = call.partJson("announcement");
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        if (e.hostId != user.id && !e.coHosts.contains(user.id)) {
            return Reply.refused("Only the host can post announcements");
        }
        String text = Json.text(body, "announcement").trim();
        List<Call.Part> files = call.files();
        if (text.isEmpty() && files.isEmpty()) {
            return Reply.refused("Please write an announcement");
        }
        int id = Json.number(body, "id");
        JsonObject a = null;
        for (JsonObject old : e.announcements) {
            if (id != 0 && old.get("id").getAsInt() == id) {
                a = old;
            }
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", store.nextId());
            a.addProperty("type", 4);
            a.addProperty("postedDate", Event.now());
            e.announcements.add(a);
        }
        a.addProperty("description", text);
        a.addProperty("broadcastAll", Json.flag(body, "broadcastAll"));
        a.addProperty("broadcastHereNow", Json.flag(body, "broadcastHereNow"));
        if (!files.isEmpty()) {
            a.addProperty("imageUrl", store.saveMedia(files.get(0)));
        } else if (Json.flag(body, "isRemoveImage")) {
            a.remove("imageUrl");
        }
        return Reply.ok().put("id", a.get("id").getAsInt());
    }

    /** Form fields userId and id. */
    private Reply deleteAnnouncement(Call call) {
        Map<String, String> form = call.form();
        Store.User user = store.authorizeMember(call, form.get("userId"));
        int id = Store.parseId(form.get("id"));
        for (Event e : store.events.values()) {
            for (JsonObject a : e.announcements) {
                if (a.get("id").getAsInt() == id) {
                    if (e.hostId != user.id && !e.coHosts.contains(user.id)) {
                        return Reply.refused("Only the host can delete announcements");
                    }
                    e.announcements.remove(a);
                    return Reply.ok();
                }
            }
        }
        return Reply.refused("No such announcement");
    }

    /** type: attending, interested, following or invited. */
    private Reply guestList(Call call) {
        Store.User viewer = store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        String type = call.requireQuery("type");
        Collection<Integer> ids;
        switch (type) {
            case "attending": ids = e.attending; break;
            case "interested": ids = e.interested; break;
            case "following": ids = e.following; break;
            case "invited": ids = e.invited.keySet(); break;
            default: throw new ApiException(400, "Unknown list type " + type);
        }
        JsonArray list = new JsonArray();
        for (int id : ids) {
            Store.User u = store.users.get(id);
            if (u != null) {
                list.add(guestRow(viewer, u));
            }
        }
        return Reply.ok().put("guestList", sorted(call, viewer, list));
    }

    /** A guest row of u as the viewer sees it: city, home town, age group and friend status. */
    private JsonObject guestRow(Store.User viewer, Store.User u) {
        JsonObject row = row(store, viewer, u);
        row.addProperty("status", friends.status(viewer, u));
        return row;
    }

    /**
     * sortBy agegroup, currentcity or hometown: the users who share the viewer's value first, then
     * the others (lineBreak) by that value; by name within each. Any other sortBy: by name.
     */
    private JsonArray sorted(Call call, Store.User viewer, JsonArray list) {
        String sortBy = call.query("sortBy") == null ? "" : call.query("sortBy");
        String key;
        switch (sortBy) {
            case "agegroup": key = "ageGroup"; break;
            case "currentcity": key = "currentCity"; break;
            case "hometown": key = "homeTown"; break;
            default: return page(call, list, "fullName");
        }
        String mine = Json.text(guestRow(viewer, viewer), key);
        List<JsonObject> rows = new ArrayList<>();
        list.forEach(r -> rows.add(r.getAsJsonObject()));
        for (JsonObject r : rows) {
            r.addProperty("lineBreak", mine.isEmpty() || !mine.equals(Json.text(r, key)));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("lineBreak").getAsBoolean())
                .thenComparing(r -> Json.text(r, key).isEmpty())
                .thenComparing(r -> Json.text(r, key), String.CASE_INSENSITIVE_ORDER)
                .thenComparing(r -> Json.text(r, "fullName"), String.CASE_INSENSITIVE_ORDER));
        return window(call, rows);
    }

    /** type: following, ontheway, now, left or attended. */
    private Reply whosHere(Call call) {
        Store.User viewer = store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        String type = call.requireQuery("type");
        JsonArray list;
        switch (type) {
            case "following": list = rows(viewer, e.following, null); break;
            case "ontheway": list = rows(viewer, e.onTheWay.keySet(), null); break;
            case "now": list = rows(viewer, e.hereNow.keySet(), e.hereNow); break;
            case "left": list = rows(viewer, e.left.keySet(), e.left); break;
            case "attended": list = rows(viewer, e.attending, null); break;
            default: throw new ApiException(400, "Unknown list type " + type);
        }
        return Reply.ok().put("whosHere", page(call, list, "fullName"));
    }

    /** The rows of users, as the guest, who's-here and invite lists read them. */
    JsonArray rows(Store.User viewer, Collection<Integer> ids, Map<Integer, String> times) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            Store.User u = store.users.get(id);
            if (u != null) {
                JsonObject row = row(store, viewer, u);
                if (times != null) {
                    row.addProperty("minutesAgo", times.get(id));
                }
                list.add(row);
            }
        }
        return list;
    }

    /** A user row as the viewer sees it: u's places, and what u's privacy settings let the viewer do. */
    static JsonObject row(Store store, Store.User viewer, Store.User u) {
        JsonObject row = Event.person(u);
        row.addProperty("gender", Math.max(0, Store.parseId(u.gender)));
        row.addProperty("status", "none");
        row.addProperty("isProfileAccessible", PreferencesCalls.allows(store, u, viewer, PreferencesCalls.WHO_VIEW_PROFILE));
        row.addProperty("isMessageAccessible", PreferencesCalls.allows(store, u, viewer, PreferencesCalls.WHO_MESSAGE));
        row.addProperty("isFriendRequestAccessible", PreferencesCalls.allows(store, u, viewer, PreferencesCalls.WHO_FRIEND_REQUEST));
        FriendsCalls.places(store, row, u);
        return row;
    }

    /** Sorted by the key, then the skip/take window of the query. */
    static JsonArray page(Call call, JsonArray list, String key) {
        List<JsonObject> rows = new ArrayList<>();
        list.forEach(r -> rows.add(r.getAsJsonObject()));
        rows.sort((a, b) -> Json.text(a, key).compareToIgnoreCase(Json.text(b, key)));
        return window(call, rows);
    }

    /** The skip/take window of the query. */
    private static JsonArray window(Call call, List<JsonObject> rows) {
        int skip = Math.max(0, Store.parseId(call.query("skip") == null ? "0" : call.query("skip")));
        String takeText = call.query("take");
        int take = takeText == null ? rows.size() : Store.parseId(takeText);
        JsonArray out = new JsonArray();
        for (int i = skip; i < rows.size() && i < skip + take; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** A co-host request answered: status true joins the hosts, false drops the request. */
    private Reply acceptDeclineRequest(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        if (!e.coHostRequests.remove(user.id)) {
            return Reply.refused("There is no request to answer");
        }
        if (Json.flag(body, "status")) {
            e.coHosts.add(user.id);
        }
        return Reply.ok();
    }

    /** Action 1 moves the dates (and posts a date announcement), 2 cancels; the host only. */
    private Reply updateByAction(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        if (e.hostId != user.id) {
            return Reply.refused("Only the host can change this event");
        }
        String reason = Json.text(body, "reasonText").trim();
        switch (Json.number(body, "updateActionId")) {
            case UPDATE_TIME: {
                String start = Json.require(body, "startTime");
                String end = Json.text(body, "endTime");
                if (!end.isEmpty() && end.compareTo(start) <= 0) {
                    return Reply.refused("The end must be after the start");
                }
                JsonObject a = new JsonObject();
                a.addProperty("id", store.nextId());
                a.addProperty("type", 1);
                a.addProperty("description", reason);
                a.addProperty("oldStartDate", e.startTime);
                a.addProperty("oldEndDate", e.endTime);
                a.addProperty("newStartDate", start);
                a.addProperty("newEndDate", end);
                a.addProperty("postedDate", Event.now());
                e.announcements.add(a);
                e.startTime = start;
                e.endTime = end;
                e.timeUpdateReason = reason;
                e.timeUpdates++;
                return Reply.ok();
            }
            case CANCEL:
                if (reason.isEmpty()) {
                    return Reply.refused("Please give a reason");
                }
                e.cancelled = true;
                e.cancelReason = reason;
                return Reply.ok();
            default:
                throw new ApiException(400, "Unknown action");
        }
    }
}
