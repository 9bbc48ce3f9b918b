// Stands in for the app's backend server: finding events (nearby list and map, featured, popular in friends, bookmarks, search).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Every list here is computed from the stored {@link Event}s and what users did with them: the
 * events within a radius of a point, grouped by when they start; the featured ones (those with the
 * most engagement); those the user's friends attend, follow or are interested in; the user's
 * bookmarks; and a text search with filters, which also keeps the user's recent searches.
 */
final class DiscoverCalls {

    private static final double EARTH_RADIUS_MILES = 3958.8;
    /** How many featured events the nearby feed carries. */
    private static final int FEED_FEATURED = 10;

    private final Store store;
    /** Each user's searches, latest first, without repeats. */
    private final Map<Integer, List<String>> searches = new HashMap<>();

    DiscoverCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/nearByEventsListViewFeed", this::nearbyList);
        api.get("hooley/nearByEventsMapViewFeed", this::nearbyMap);
        api.get("hooley/getFeatureEvents", this::featured);
        api.get("hooley/popularInFriendsEvents", this::popularInFriends);
        api.get("hooley/showEventBookmarks", this::bookmarks);
        api.post("hooley/searchEvents", this::search);
        api.get("hooley/getUserSearchHistory", this::searchHistory);
        api.post("hooley/removeAllUserSearches", this::removeSearches);
    }

    // ---- rules -------------------------------------------------------------------------------

    /** Whether the user may see the event in lists: public, published and not cancelled, or their own. */
    static boolean visible(Event e, Store.User user) {
        if (e.hostId == user.id || e.coHosts.contains(user.id) || e.invited.containsKey(user.id)) {
            return !e.cancelled;
        }
        return e.isPublic && e.published && !e.cancelled;
    }

    /** 3 charity, 2 paid (tickets or pay per view), 1 free. */
    static int eventType(Event e) {
        if (e.charitySetup) {
            return 3;
        }
        return e.ticketSetup || e.ppvSetup ? 2 : 1;
    }

    static int engagement(Event e) {
        return e.attending.size() + e.interested.size() + e.following.size() + e.liked.size() + e.shares;
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static LocalDateTime time(String text) {
        try {
            return LocalDateTime.parse(text, Event.TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The events that pass the filter, soonest first (latest first when latestFirst). */
    private List<Event> select(Predicate<Event> filter, boolean latestFirst) {
        List<Event> events = new ArrayList<>();
        for (Event e : store.events.values()) {
            if (filter.test(e)) {
                events.add(e);
            }
        }
        Comparator<Event> byStart = Comparator.comparing(e -> e.startTime);
        events.sort(latestFirst ? byStart.reversed() : byStart);
        return events;
    }

    /** The upcoming events the user sees within the query's radius (miles) of its point. */
    private List<Event> nearby(Call call, Store.User user) {
        double lat = decimal(call.requireQuery("latitude"));
        double lon = decimal(call.requireQuery("longitude"));
        double radius = decimal(call.requireQuery("radius"));
        return select(e -> visible(e, user) && !e.isPast() && miles(lat, lon, e.latitude, e.longitude) <= radius, false);
    }

    // ---- rows --------------------------------------------------------------------------------

    /** One event as the list models read it (NearByEventListFeedModel.EventDetail, MyEventInfoItem). */
    static JsonObject row(Event e, Store.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("eventId", e.id);
        o.addProperty("eventName", e.name);
        JsonArray covers = new JsonArray();
        e.covers.forEach(covers::add);
        o.add("coverPhoto", covers);
        o.addProperty("eventLat", e.latitude);
        o.addProperty("eventLong", e.longitude);
        o.addProperty("address", e.address);
        o.addProperty("startTime", e.startTime);
        if (!e.endTime.isEmpty()) {
            o.addProperty("endTime", e.endTime);
        }
        o.addProperty("eventType", eventType(e));
        o.addProperty("likesCount", e.liked.size());
        o.addProperty("followersCount", e.following.size());
        o.addProperty("interestedCount", e.interested.size());
        o.addProperty("attendCount", e.attending.size());
        o.addProperty("sharesCounts", e.shares);
        o.addProperty("isLive", e.isLive());
        o.addProperty("isPast", e.isPast());
        o.addProperty("isLiked", e.liked.contains(user.id));
        o.addProperty("isFollowed", e.following.contains(user.id));
        o.addProperty("isAttended", e.attending.contains(user.id));
        o.addProperty("isTicketSetup", e.ticketSetup);
        o.addProperty("isPpvSetup", e.ppvSetup);
        return o;
    }

    private static JsonArray rows(List<Event> events, Store.User user) {
        JsonArray rows = new JsonArray();
        for (Event e : events) {
            rows.add(row(e, user));
        }
        return rows;
    }

    private static <T> List<T> page(Call call, List<T> items) {
        int skip = Math.max(0, Store.parseId(call.query("skip")));
        String takeText = call.query("take");
        int take = takeText == null ? items.size() : Math.max(0, Store.parseId(takeText));
        return new ArrayList<>(items.subList(Math.min(skip, items.size()), Math.min(items.size(), skip + take)));
    }

    /** type "upcoming" or "past": whether past events are asked for. */
    private static boolean past(Call call) {
        String type = call.requireQuery("type");
        if ("upcoming".equals(type)) {
            return false;
        }
        if ("past".equals(type)) {
            return true;
        }
        throw new ApiException(400, "Unknown type " + type);
    }

    // ---- calls -------------------------------------------------------------------------------

    /** Nearby events: the featured ones, then today's (or live), the next seven days' and later ones. */
    private Reply nearbyList(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        List<Event> events = nearby(call, user);
        LocalDate today = LocalDateTime.now(ZoneOffset.UTC).toLocalDate();
        JsonArray todays = new JsonArray();
        JsonArray nextWeek = new JsonArray();
        JsonArray coming = new JsonArray();
        for (Event e : events) {
            LocalDateTime start = time(e.startTime);
            LocalDate day = start == null ? today : start.toLocalDate();
            if (e.isLive() || !day.isAfter(today)) {
                todays.add(row(e, user));
            } else if (!day.isAfter(today.plusDays(7))) {
                nextWeek.add(row(e, user));
            } else {
                coming.add(row(e, user));
            }
        }
        List<Event> featured = new ArrayList<>(events);
        featured.removeIf(e -> engagement(e) == 0);
        featured.sort(Comparator.comparingInt(DiscoverCalls::engagement).reversed());
        return Reply.ok()
                .put("featuredEvents", rows(featured.subList(0, Math.min(FEED_FEATURED, featured.size())), user))
                .put("todayEvents", todays)
                .put("nextWeekEvents", nextWeek)
                .put("commingEvents", coming);
    }

    /** Nearby events for the map, split into free (free and charity) and paid ones. */
    private Reply nearbyMap(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        JsonArray free = new JsonArray();
        JsonArray paid = new JsonArray();
        for (Event e : nearby(call, user)) {
            (eventType(e) == 2 ? paid : free).add(row(e, user));
        }
        return Reply.ok().put("freeEvents", free).put("paidEvents", paid);
    }

    /** Events anyone engaged with, the most engaged first. */
    private Reply featured(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        boolean past = past(call);
        List<Event> events = select(e -> visible(e, user) && e.isPast() == past && engagement(e) > 0, past);
        events.sort(Comparator.comparingInt(DiscoverCalls::engagement).reversed());
        return Reply.ok().put("myEventInfo", rows(page(call, events), user));
    }

    /** Events the user's friends attend, follow or are interested in, with those friends; most friends first. */
    private Reply popularInFriends(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        boolean past = past(call);
        java.util.Set<Integer> friends = store.friendsOf(user.id);
        Map<Event, List<Integer>> friendsAt = new HashMap<>();
        List<Event> events = select(e -> {
            if (!visible(e, user) || e.isPast() != past) {
                return false;
            }
            List<Integer> who = new ArrayList<>();
            for (int f : friends) {
                if (e.attending.contains(f) || e.following.contains(f) || e.interested.contains(f)) {
                    who.add(f);
                }
            }
            friendsAt.put(e, who);
            return !who.isEmpty();
        }, past);
        events.sort(Comparator.comparingInt((Event e) -> friendsAt.get(e).size()).reversed());
        JsonArray rows = new JsonArray();
        for (Event e : page(call, events)) {
            JsonObject row = row(e, user);
            JsonArray list = new JsonArray();
            for (int id : friendsAt.get(e)) {
                Store.User f = store.users.get(id);
                if (f != null) {
                    list.add(friend(user, f, e));
                }
            }
            row.add("friendList", list);
            rows.add(row);
        }
        return Reply.ok().put("myEventInfo", rows);
    }

    /** A friend as FriendListItem reads them, with their places and what their privacy settings let the viewer do. */
    private JsonObject friend(Store.User viewer, Store.User f, Event e) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", f.id);
        o.addProperty("fullName", f.fullName());
        o.addProperty("profilePic", f.profilePic);
        FriendsCalls.places(store, o, f);
        o.addProperty("isProfileAccessible", PreferencesCalls.allows(store, f, viewer, PreferencesCalls.WHO_VIEW_PROFILE));
        o.addProperty("isFriendRequestAccessible", false);
        o.addProperty("isMessageAccessible", PreferencesCalls.allows(store, f, viewer, PreferencesCalls.WHO_MESSAGE));
        o.addProperty("isSharedInterest", false);
        o.addProperty("dateAndTime", e.startTime);
        return o;
    }

    private Reply bookmarks(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        boolean past = past(call);
        List<Event> events = select(e -> e.bookmarked.contains(user.id) && e.isPast() == past && !e.cancelled, past);
        return Reply.ok().put("myEventInfo", rows(page(call, events), user));
    }

    /**
     * Events whose name holds the search text (listingResult), and on the first page those that
     * hold it only in their description or address (mostRelevant); the filters narrow both. A
     * non-empty search text is kept in the user's recent searches.
     */
    private Reply search(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        String text = Json.text(body, "searchString").trim();
        String needle = text.toLowerCase(Locale.ROOT);
        Predicate<Event> filter = filter(Json.object(body, "filters"));
        List<Event> byName = select(e -> visible(e, user) && !e.isPast() && filter.test(e)
                && e.name.toLowerCase(Locale.ROOT).contains(needle), false);
        List<Event> byOther = select(e -> visible(e, user) && !e.isPast() && filter.test(e) && !needle.isEmpty()
                && !e.name.toLowerCase(Locale.ROOT).contains(needle)
                && (e.detail.toLowerCase(Locale.ROOT).contains(needle) || e.address.toLowerCase(Locale.ROOT).contains(needle)
                || e.city.toLowerCase(Locale.ROOT).contains(needle)), false);
        int skip = Math.max(0, Json.number(body, "skip"));
        int take = body.has("take") ? Json.number(body, "take") : byName.size();
        List<Event> page = byName.subList(Math.min(skip, byName.size()), Math.min(byName.size(), skip + Math.max(0, take)));
        if (!text.isEmpty() && skip == 0) {
            List<String> mine = searches.computeIfAbsent(user.id, k -> new ArrayList<>());
            mine.removeIf(s -> s.equalsIgnoreCase(text));
            mine.add(0, text);
        }
        return Reply.ok()
                .put("listingResult", rows(new ArrayList<>(page), user))
                .put("mostRelevant", rows(skip == 0 ? byOther : new ArrayList<>(), user));
    }

    /** The search filters: categories, event types (1 free, 2 pay per view, 3 charity, 4 ticketed) and start dates. */
    private static Predicate<Event> filter(JsonObject filters) {
        if (filters == null) {
            return e -> true;
        }
        List<Integer> categories = numbers(Json.array(filters, "eventCategories"));
        List<Integer> types = numbers(Json.array(filters, "eventType"));
        LocalDateTime from = time(Json.text(filters, "startDate"));
        LocalDateTime to = time(Json.text(filters, "endDate"));
        return e -> {
            if (!categories.isEmpty() && e.categories.stream().noneMatch(categories::contains)) {
                return false;
            }
            if (!types.isEmpty()) {
                boolean free = !e.ticketSetup && !e.ppvSetup && !e.charitySetup;
                boolean match = (types.contains(1) && free) || (types.contains(2) && e.ppvSetup)
                        || (types.contains(3) && e.charitySetup) || (types.contains(4) && e.ticketSetup);
                if (!match) {
                    return false;
                }
            }
            LocalDateTime start = time(e.startTime);
            if (from != null && (start == null || start.toLocalDate().isBefore(from.toLocalDate()))) {
                return false;
            }
            return to == null || (start != null && !start.toLocalDate().isAfter(to.toLocalDate()));
        };
    }

    private static List<Integer> numbers(JsonArray array) {
        List<Integer> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                if (!e.isJsonNull()) {
                    list.add(e.getAsInt());
                }
            }
        }
        return list;
    }

    private Reply searchHistory(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        JsonArray list = new JsonArray();
        searches.getOrDefault(user.id, new ArrayList<>()).forEach(list::add);
        return Reply.ok().put("searchList", list);
    }

    private Reply removeSearches(Call call) {
        Store.User user = store.authorize(call, Json.require(call.json(), "userId"));
        searches.remove(user.id);
        return Reply.ok();
    }
}
