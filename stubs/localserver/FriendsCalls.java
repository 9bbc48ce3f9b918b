// Stands in for the app's backend server: friends, friend requests, blocking and other users' profiles.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * addFriendRequest, getMyPendingFriendRequestTest, acceptDeclineFriendRequest, unfriend,
 * addRemoveFriendToBlockList, getBlockedUsers, unblockUser, getUserProfile, getUserContactCard and
 * addFriendsFromContactList.
 * A request shows in the other user's pending list and friend
 * request notifications; accepting it makes both friends ({@link Store#befriend}).
 */
final class FriendsCalls {

    private final Store store;
    /** Each user's received friend requests: the senders, in the order they asked. */
    private final Map<Integer, Set<Integer>> requests = new HashMap<>();
    /** Each user's blocked users, to when they were blocked. */
    private final Map<Integer, Map<Integer, String>> blocked = new HashMap<>();

    FriendsCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.post("hooley/addFriendRequest", this::sendRequests);
        api.get("hooley/getMyPendingFriendRequestTest", this::pending);
        api.post("hooley/acceptDeclineFriendRequest", this::answer);
        api.post("hooley/unfriend", this::unfriend);
        api.post("hooley/addRemoveFriendToBlockList", this::block);
        api.get("hooley/getBlockedUsers", this::blockedList);
        api.post("hooley/unblockUser", this::unblock);
        api.get("hooley/getUserProfile", this::profile);
        api.get("hooley/getUserContactCard", this::contactCards);
        api.get("hooley/addFriendsFromContactList", this::contactFriends);
    }

    private Set<Integer> requestsTo(int id) {
        return requests.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private boolean isBlocked(int a, int b) {
        return blocked.getOrDefault(a, new HashMap<>()).containsKey(b)
                || blocked.getOrDefault(b, new HashMap<>()).containsKey(a);
    }

    private Store.User other(String id) {
        Store.User u = store.users.get(Store.parseId(id));
        if (u == null || u.guest) {
            throw new ApiException(404, "Unknown user " + id);
        }
        return u;
    }

    /** What the viewer is to u: friend, pendingsent, pendingreceived or none. */
    String status(Store.User viewer, Store.User u) {
        if (store.friendsOf(viewer.id).contains(u.id)) {
            return "friend";
        }
        if (requestsTo(u.id).contains(viewer.id)) {
            return "pendingsent";
        }
        if (requestsTo(viewer.id).contains(u.id)) {
            return "pendingreceived";
        }
        return "none";
    }

    /** A FriendsTable row of u as the viewer sees it. */
    private JsonObject row(Store.User viewer, Store.User u) {
        JsonObject row = EventDetailCalls.row(store, viewer, u);
        row.addProperty("status", status(viewer, u));
        return row;
    }

    /** Adds u's city, home town and age group to a FriendsTable row. */
    static void places(Store store, JsonObject row, Store.User u) {
        JsonObject city = Views.place(store, u.currentCity);
        JsonObject home = Views.place(store, u.homeTown);
        row.addProperty("cityName", Json.text(city, "city"));
        row.addProperty("stateName", Json.text(city, "state"));
        row.addProperty("countryName", Json.text(city, "country"));
        row.addProperty("currentCity", Json.text(city, "fullAddress"));
        row.addProperty("homeTown", Json.text(home, "fullAddress"));
        int ageGroup = Views.ageGroup(store, u.birthday);
        row.addProperty("ageGroupId", ageGroup);
        row.addProperty("ageGroup", ageGroup == 0 ? "" : store.reference.name("minimumAgeList", String.valueOf(ageGroup)));
    }

    /** The rows in the order sortBy asks (age group, current city, home town, else name), then the skip/take window. */
    static JsonArray sorted(Call call, JsonArray list) {
        String sortBy = call.query("sortBy") == null ? "" : call.query("sortBy");
        String key = sortBy.equals("agegroup") ? "ageGroupId" : sortBy.equals("currentcity") ? "currentCity"
                : sortBy.equals("hometown") ? "homeTown" : "fullName";
        List<JsonObject> rows = new ArrayList<>();
        list.forEach(r -> rows.add(r.getAsJsonObject()));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.text(r, key).toLowerCase())
                .thenComparing(r -> Json.text(r, "fullName").toLowerCase()));
        int skip = Math.max(0, Store.parseId(call.query("skip") == null ? "0" : call.query("skip")));
        int take = call.query("take") == null ? rows.size() : Store.parseId(call.query("take"));
        JsonArray out = new JsonArray();
        for (int i = skip; i < rows.size() && i < skip + take; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** AddFriendRequestModel: asks each friendId once; the asked user is notified. */
    private Reply sendRequests(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        JsonArray friends = Json.array(body, "addFriends");
        if (friends == null || friends.size() == 0) {
            return Reply.refused("Please select at least one user");
        }
        for (JsonElement e : friends) {
            Store.User to = other(String.valueOf(Json.number(e.getAsJsonObject(), "friendId")));
            if (to.id == user.id || isBlocked(user.id, to.id)) {
                return Reply.refused("You can't send a friend request to this user");
            }
            if (!"none".equals(status(user, to))) {
                continue;
            }
            requestsTo(to.id).add(user.id);
            JsonObject notice = row(to, user);
            notice.addProperty("bodyText", user.fullName() + " sent you a friend request");
            notice.addProperty("friendRequestId", user.id);
            notice.addProperty("senderId", user.id);
            notice.addProperty("sentTime", Event.now());
            notice.remove("userId");
            ShellCalls.notify(store, to.id, ShellCalls.FRIEND_REQUEST, notice);
        }
        return Reply.ok();
    }

    /** PendingFriendRequestModel: the users who asked the caller, a page of them. */
    private Reply pending(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        JsonArray list = new JsonArray();
        for (int id : requestsTo(user.id)) {
            Store.User u = store.users.get(id);
            if (u != null) {
                list.add(row(user, u));
            }
        }
        return Reply.ok().put("friendsList", sorted(call, list));
    }

    /** AcceptDeclineFriendRequestModel: isAccept true befriends, false drops the request. */
    private Reply answer(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Store.User from = other(Json.require(body, "friendId"));
        if (!requestsTo(user.id).remove(from.id)) {
            return Reply.refused("This friend request no longer exists");
        }
        if (Json.flag(body, "isAccept")) {
            store.befriend(user.id, from.id);
        }
        return Reply.ok();
    }

    private void unfriend(int a, int b) {
        store.friendsOf(a).remove(b);
        store.friendsOf(b).remove(a);
    }

    /** CreateThreadRequestModel {userId, friendId}: both stop being friends. */
    private Reply unfriend(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Store.User friend = other(Json.require(body, "friendId"));
        if (!store.friendsOf(user.id).contains(friend.id)) {
            return Reply.refused("You are not friends");
        }
        unfriend(user.id, friend.id);
        return Reply.ok();
    }

    /** BlockFriendRequestModel: isBlock ends friendship and requests both ways, else unblocks. */
    private Reply block(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Store.User u = other(Json.require(body, "friendId"));
        if (!Json.flag(body, "isBlock")) {
            blocked.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).remove(u.id);
            return Reply.ok();
        }
        if (u.id == user.id) {
            return Reply.refused("You can't block yourself");
        }
        blocked.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).put(u.id, Event.now());
        unfriend(user.id, u.id);
        requestsTo(user.id).remove(u.id);
        requestsTo(u.id).remove(user.id);
        return Reply.ok();
    }

    /** CreateThreadRequestModel {userId, friendId}: the caller unblocks friendId. */
    private Reply unblock(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Store.User u = other(Json.require(body, "friendId"));
        if (blocked.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).remove(u.id) == null) {
            return Reply.refused("This user is not blocked");
        }
        return Reply.ok();
    }

    /** BlockUserListModel: the users the caller blocked, a page of them. */
    private Reply blockedList(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> e : blocked.getOrDefault(user.id, new HashMap<>()).entrySet()) {
            Store.User u = store.users.get(e.getKey());
            if (u != null) {
                JsonObject row = row(user, u);
                row.addProperty("userId", String.valueOf(u.id));
                row.addProperty("blockedOn", e.getValue());
                list.add(row);
            }
        }
        return Reply.ok().put("blockedUsersList", EventDetailCalls.page(call, list, "fullName"));
    }

    /**
     * FriendProfileModel of friendId as the caller sees it; a user who blocked the caller is hidden.
     * The contact information and what the caller may do follow friendId's privacy settings.
     */
    private Reply profile(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Store.User u = other(call.requireQuery("friendId"));
        if (blocked.getOrDefault(u.id, new HashMap<>()).containsKey(user.id)) {
            return Reply.refused("This profile is not available");
        }
        JsonObject city = Views.place(store, u.currentCity);
        JsonObject basic = new JsonObject();
        basic.addProperty("fullName", u.fullName());
        basic.addProperty("profilePic", u.profilePic);
        basic.addProperty("cityState", Json.text(city, "fullAddress"));
        JsonObject info = new JsonObject();
        info.addProperty("employer", u.info("employer"));
        info.addProperty("highSchool", u.info("highSchool"));
        info.addProperty("collage", u.info("studentOf"));
        info.addProperty("organization", u.info("organization"));
        info.addProperty("homeTown", Json.text(Views.place(store, u.homeTown), "fullAddress"));
        info.addProperty("currentCity", Json.text(city, "fullAddress"));
        int gender = Store.parseId(u.gender);
        info.addProperty("gender", gender < 1 || gender > store.reference.genders.size() ? "" : store.reference.genders.get(gender - 1));
        int ageGroup = Views.ageGroup(store, u.birthday);
        info.addProperty("ageGroup", ageGroup == 0 ? "" : store.reference.name("minimumAgeList", String.valueOf(ageGroup)));
        JsonArray interests = new JsonArray();
        u.interests.forEach(interests::add);
        info.add("interests", interests);
        JsonArray social = new JsonArray();
        for (Map.Entry<String, String> e : u.social.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("name", store.reference.personalSocialNetworks.get(Store.parseId(e.getKey()) - 1));
            s.addProperty("url", e.getValue());
            social.add(s);
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("email", u.email);
        contact.addProperty("countryCode", u.countryCode);
        contact.addProperty("phoneNo", u.phoneNo);
        contact.addProperty("url", "");
        JsonObject general = new JsonObject();
        general.add("basicInfo", basic);
        general.add("generalProfileInfo", info);
        general.add("socialList", social);
        general.addProperty("aboutMe", u.info("aboutMe"));
        if (user.id == u.id || PreferencesCalls.isOn(store, u.id, PreferencesCalls.CONTACT_INFO)) {
            general.add("contactInfo", contact);
        }
        String status = status(user, u);
        JsonObject access = new JsonObject();
        access.addProperty("status", status);
        access.addProperty("isFriendRequestAccessible", !user.guest && user.id != u.id && "none".equals(status)
                && PreferencesCalls.allows(store, u, user, PreferencesCalls.WHO_FRIEND_REQUEST));
        access.addProperty("isMessageAccessible", !user.guest && user.id != u.id
                && PreferencesCalls.allows(store, u, user, PreferencesCalls.WHO_MESSAGE));
        Reply reply = Reply.ok().put("generalProfile", general).put("userAccessibility", access);
        if (u.business != null) {
            JsonObject b = new JsonObject();
            b.addProperty("fullName", u.fullName());
            b.addProperty("profilePic", Json.text(u.business, "businessProfilePicture"));
            b.addProperty("businessName", Json.text(u.business, "businessName"));
            b.addProperty("contactName", Json.text(u.business, "contactName"));
            b.addProperty("phoneNo", Json.text(u.business, "businessPhone"));
            b.addProperty("countryCode", Json.text(u.business, "countryCode"));
            b.addProperty("email", Json.text(u.business, "businessEmail"));
            b.addProperty("address", Json.text(u.business, "address"));
            b.addProperty("website", Json.text(u.business, "website"));
            b.addProperty("companyType", Json.text(u.business, "companyType"));
            b.addProperty("aboutBusiness", Json.text(u.business, "aboutBusiness"));
            JsonArray links = new JsonArray();
            for (JsonObject link : u.businessSocial) {
                JsonObject s = new JsonObject();
                s.addProperty("name", Json.text(link, "socialName"));
                s.addProperty("url", Json.text(link, "socialUrl"));
                links.add(s);
            }
            b.add("socialList", links);
            reply.put("businessProfile", b);
        }
        return reply;
    }

    /**
     * ContactFriendListModel: the caller's synced phone contacts; one whose number is a registered
     * user's is that user as the caller sees them, the others are "nohooleyuser".
     */
    private Reply contactFriends(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> c : store.phoneContacts.getOrDefault(user.id, new HashMap<>()).entrySet()) {
            JsonObject row = null;
            for (Store.User u : store.users.values()) {
                if (!u.guest && u.id != user.id && !u.phoneNo.isEmpty() && !isBlocked(user.id, u.id)
                        && InviteCalls.digits(u.phoneNo).equals(InviteCalls.digits(c.getKey()))) {
                    row = row(user, u);
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", 0);
                row.addProperty("fullName", c.getValue());
                row.addProperty("status", "nohooleyuser");
            }
            row.addProperty("contactNumber", c.getKey());
            list.add(row);
        }
        return Reply.ok().put("contactList", list);
    }

    /** GetUserContactCardResponseModel: a card for each id in users (comma separated). */
    private Reply contactCards(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        JsonArray list = new JsonArray();
        for (String id : call.requireQuery("users").split(",")) {
            Store.User u = store.users.get(Store.parseId(id));
            if (u != null && !u.guest && !isBlocked(user.id, u.id)) {
                JsonObject row = row(user, u);
                row.addProperty("isFriend", store.friendsOf(user.id).contains(u.id));
                list.add(row);
            }
        }
        return Reply.ok().put("userContactCardList", list);
    }
}
