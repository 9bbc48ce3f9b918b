// Stands in for the app's backend server: notifications, feedback, theme, location and app version.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The four notification lists (messages, event invites, media alerts, friend requests) and
 * updateNotifictionsSeen, addUserFeedback, setUserTheme, updateCurrentLatLong, getAppVersion and
 * getMyRecentData (the unseen notifications counted by kind, and the user's live events for the bubble).
 * A reported location also updates who is here now at, or has left, the live events the user is a
 * guest of.
 * Notifications are added by the calls that cause them, through {@link #notify}.
 */
final class ShellCalls {

    /** Notification kinds, as the app's notification tabs send them to updateNotifictionsSeen. */
    static final String MESSAGES = "messages";
    static final String EVENT_INVITES = "eventInvites";
    static final String MEDIA_ALERTS = "mediaAlerts";
    static final String FRIEND_REQUEST = "friendRequest";

    /** The release the server offers to the apps: versionName and versionCode. */
    static final String VERSION_NAME = "1.0";
    static final String VERSION_CODE = "1";

    private final Store store;

    ShellCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/getMessagesNotifications", call -> list(call, MESSAGES, "messagesNotifications"));
        api.get("hooley/getEventInvitesNotifications", call -> list(call, EVENT_INVITES, "eventInvites"));
        api.get("hooley/likeCommentNotification", call -> list(call, MEDIA_ALERTS, "likeCommentNotification"));
        api.get("hooley/getFriendRequestNotifications", call -> list(call, FRIEND_REQUEST, "friendRequestNotify"));
        api.post("hooley/updateNotifictionsSeen", this::seen);
        api.post("hooley/addUserFeedback", this::feedback);
        api.post("hooley/setUserTheme", this::theme);
        api.post("hooley/updateCurrentLatLong", this::location);
        api.get("hooley/getAppVersion", this::appVersion);
        api.get("hooley/getMyRecentData", this::recentData);
    }

    /** The alert setting (privacyId) that lets each kind of notification through. */
    private static final Map<String, Integer> ALERTS = Map.of(MESSAGES, 5, EVENT_INVITES, 6, MEDIA_ALERTS, 7, FRIEND_REQUEST, 8);

    /** Adds a notification of the kind for the user, unless the user turned that alert off; fields are the list item's keys. */
    static void notify(Store store, int userId, String kind, JsonObject fields) {
        if (!PreferencesCalls.isOn(store, userId, ALERTS.get(kind))) {
            return;
        }
        JsonObject notice = fields.deepCopy();
        notice.addProperty("kind", kind);
        notice.addProperty("isSeen", false);
        if (!notice.has("id")) {
            notice.addProperty("id", store.nextId());
        }
        store.notices.computeIfAbsent(userId, id -> new ArrayList<>()).add(notice);
    }

    /** The user's notifications of one kind, newest first, a page of them. */
    private Reply list(Call call, String kind, String key) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : store.notices.getOrDefault(user.id, new ArrayList<>())) {
            if (kind.equals(n.get("kind").getAsString())) {
                all.add(0, n);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject n : MessageCalls.page(all, call)) {
            JsonObject item = n.deepCopy();
            item.remove("kind");
            items.add(item);
        }
        Reply reply = Reply.ok().put(key, items);
        if (all.isEmpty()) {
            reply.put("Exception", "No notifications yet");
        }
        return reply;
    }

    /** SeenNotificationRequestModel: every notification of the type is seen from now on. */
    private Reply seen(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        String type = Json.require(body, "type");
        for (JsonObject n : store.notices.getOrDefault(user.id, new ArrayList<>())) {
            if (type.equals(n.get("kind").getAsString())) {
                n.addProperty("isSeen", true);
            }
        }
        return Reply.ok();
    }

    /** FeedBackRequestModel: the message must not be empty; kept as sent. */
    private Reply feedback(Call call) {
        JsonObject body = call.json();
        store.authorize(call, Json.require(body, "userId"));
        if (Json.text(body, "feedbackMessage").trim().isEmpty()) {
            return Reply.refused("Please write your feedback");
        }
        store.feedback.add(body.deepCopy());
        return Reply.ok();
    }

    /** SetDarkThemeRequestModel. */
    private Reply theme(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        user.isDark = Json.flag(body, "isDark");
        return Reply.ok();
    }

    /** UpdateLatLongRequestModel: latitude and longitude as text. */
    private Reply location(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        try {
            double lat = Double.parseDouble(Json.require(body, "latitude"));
            double lng = Double.parseDouble(Json.require(body, "longitude"));
            store.locations.put(user.id, new double[] {lat, lng});
            whosHere(user.id, lat, lng);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "latitude and longitude must be numbers");
        }
        return Reply.ok();
    }

    /**
     * Who's here, from the reported position: in each live event the user is a guest of, a
     * position inside its geofence (centre and radius in miles) puts them here now; a position
     * outside moves one who was here now to left. Both keep the UTC time of the change.
     */
    private void whosHere(int userId, double lat, double lng) {
        for (Event e : store.events.values()) {
            boolean guest = e.attending.contains(userId) || e.interested.contains(userId) || e.following.contains(userId)
                    || e.invited.containsKey(userId) || e.onTheWay.containsKey(userId);
            if (!guest || !e.isLive()) {
                continue;
            }
            if (DiscoverCalls.miles(lat, lng, e.latitude, e.longitude) <= e.radius) {
                e.left.remove(userId);
                e.hereNow.putIfAbsent(userId, Event.now());
            } else if (e.hereNow.remove(userId) != null) {
                e.left.put(userId, Event.now());
            }
        }
    }

    /** GetAppVersionResponseModel: the release offered to the asking user's platform. */
    private Reply appVersion(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        call.requireQuery("osType");
        JsonObject version = new JsonObject();
        version.addProperty("versionName", VERSION_NAME);
        version.addProperty("versionCode", VERSION_CODE);
        return Reply.ok().put("hooleyVersion", version);
    }

    /**
     * NotificationCountModel: how many of the user's notifications of each kind are not seen yet,
     * the events the user hosts or attends that are live now, and whether the live indicator is on.
     */
    private Reply recentData(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        call.requireQuery("osType");
        JsonObject count = new JsonObject();
        for (String kind : new String[] {MESSAGES, EVENT_INVITES, MEDIA_ALERTS, FRIEND_REQUEST}) {
            count.addProperty(kind, 0);
        }
        for (JsonObject n : store.notices.getOrDefault(user.id, new ArrayList<>())) {
            if (!n.get("isSeen").getAsBoolean()) {
                String kind = n.get("kind").getAsString();
                count.addProperty(kind, count.get(kind).getAsInt() + 1);
            }
        }
        JsonArray live = new JsonArray();
        for (Event e : store.events.values()) {
            if ((e.hostId == user.id || e.attending.contains(user.id)) && e.isLive() && !e.cancelled) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.id);
                if (!e.covers.isEmpty()) {
                    o.addProperty("eventCover", e.covers.get(0));
                }
                live.add(o);
            }
        }
        return Reply.ok().put("count", count).put("liveEvents", live)
                .put("isLiveIndicator", PreferencesCalls.isOn(store, user.id, PreferencesCalls.LIVE_INDICATOR));
    }
}
