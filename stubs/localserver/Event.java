// Stands in for the app's backend server: one event as the server keeps it.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An event and what its users did with it: who attends, follows, likes, bookmarked it, was
 * invited, is on the way, is here now or has left, its announcements and reports. Times are UTC
 * text as the app sends and reads them ("yyyy-MM-dd'T'HH:mm:ss").
 */
public final class Event {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    int id;
    int hostId;
    String name = "";
    String detail = "";
    String startTime = "";
    String endTime = "";
    String address = "";
    String city = "";
    String state = "";
    double latitude;
    double longitude;
    double radius;
    boolean isPublic = true;
    boolean cancelled;
    boolean ticketSetup;
    boolean ppvSetup;
    boolean charitySetup;
    boolean absorbedFee;
    double ppvPrice;
    double fee;
    String cancelReason = "";
    String timeUpdateReason = "";
    int timeUpdates;
    int shares;
    int views;

    final Set<Integer> attending = new LinkedHashSet<>();
    final Set<Integer> interested = new LinkedHashSet<>();
    final Set<Integer> following = new LinkedHashSet<>();
    final Set<Integer> liked = new LinkedHashSet<>();
    final Set<Integer> bookmarked = new LinkedHashSet<>();
    /** Invited user to the user who invited them. */
    final Map<Integer, Integer> invited = new LinkedHashMap<>();
    /** Phone numbers invited by text message, to the user who invited them. */
    final Map<String, Integer> invitedPhones = new LinkedHashMap<>();
    /** User on the way to the drive type they chose (1 self, 2 Uber, 3 Lyft). */
    final Map<Integer, Integer> onTheWay = new LinkedHashMap<>();
    /** Users checked in (here now) and those who left, to the UTC time of it. */
    final Map<Integer, String> hereNow = new LinkedHashMap<>();
    final Map<Integer, String> left = new LinkedHashMap<>();
    final List<Integer> coHosts = new ArrayList<>();
    /** Users asked to co-host who have not answered yet. */
    final Set<Integer> coHostRequests = new LinkedHashSet<>();
    final List<JsonObject> announcements = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    /** Cover photo URLs, first shown first; category ids; false while the host keeps it unpublished. */
    final List<String> covers = new ArrayList<>();
    /** Each uploaded cover's kind by URL, as the app reads it (2 video, 3 gif); the others are pictures (1). */
    final Map<String, Integer> coverTypes = new LinkedHashMap<>();
    final List<Integer> categories = new ArrayList<>();
    boolean published = true;
    /** Each user's alert for the event, to its UTC time as setUserEventAlert sent it. */
    final Map<Integer, String> alerts = new LinkedHashMap<>();

    /**
     * Adds an event hosted by the user, as the create form would leave it, and returns its id
     * (for the start command and tests; the app creates events through createEvent).
     */
    public static int host(Store store, int hostId, String name, String startTime, String endTime,
                           double latitude, double longitude, double radius) {
        synchronized (store) {
            Event e = new Event();
            e.id = store.nextId();
            e.hostId = hostId;
            e.name = name;
            e.startTime = startTime;
            e.endTime = endTime;
            e.latitude = latitude;
            e.longitude = longitude;
            e.radius = radius;
            store.events.put(e.id, e);
            return e.id;
        }
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private static LocalDateTime parse(String text) {
        try {
            return LocalDateTime.parse(text, TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    boolean isPast() {
        LocalDateTime end = parse(endTime.isEmpty() ? startTime : endTime);
        return end != null && end.isBefore(LocalDateTime.now(ZoneOffset.UTC));
    }

    boolean isLive() {
        LocalDateTime start = parse(startTime);
        return start != null && !start.isAfter(LocalDateTime.now(ZoneOffset.UTC)) && !isPast();
    }

    /** The event as seeEventDetailsByIdNew answers it (EventDetailModel's keys), seen by viewer. */
    JsonObject detail(Store store, Store.User viewer) {
        JsonObject o = new JsonObject();
        JsonObject basic = new JsonObject();
        basic.addProperty("name", name);
        basic.addProperty("detail", detail);
        basic.addProperty("startTime", startTime);
        if (!endTime.isEmpty()) {
            basic.addProperty("endTime", endTime);
        }
        basic.addProperty("minimumAge", 0);
        basic.addProperty("timeZoneId", "UTC");
        basic.addProperty("timeZoneOffset", "+00:00");
        basic.addProperty("timeZoneCode", "UTC");
        basic.addProperty("ppvPrice", ppvPrice);
        basic.addProperty("fee", fee);
        basic.addProperty("type", DiscoverCalls.eventType(this));
        o.add("basicInfo", basic);

        JsonObject geofence = new JsonObject();
        geofence.addProperty("address", address);
        geofence.addProperty("city", city);
        geofence.addProperty("state", state);
        geofence.addProperty("radius", radius);
        JsonArray coordinates = new JsonArray();
        JsonObject point = new JsonObject();
        point.addProperty("latitude", latitude);
        point.addProperty("longitude", longitude);
        coordinates.add(point);
        geofence.add("coordinateList", coordinates);
        o.add("geofence", geofence);

        int me = viewer.id;
        JsonObject checks = new JsonObject();
        checks.addProperty("isInvite", invited.containsKey(me));
        checks.addProperty("isMyEvent", hostId == me);
        checks.addProperty("isLive", isLive());
        checks.addProperty("isPastEvent", isPast());
        checks.addProperty("isFollow", following.contains(me));
        checks.addProperty("isBookmarked", bookmarked.contains(me));
        checks.addProperty("isBusiness", false);
        checks.addProperty("isStaff", coHosts.contains(me));
        checks.addProperty("isLiked", liked.contains(me));
        checks.addProperty("coHostRequest", coHostRequests.contains(me));
        checks.addProperty("isAttended", attending.contains(me));
        checks.addProperty("sponserRequest", false);
        checks.addProperty("absorbedFee", absorbedFee);
        checks.addProperty("isTicketSetup", ticketSetup);
        checks.addProperty("isPpvSetup", ppvSetup);
        checks.addProperty("isTicketPurchased", false);
        checks.addProperty("isPpvPurchased", false);
        checks.addProperty("isPostAllow", true);
        checks.addProperty("isCharitySetup", charitySetup);
        checks.addProperty("isPublished", true);
        checks.addProperty("isPromoted", store.eventForms.containsKey(id) && store.eventForms.get(id).has("promotion"));
        checks.addProperty("isPublic", isPublic);
        checks.addProperty("driveType", onTheWay.getOrDefault(me, 0));
        checks.addProperty("isCanceledEvent", cancelled);
        o.add("checks", checks);

        JsonObject reasons = new JsonObject();
        reasons.addProperty("timeUpdate", timeUpdateReason);
        reasons.addProperty("cancel", cancelReason);
        o.add("reasons", reasons);

        JsonObject counts = new JsonObject();
        counts.addProperty("attend", attending.size());
        counts.addProperty("interested", interested.size());
        counts.addProperty("timeUpdated", timeUpdates);
        counts.addProperty("invited", invited.size() + invitedPhones.size());
        counts.addProperty("announcement", announcements.size());
        counts.addProperty("likes", liked.size());
        counts.addProperty("eventViews", views);
        counts.addProperty("share", shares);
        counts.addProperty("followers", following.size());
        o.add("counts", counts);

        JsonArray coverList = new JsonArray();
        for (String url : covers) {
            JsonObject cover = new JsonObject();
            cover.addProperty("type", coverTypes.getOrDefault(url, 1));
            cover.addProperty("url", url);
            cover.addProperty("thumbnailUrl", url);
            coverList.add(cover);
        }
        o.add("coverPhotos", coverList);
        o.add("sponsors", new JsonArray());
        JsonArray coHostList = new JsonArray();
        for (int id : coHosts) {
            Store.User u = store.users.get(id);
            if (u != null) {
                coHostList.add(person(u));
            }
        }
        o.add("coHosts", coHostList);
        Store.User host = store.users.get(hostId);
        if (host != null) {
            o.add("host", person(host));
        }
        o.add("eventHashTags", new JsonArray());
        o.add("optionalCategories", new JsonArray());
        o.add("categories", new JsonArray());
        o.add("friendList", new JsonArray());
        return o;
    }

    /** A user as the host and co-host entries carry them. */
    static JsonObject person(Store.User u) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", u.id);
        p.addProperty("fullName", u.fullName());
        p.addProperty("profilePic", u.profilePic);
        p.addProperty("cityName", "");
        p.addProperty("stateName", "");
        return p;
    }
}
