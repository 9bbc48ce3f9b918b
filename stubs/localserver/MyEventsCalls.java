// Stands in for the app's backend server: the user's own event lists (My Events), alerts and delete.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The events a user hosts (published, unpublished, past), attends, follows and is invited to, as
 * the earlier actions left them on each {@link Event}; the user's alert on an event; and the
 * host's delete, after which the event is gone from every list.
 */
final class MyEventsCalls {

    private final Store store;

    MyEventsCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/getMyHostingEvents", this::hosting);
        api.get("hooley/GetMyEventsAttending", c -> list(c, "attendingEventList", (u, e) -> e.attending.contains(u.id)));
        api.get("hooley/getMyEventsFollowing", c -> list(c, "followingEvent", (u, e) -> e.following.contains(u.id)));
        api.get("hooley/getMyInviteEvents", c -> list(c, "inviteEvents", (u, e) -> e.invited.containsKey(u.id)));
        api.post("hooley/setUserEventAlert", this::setAlert);
        api.post("hooley/deleteMyEvent", this::delete);
    }

    private interface Relation {
        boolean holds(Store.User user, Event e);
    }

    /** type "publish", "unpublish" or "past": the user's own and co-hosted events of that kind. */
    private Reply hosting(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        String type = call.requireQuery("type");
        Predicate<Event> kind;
        switch (type) {
            case "publish":
                kind = e -> !e.isPast() && e.published;
                break;
            case "unpublish":
                kind = e -> !e.isPast() && !e.published;
                break;
            case "past":
                kind = Event::isPast;
                break;
            default:
                throw new ApiException(400, "Unknown type " + type);
        }
        List<Event> events = select(e -> (e.hostId == user.id || e.coHosts.contains(user.id)) && kind.test(e),
                "past".equals(type));
        return Reply.ok().put("eventLists", page(call, events, user));
    }

    /** type "upcoming" or "past": the events the relation holds for. */
    private Reply list(Call call, String key, Relation relation) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        String type = call.requireQuery("type");
        boolean past;
        if ("upcoming".equals(type)) {
            past = false;
        } else if ("past".equals(type)) {
            past = true;
        } else {
            throw new ApiException(400, "Unknown type " + type);
        }
        List<Event> events = select(e -> relation.holds(user, e) && e.isPast() == past, past);
        return Reply.ok().put(key, page(call, events, user));
    }

    /** The matching events, soonest first; the latest first for past ones. */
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

    private JsonArray page(Call call, List<Event> events, Store.User user) {
        int skip = Math.max(0, Store.parseId(call.query("skip")));
        String takeText = call.query("take");
        int take = takeText == null ? events.size() : Store.parseId(takeText);
        JsonArray rows = new JsonArray();
        for (int i = skip; i < events.size() && i < skip + take; i++) {
            rows.add(row(events.get(i), user));
        }
        return rows;
    }

    /** One event as MyHostEventModel.HostEvents reads it, seen by user. */
    static JsonObject row(Event e, Store.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("eventName", e.name);
        o.addProperty("startTime", e.startTime);
        if (!e.endTime.isEmpty()) {
            o.addProperty("endTime", e.endTime);
        }
        JsonArray covers = new JsonArray();
        e.covers.forEach(covers::add);
        o.add("coverPhoto", covers);
        String alert = e.alerts.get(user.id);
        o.addProperty("isAlertOn", alert != null);
        o.addProperty("alertDate", alert == null ? "" : alert);
        o.addProperty("isLive", e.isLive());
        o.addProperty("isPastEvent", e.isPast());
        o.addProperty("peopleCount", e.attending.size());
        o.addProperty("isPublished", e.published);
        return o;
    }

    /** Sets (isAlertOn) or clears the user's alert on the event. */
    private Reply setAlert(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        if (!Json.flag(body, "isAlertOn")) {
            e.alerts.remove(user.id);
            return Reply.ok().put("alertText", "Alert removed for " + e.name);
        }
        String time = Json.require(body, "dateTime");
        if (e.isPast()) {
            return Reply.refused("This event is over");
        }
        e.alerts.put(user.id, time);
        return Reply.ok().put("alertText", "Alert set for " + e.name);
    }

    /** Only the host deletes an event; it leaves the store and so every list. */
    private Reply delete(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        if (e.hostId != user.id) {
            return Reply.refused("Only the host can delete this event");
        }
        store.events.remove(e.id);
        return Reply.ok();
    }

    private Event event(String id) {
        Event e = store.events.get(Store.parseId(id));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        return e;
    }
}
