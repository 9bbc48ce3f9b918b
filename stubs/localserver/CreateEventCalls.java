// Stands in for the app's backend server: creating and editing an event, its wallpapers and geofence.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SaveEvent (create and update, with the ticket setup of a paid event), getEditEvent,
 * getGetEventWallpaper and updateEventGeofence. The form as sent is kept in
 * {@link Store#eventForms}; what other screens read (name, times, place, covers, categories,
 * co-hosts, published) goes on the {@link Event}.
 */
final class CreateEventCalls {

    private final Store store;

    CreateEventCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.post("hooley/SaveEvent", this::save);
        api.get("hooley/getEditEvent", this::editData);
        api.get("hooley/getGetEventWallpaper", this::wallpapers);
        api.post("hooley/updateEventGeofence", this::geofence);
    }

    /** The event the user hosts or co-hosts; 404 when unknown, 403 when it is someone else's. */
    Event ownEvent(Store.User user, String eventId) {
        Event e = store.events.get(Store.parseId(eventId));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        if (e.hostId != user.id && !e.coHosts.contains(user.id)) {
            throw new ApiException(403, "Only the host can change this event");
        }
        return e;
    }

    /**
     * Multipart: the new cover files ("files" or "file"), "isUpdate" and "eventAttribute"
     * (UpdateEventRequestModel). An eventId of "" or "0" creates the event, any other updates it.
     * Answers the event's id and name (SaveEventModel).
     */
    private Reply save(Call call) {
        JsonObject form = call.partJson("eventAttribute");
        Store.User user = store.authorizeMember(call, Json.require(form, "userId"));
        String eventId = Json.text(form, "eventId");
        boolean create = eventId.isEmpty() || eventId.equals("0");
        String name = Json.text(form, "eventName").trim();
        if (name.isEmpty()) {
            return Reply.refused("Event name is required");
        }
        if (Json.text(form, "startTime").isEmpty()) {
            return Reply.refused("Start time is required");
        }
        Event e;
        if (create) {
            e = new Event();
            e.id = store.nextId();
            e.hostId = user.id;
        } else {
            e = ownEvent(user, eventId);
            JsonObject before = store.eventForms.get(e.id);
            if (before != null) {
                for (String key : before.keySet()) {
                    if (!form.has(key) || form.get(key).isJsonNull()) {
                        form.add(key, before.get(key));
                    }
                }
            }
        }
        e.name = name;
        e.detail = Json.text(form, "eventDetails");
        e.startTime = Json.text(form, "startTime");
        e.endTime = Json.text(form, "endTime");
        e.isPublic = Json.flag(form, "isPublic");
        if (form.has("isPublish") && !form.get("isPublish").isJsonNull()) {
            e.published = Json.flag(form, "isPublish");
        } else if (create) {
            e.published = false;
        }
        placeOn(e, Json.object(form, "geofence"));

        e.categories.clear();
        for (String id : Json.texts(form, "categoryEvent")) {
            e.categories.add(Store.parseId(id));
        }
        Set<Integer> coHosts = new LinkedHashSet<>();
        for (String id : Json.texts(form, "coHostEvent")) {
            int coHost = Store.parseId(id);
            if (store.users.containsKey(coHost) && coHost != e.hostId) {
                coHosts.add(coHost);
            }
        }
        e.coHosts.clear();
        e.coHosts.addAll(coHosts);

        // Covers: the ones kept by URL (gallery wallpapers and earlier uploads), then new files.
        e.covers.clear();
        JsonArray kept = Json.array(form, "eventCovers");
        if (kept != null) {
            for (JsonElement cover : kept) {
                String url = Json.text(cover.getAsJsonObject(), "photo_url");
                if (!url.isEmpty()) {
                    e.covers.add(url);
                }
            }
        }
        for (Call.Part file : call.files()) {
            String url = store.saveMedia(file);
            e.covers.add(url);
            e.coverTypes.put(url, coverType(file));
        }
        JsonArray covers = new JsonArray();
        for (String url : e.covers) {
            JsonObject cover = new JsonObject();
            cover.addProperty("photo_url", url);
            covers.add(cover);
        }
        form.add("eventCovers", covers);

        JsonObject tickets = Json.object(form, "saveTicket");
        if (tickets != null) {
            TicketCalls.saveSetup(store, e, tickets);
        }
        form.addProperty("eventId", String.valueOf(e.id));
        store.eventForms.put(e.id, form);
        store.events.put(e.id, e);

        JsonObject object = new JsonObject();
        object.addProperty("id", String.valueOf(e.id));
        object.addProperty("name", e.name);
        return Reply.ok().put("eventId", String.valueOf(e.id)).put("eventObject", object);
    }

    /** The kind of an uploaded cover as the app reads it: 2 a video, 3 a gif, else 1 a picture. */
    private static int coverType(Call.Part file) {
        String type = file.contentType == null ? "" : file.contentType;
        String name = file.fileName == null ? "" : file.fileName;
        return type.startsWith("video") || name.endsWith(".mp4") ? 2 : type.equals("image/gif") || name.endsWith(".gif") ? 3 : 1;
    }

    /** Puts a geofence ({address, city, state, radius, coordinateList}) on the event: its centre. */
    static void placeOn(Event e, JsonObject geofence) {
        if (geofence == null) {
            return;
        }
        e.address = Json.text(geofence, "address");
        e.city = Json.text(geofence, "city");
        e.state = Json.text(geofence, "state");
        String radius = Json.text(geofence, "radius");
        try {
            e.radius = radius.isEmpty() ? 0 : Double.parseDouble(radius);
        } catch (NumberFormatException ex) {
            throw new ApiException(400, "radius must be a number");
        }
        JsonArray points = Json.array(geofence, "coordinateList");
        if (points != null && points.size() > 0) {
            double lat = 0;
            double lon = 0;
            for (JsonElement p : points) {
                lat += p.getAsJsonObject().get("latitude").getAsDouble();
                lon += p.getAsJsonObject().get("longitude").getAsDouble();
            }
            e.latitude = lat / points.size();
            e.longitude = lon / points.size();
        }
    }

    /** EditEventModel: the form as saved, with every category marked added or not. */
    private Reply editData(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event e = ownEvent(user, call.requireQuery("eventId"));
        JsonObject form = store.eventForms.getOrDefault(e.id, new JsonObject());

        JsonArray categories = store.reference.categories();
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            category.remove("isActive");
            category.addProperty("isAdded", e.categories.contains(category.get("id").getAsInt()));
        }
        JsonArray optional = new JsonArray();
        int n = 0;
        for (String name : Json.texts(form, "optionalCategoryEvent")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(++n));
            o.addProperty("name", name);
            optional.add(o);
        }

        JsonObject basic = new JsonObject();
        basic.addProperty("name", e.name);
        basic.addProperty("detail", e.detail);
        basic.addProperty("startTime", e.startTime);
        if (!e.endTime.isEmpty()) {
            basic.addProperty("endTime", e.endTime);
        }
        basic.addProperty("eventType", Json.text(form, "eventType"));
        basic.addProperty("isBusinessProfile", Json.flag(form, "isBusinessProfile"));
        basic.addProperty("isPublic", e.isPublic);
        basic.addProperty("isPublished", e.published);
        basic.addProperty("isSearchable", Json.flag(form, "isSearchable"));
        basic.addProperty("minimumAgeId", Json.text(form, "minimumAgeId"));
        basic.addProperty("timeZoneOffset", Json.text(form, "timeZoneOffset"));
        basic.addProperty("timeZoneCode", Json.text(form, "timeZoneStandard"));
        basic.addProperty("timeZoneId", Json.text(form, "timezoneId"));
        basic.addProperty("venueName", Json.text(form, "venueName"));
        JsonArray tags = new JsonArray();
        Json.texts(form, "eventHashTags").forEach(tags::add);
        basic.add("hashTags", tags);
        JsonArray covers = new JsonArray();
        for (String url : e.covers) {
            JsonObject cover = new JsonObject();
            cover.addProperty("type", e.coverTypes.getOrDefault(url, 1));
            cover.addProperty("url", url);
            cover.addProperty("thumbnailUrl", url);
            covers.add(cover);
        }
        basic.add("coverPhotos", covers);

        JsonArray coHosts = new JsonArray();
        for (int id : e.coHosts) {
            coHosts.add(profile(store.users.get(id)));
        }
        JsonArray sponsors = new JsonArray();
        JsonArray sent = Json.array(form, "sponsors");
        if (sent != null) {
            for (JsonElement s : sent) {
                Store.User sponsor = store.users.get(Store.parseId(Json.text(s.getAsJsonObject(), "id")));
                if (sponsor != null) {
                    sponsors.add(profile(sponsor));
                }
            }
        }
        JsonObject geofence = Json.object(form, "geofence");
        return Reply.ok().put("eventCategories", categories).put("optionalEventCategories", optional)
                .put("basicInfo", basic).put("eventCoHosts", coHosts).put("sponsors", sponsors)
                .put("geofence", geofence == null ? new JsonObject() : geofence);
    }

    /** A user as the co-host and sponsor lists carry them (EventCoHostProfile). */
    static JsonObject profile(Store.User u) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", String.valueOf(u.id));
        p.addProperty("fullName", u.fullName());
        p.addProperty("profilePic", u.profilePic);
        p.addProperty("uniqueId", String.valueOf(u.id));
        p.addProperty("stateName", "");
        p.addProperty("cityName", "");
        p.addProperty("isBusiness", u.business != null);
        return p;
    }

    /**
     * HooleyGalleryModel: the event categories as the gallery's tabs, and as wallpapers the covers
     * of the events stored so far, each under its event's first category.
     */
    private Reply wallpapers(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        JsonArray categories = new JsonArray();
        for (int i = 0; i < store.reference.categories.size(); i++) {
            JsonObject c = new JsonObject();
            c.addProperty("categoryId", String.valueOf(i + 1));
            c.addProperty("categoryName", store.reference.categories.get(i));
            categories.add(c);
        }
        JsonArray images = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (Event e : store.events.values()) {
            String category = String.valueOf(e.categories.isEmpty() ? 1 : e.categories.get(0));
            for (String url : e.covers) {
                if (seen.add(url)) {
                    JsonObject image = new JsonObject();
                    image.addProperty("imageUrl", url);
                    image.addProperty("categoryId", category);
                    images.add(image);
                }
            }
        }
        return Reply.ok().put("eventGalleryCategories", categories).put("eventGalleryList", images);
    }

    /** UpdateGeoFenceRequestModel: moves the event's place to the new geofence. */
    private Reply geofence(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = ownEvent(user, Json.require(body, "eventId"));
        JsonObject geofence = Json.object(body, "geofence");
        if (geofence == null) {
            throw new ApiException(400, "geofence is required");
        }
        placeOn(e, geofence);
        JsonObject form = store.eventForms.get(e.id);
        if (form != null) {
            form.add("geofence", geofence);
        }
        return Reply.ok();
    }
}
