// Stands in for the app's backend server: privacy preferences, the custom menu, custom guest lists and the password.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * getUserPreferences, updateUserPreferences, getusercustommenu, updateusermenu,
 * CreateCustomGuestList, getCustomGroups, getGuestsByGroupId, updateUsersGroup,
 * deleteCustomGroups and updateUserPassword.
 */
final class PreferencesCalls {

    /** privacyIds of the on/off settings: what is shown on the profile, then the alerts. */
    private static final int[] INFO_PRIVACY = {1, 2, 3, 4};
    private static final int[] ALERT_PRIVACY = {5, 6, 7, 8, 13};
    /** privacyIds of the who-may settings: message, friend request, download media, view profile. */
    private static final int[] ACCESS_PRIVACY = {9, 10, 11, 12};
    private static final String[] PRIVACY_NAMES = {"", "Age group", "Contact information", "Social media",
            "Personal information", "Messages", "Events", "Media", "Friend requests", "Who can message me",
            "Who can send me friend requests", "Who can download my media", "Who can view my profile",
            "Live indicator"};
    /** accessPrivacyIds to their names, as the preference screen offers them. */
    private static final Map<Integer, String> ACCESS_NAMES = Map.of(1, "Event Guests Only", 2, "Friends Only",
            3, "No one", 5, "Everyone", 6, "Friends and Event Guests");
    private static final int EVERYONE = 5;
    /** privacyIds the other calls read: contact information shown, the live indicator, who may message, ask, view the profile. */
    static final int CONTACT_INFO = 2;
    static final int LIVE_INDICATOR = 13;
    static final int WHO_MESSAGE = 9;
    static final int WHO_FRIEND_REQUEST = 10;
    static final int WHO_VIEW_PROFILE = 12;

    private final Store store;
    /** Each user's on/off settings and who-may settings that differ from the defaults (kept in the store). */
    private final Map<Integer, Map<Integer, Boolean>> switches;
    private final Map<Integer, Map<Integer, Integer>> access;

    PreferencesCalls(Store store) {
        this.store = store;
        this.switches = store.privacySwitches;
        this.access = store.privacyAccess;
    }

    /** Whether the user's on/off setting is on (it is unless changed). */
    static boolean isOn(Store store, int userId, int privacyId) {
        return store.privacySwitches.getOrDefault(userId, Map.of()).getOrDefault(privacyId, true);
    }

    /**
     * Whether u's who-may setting lets the viewer: everyone, friends, guests of an event u also
     * hosts or attends, friends and such guests, or no one.
     */
    static boolean allows(Store store, Store.User u, Store.User viewer, int privacyId) {
        if (u.id == viewer.id) {
            return true;
        }
        boolean friend = store.friendsOf(u.id).contains(viewer.id);
        boolean guest = store.events.values().stream().anyMatch(e -> (e.hostId == u.id || e.attending.contains(u.id))
                && (e.hostId == viewer.id || e.attending.contains(viewer.id)));
        switch (store.privacyAccess.getOrDefault(u.id, Map.of()).getOrDefault(privacyId, EVERYONE)) {
            case 1: return guest;
            case 2: return friend;
            case 6: return friend || guest;
            case 3: return false;
            default: return true;
        }
    }

    void register(Api api) {
        api.get("hooley/getUserPreferences", this::preferences);
        api.post("hooley/updateUserPreferences", this::updatePreference);
        api.get("hooley/getusercustommenu", this::menu);
        api.post("hooley/updateusermenu", this::updateMenu);
        api.post("hooley/CreateCustomGuestList", this::createGroup);
        api.get("hooley/getCustomGroups", this::groupList);
        api.get("hooley/getGuestsByGroupId", this::groupGuests);
        api.post("hooley/updateUsersGroup", this::updateGroup);
        api.post("hooley/deleteCustomGroups", this::deleteGroup);
        api.post("hooley/updateUserPassword", this::updatePassword);
    }

    private static boolean in(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /** UserPreferencesModel: every setting, on and Everyone unless changed, and the custom lists. */
    private Reply preferences(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Map<Integer, Boolean> on = switches.getOrDefault(user.id, new HashMap<>());
        Map<Integer, Integer> who = access.getOrDefault(user.id, new HashMap<>());
        JsonArray info = new JsonArray();
        JsonArray alerts = new JsonArray();
        JsonArray accessList = new JsonArray();
        for (int id : INFO_PRIVACY) {
            info.add(setting(id, on.getOrDefault(id, true)));
        }
        for (int id : ALERT_PRIVACY) {
            alerts.add(setting(id, on.getOrDefault(id, true)));
        }
        for (int id : ACCESS_PRIVACY) {
            int value = who.getOrDefault(id, EVERYONE);
            JsonObject o = new JsonObject();
            o.addProperty("privacyId", id);
            o.addProperty("name", PRIVACY_NAMES[id]);
            o.addProperty("accessPrivacyId", value);
            o.addProperty("accessPrivacyName", ACCESS_NAMES.get(value));
            accessList.add(o);
        }
        return Reply.ok().put("userInfoPrivacy", info).put("userAlertsPrivacy", alerts)
                .put("userAccessPrivacy", accessList).put("customGroupsList", groupRows(user));
    }

    private static JsonObject setting(int id, boolean active) {
        JsonObject o = new JsonObject();
        o.addProperty("privacyId", id);
        o.addProperty("name", PRIVACY_NAMES[id]);
        o.addProperty("isActive", active);
        return o;
    }

    /** UpdateUserPrivacyRequestModel: an on/off setting takes isActive, a who-may one accessPrivacyId. */
    private Reply updatePreference(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        int id = Json.number(body, "privacyId");
        if (in(ACCESS_PRIVACY, id)) {
            int value = Json.number(body, "accessPrivacyId");
            if (!ACCESS_NAMES.containsKey(value)) {
                throw new ApiException(400, "Unknown access privacy " + value);
            }
            access.computeIfAbsent(user.id, k -> new HashMap<>()).put(id, value);
        } else if (in(INFO_PRIVACY, id) || in(ALERT_PRIVACY, id)) {
            switches.computeIfAbsent(user.id, k -> new HashMap<>()).put(id, Json.flag(body, "isActive"));
        } else {
            throw new ApiException(400, "Unknown privacy " + id);
        }
        return Reply.ok();
    }

    /** CustomMenuResponse: the entries shown, in order, and the hidden ones. */
    private Reply menu(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        return Reply.ok().put("active", Views.menu(store, user, true)).put("deActive", Views.menu(store, user, false));
    }

    /** UpdateMenuRequestModel: the active entries, by position, become the menu; fixed ones stay. */
    private Reply updateMenu(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        JsonArray menu = Json.array(body, "menu");
        if (menu == null) {
            throw new ApiException(400, "menu is missing");
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : menu) {
            JsonObject item = e.getAsJsonObject();
            if (Json.flag(item, "isActive")) {
                shown.add(item);
            }
        }
        shown.sort((a, b) -> Integer.compare(Json.number(a, "position"), Json.number(b, "position")));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject item : shown) {
            int id = Json.number(item, "id");
            if (store.reference.menu.stream().noneMatch(m -> m.id == id)) {
                throw new ApiException(400, "Unknown menu entry " + id);
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        for (Reference.MenuEntry e : store.reference.menu) {
            if (!e.deletable && !ids.contains(e.id)) {
                return Reply.refused(e.name + " can't be removed from the menu");
            }
        }
        user.menu.clear();
        user.menu.addAll(ids);
        return Reply.ok();
    }

    private Map<Integer, Group> groupsOf(Store.User user) {
        return groupsOf(store, user);
    }

    /** The user's custom guest lists, kept in the store so the manage and past-guest calls read the same. */
    static Map<Integer, Group> groupsOf(Store store, Store.User user) {
        return store.customGroups.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
    }

    private Group group(Store.User user, String id) {
        Group g = groupsOf(user).get(Store.parseId(id));
        if (g == null) {
            throw new ApiException(404, "No such guest list");
        }
        return g;
    }

    private List<Integer> userIds(JsonObject body) {
        List<Integer> ids = new ArrayList<>();
        for (String id : Json.texts(body, "userList")) {
            Store.User u = store.users.get(Store.parseId(id));
            if (u == null || u.guest) {
                throw new ApiException(400, "Unknown user " + id);
            }
            if (!ids.contains(u.id)) {
                ids.add(u.id);
            }
        }
        return ids;
    }

    /** AddCustomGuestListModel {userId, userList, name}: a new list; its id comes back. */
    private Reply createGroup(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        String name = Json.text(body, "name").trim();
        if (name.isEmpty()) {
            return Reply.refused("Please add a name for list");
        }
        Group g = new Group();
        g.id = store.nextId();
        g.name = name;
        g.users.addAll(userIds(body));
        groupsOf(user).put(g.id, g);
        return Reply.ok().put("id", g.id);
    }

    /** GetCustomGroupResponse: the caller's lists with their sizes. */
    private Reply groupList(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        return Reply.ok().put("customGroupsList", groupRows(user));
    }

    private JsonArray groupRows(Store.User user) {
        return groupRows(store, user, null);
    }

    /** The user's lists as {id, name, count} rows: all of them, or those whose ids are given. */
    static JsonArray groupRows(Store store, Store.User user, List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (Group g : groupsOf(store, user).values()) {
            if (ids != null && !ids.contains(g.id)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("name", g.name);
            o.addProperty("count", g.users.size());
            list.add(o);
        }
        return list;
    }

    /** GetGuests / GetCustomeGroupByIdResponse: the list's users, searched and paged when asked. */
    private Reply groupGuests(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Group g = group(user, call.requireQuery("groupId"));
        String search = call.query("searchString") == null ? "" : call.query("searchString").trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (int id : g.users) {
            Store.User u = store.users.get(id);
            if (u != null && u.fullName().toLowerCase().contains(search)) {
                JsonObject row = EventDetailCalls.row(store, user, u);
                row.addProperty("status", store.friendsOf(user.id).contains(u.id) ? "friend" : "none");
                list.add(row);
            }
        }
        return Reply.ok().put("guestList", call.query("take") == null ? list : EventDetailCalls.page(call, list, "fullName"));
    }

    /** UpdateUserGroupRequestModel {userId, groupId, name, userList}: renames and sets the users. */
    private Reply updateGroup(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Group g = group(user, Json.require(body, "groupId"));
        String name = Json.text(body, "name").trim();
        if (name.isEmpty()) {
            return Reply.refused("Please add a name for list");
        }
        List<Integer> ids = userIds(body);
        g.name = name;
        g.users.clear();
        g.users.addAll(ids);
        return Reply.ok();
    }

    /** DeleteGroupRequestModel {userId, groupId}. */
    private Reply deleteGroup(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        if (groupsOf(user).remove(Json.number(body, "groupId")) == null) {
            return Reply.refused("No such guest list");
        }
        return Reply.ok();
    }

    /** UpdatePasswordRequestModel {userId, oldPassword, newPassword}: the old one must match. */
    private Reply updatePassword(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        if (user.password.isEmpty() || !user.password.equals(Json.text(body, "oldPassword"))) {
            return Reply.refused("Old password is incorrect");
        }
        String password = Json.require(body, "newPassword");
        user.password = password;
        return Reply.ok();
    }

    /** A custom guest list: its name and users, in the order added. */
    static final class Group {
        int id;
        String name;
        final List<Integer> users = new ArrayList<>();
    }
}
