// Stands in for the app's backend server: what a guest (signed in without an account) does with events.
package localserver;

import com.google.gson.JsonObject;

/**
 * guestAddRemoveBookMarksEvent and seeGuestEventGalleryFeeds. A guest's bookmark is kept on the
 * {@link Event} like a member's and shows in the next detail; the guest gallery is the event's
 * gallery as MediaCalls reads it, without a search text.
 */
final class GuestCalls {

    private final Store store;

    GuestCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.post("hooley/guestAddRemoveBookMarksEvent", this::bookmark);
        api.get("hooley/seeGuestEventGalleryFeeds", new MediaCalls(store)::gallery);
    }

    /** EventBookMarkRequestModel: "isRemove" true takes the bookmark away, false sets it. */
    private Reply bookmark(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        Event e = store.events.get(Store.parseId(Json.require(body, "eventId")));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        if (Json.flag(body, "isRemove")) {
            e.bookmarked.remove(user.id);
        } else if (!e.bookmarked.contains(user.id)) {
            e.bookmarked.add(user.id);
        }
        return Reply.ok();
    }
}
