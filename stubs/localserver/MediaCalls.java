// Stands in for the app's backend server: event galleries (posts, likes, favourites, shares, reports, deletes), my media, post edits, the media stream across events and the event chat stream.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts to an event's gallery are uploaded with their pictures or videos (multipart), then liked,
 * favoured, shared, reported and deleted by their owner; the gallery, the poster's own media and
 * albums are read back from them. Each event also has a chat stream that every guest reads.
 */
final class MediaCalls {

    /** One post to an event's gallery. */
    static final class Post {
        int id;
        int eventId;
        int userId;
        String caption = "";
        String postedTime = "";
        /** Each file as the MediaFile JSON: isVideo, mediaId, mediaUrl, thumbnailUrl. */
        final List<JsonObject> files = new ArrayList<>();
        final List<Integer> tags = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** Comments, oldest first, as the Comments JSON. */
        final List<JsonObject> comments = new ArrayList<>();
        int shares;
    }

    private final Store store;

    MediaCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/seeEventGalleryFeeds", this::gallery);
        api.post("hooley/uploadEventImages", this::upload);
        api.get("hooley/getEditPost", this::editPost);
        api.post("hooley/updatePost", this::updatePost);
        api.post("hooley/eventImageLike", this::like);
        api.post("hooley/addMediaToFavorites", this::favorite);
        api.post("hooley/eventImageShare", this::share);
        api.post("hooley/deleteMedia", this::delete);
        api.get("hooley/getmediareports", this::reportReasons);
        api.post("hooley/submitmediareports", this::report);
        api.get("hooley/myProfileMediaStream", this::myMedia);
        api.get("hooley/getMediaStream", this::stream);
        api.get("hooley/myProfileMediaAlbumView", this::albums);
        api.get("hooley/showImageComments", this::comments);
        api.post("hooley/eventImageComment", this::comment);
        api.get("hooley/getChatStream", this::chat);
        api.post("hooley/sendtextEventChatStream", this::sendChat);
    }

    private Event event(String id) {
        Event e = store.events.get(Store.parseId(id));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        return e;
    }

    private Post post(String id) {
        Post p = store.posts.get(Store.parseId(id));
        if (p == null) {
            throw new ApiException(404, "No such post");
        }
        return p;
    }

    /** The post as the gallery's EventMediaInfo (ids as text) or, when numeric, as EventMediaInfoList. */
    private JsonObject view(Post p, Store.User viewer, boolean numericIds) {
        Store.User poster = store.users.get(p.userId);
        Event e = store.events.get(p.eventId);
        JsonObject o = new JsonObject();
        if (numericIds) {
            o.addProperty("postId", p.id);
            o.addProperty("userId", p.userId);
            o.addProperty("eventId", p.eventId);
        } else {
            o.addProperty("postId", String.valueOf(p.id));
            o.addProperty("userId", String.valueOf(p.userId));
            o.addProperty("eventId", String.valueOf(p.eventId));
        }
        o.addProperty("fullName", poster == null ? "" : poster.fullName());
        o.addProperty("profilePic", poster == null ? "" : poster.profilePic);
        o.addProperty("imageCaption", p.caption);
        o.addProperty("postedTime", p.postedTime);
        o.addProperty("likesCount", p.likes.size());
        o.addProperty("isLiked", p.likes.contains(viewer.id));
        o.addProperty("favoriteCount", p.favorites.size());
        o.addProperty("isFavorite", p.favorites.contains(viewer.id));
        o.addProperty("commentsCount", p.comments.size());
        o.addProperty("sharesCounts", p.shares);
        o.addProperty("eventName", e == null ? "" : e.name);
        o.addProperty("isLive", e != null && e.isLive());
        JsonArray files = new JsonArray();
        for (JsonObject f : p.files) {
            files.add(f.deepCopy());
        }
        o.add("mediaFiles", files);
        JsonArray partial = new JsonArray();
        for (JsonObject c : p.comments.subList(Math.max(0, p.comments.size() - 2), p.comments.size())) {
            partial.add(c.deepCopy());
        }
        o.add("partialComments", partial);
        if (!p.files.isEmpty()) {
            o.addProperty("imageUrl", p.files.get(0).get("mediaUrl").getAsString());
        }
        if (e != null) {
            o.add("geofence", e.detail(store, viewer).get("geofence"));
        }
        return o;
    }

    /** The event's posts, newest first: "all", "trending" (most liked first) or "friends" (by the viewer's friends). */
    Reply gallery(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        String type = call.query("type") == null ? "all" : call.query("type");
        String search = call.query("searchText") == null ? "" : call.query("searchText").trim().toLowerCase();
        Set<Integer> friends = store.friendsOf(user.id);
        List<Post> found = new ArrayList<>();
        for (Post p : store.posts.values()) {
            if (p.eventId != e.id || ("friends".equals(type) && !friends.contains(p.userId))) {
                continue;
            }
            Store.User poster = store.users.get(p.userId);
            String name = poster == null ? "" : poster.fullName().toLowerCase();
            if (search.isEmpty() || p.caption.toLowerCase().contains(search) || name.contains(search)) {
                found.add(0, p);
            }
        }
        if ("trending".equals(type)) {
            found.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed());
        }
        JsonArray items = new JsonArray();
        for (Post p : MessageCalls.page(found, call)) {
            items.add(view(p, user, false));
        }
        Reply reply = Reply.ok().put("eventMediaInfoList", items);
        if (found.isEmpty()) {
            reply.put("Exception", "No media yet");
        }
        return reply;
    }

    /** Multipart "files" and "postAttributes" {userId, eventId, caption, userTagsList}; a post needs a file. */
    private Reply upload(Call call) {
        JsonObject attributes = call.partJson("postAttributes");
        Store.User user = store.authorizeMember(call, Json.require(attributes, "userId"));
        Event e = event(Json.require(attributes, "eventId"));
        List<Call.Part> files = call.files();
        if (files.isEmpty()) {
            return Reply.refused("Please add a picture or a video");
        }
        Post p = new Post();
        p.id = store.nextId();
        p.eventId = e.id;
        p.userId = user.id;
        p.caption = Json.text(attributes, "caption");
        p.postedTime = Event.now();
        for (Call.Part part : files) {
            String url = store.saveMedia(part);
            boolean video = (part.contentType != null && part.contentType.startsWith("video"))
                    || (part.fileName != null && part.fileName.endsWith(".mp4"));
            JsonObject f = new JsonObject();
            f.addProperty("isVideo", video);
            f.addProperty("mediaId", String.valueOf(store.nextId()));
            f.addProperty("mediaUrl", url);
            f.addProperty("thumbnailUrl", url);
            p.files.add(f);
        }
        JsonArray tags = Json.array(attributes, "userTagsList");
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                int tagged = Json.number(tags.get(i).getAsJsonObject(), "userId");
                if (store.users.containsKey(tagged)) {
                    p.tags.add(tagged);
                }
            }
        }
        store.posts.put(p.id, p);
        return Reply.ok();
    }

    /** The poster's own post as the edit screen loads it: caption, files and tagged users. */
    private Reply editPost(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Post p = post(call.requireQuery("postId"));
        if (p.userId != user.id) {
            return Reply.refused("Only its owner can edit this post");
        }
        JsonArray media = new JsonArray();
        for (JsonObject f : p.files) {
            JsonObject m = new JsonObject();
            m.addProperty("url", f.get("mediaUrl").getAsString());
            m.addProperty("isVideo", f.get("isVideo").getAsBoolean());
            media.add(m);
        }
        JsonArray tags = new JsonArray();
        for (int id : p.tags) {
            JsonObject t = new JsonObject();
            t.addProperty("userId", id);
            tags.add(t);
        }
        return Reply.ok().put("caption", p.caption).put("mediaUrlList", media).put("tagList", tags);
    }

    /**
     * Multipart new "files" and "postAttributes" {userId, postId, caption, imageUrls kept,
     * userTagsList with status 1 added, 2 kept, 3 removed}; the post keeps at least one file.
     */
    private Reply updatePost(Call call) {
        JsonObject attributes = call.partJson("postAttributes");
        Store.User user = store.authorizeMember(call, Json.require(attributes, "userId"));
        Post p = post(Json.require(attributes, "postId"));
        if (p.userId != user.id) {
            return Reply.refused("Only its owner can edit this post");
        }
        List<String> kept = new ArrayList<>();
        JsonArray urls = Json.array(attributes, "imageUrls");
        for (int i = 0; urls != null && i < urls.size(); i++) {
            kept.add(Json.text(urls.get(i).getAsJsonObject(), "url"));
        }
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject f : p.files) {
            if (kept.contains(f.get("mediaUrl").getAsString())) {
                files.add(f);
            }
        }
        List<Call.Part> added = call.files();
        if (files.isEmpty() && added.isEmpty()) {
            return Reply.refused("Please add a picture or a video");
        }
        for (Call.Part part : added) {
            String url = store.saveMedia(part);
            JsonObject f = new JsonObject();
            f.addProperty("isVideo", (part.contentType != null && part.contentType.startsWith("video"))
                    || (part.fileName != null && part.fileName.endsWith(".mp4")));
            f.addProperty("mediaId", String.valueOf(store.nextId()));
            f.addProperty("mediaUrl", url);
            f.addProperty("thumbnailUrl", url);
            files.add(f);
        }
        p.files.clear();
        p.files.addAll(files);
        p.caption = Json.text(attributes, "caption");
        JsonArray tags = Json.array(attributes, "userTagsList");
        for (int i = 0; tags != null && i < tags.size(); i++) {
            JsonObject t = tags.get(i).getAsJsonObject();
            Integer tagged = Json.number(t, "userId");
            int status = Json.number(t, "status");
            if (status == 3) {
                p.tags.remove(tagged);
            } else if (status == 1 && store.users.containsKey(tagged) && !p.tags.contains(tagged)) {
                p.tags.add(tagged);
            }
        }
        return Reply.ok();
    }

    /** PostLikeRequestModel: likes the post (its owner is told), or takes the like back when it is there. */
    private Reply like(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        Post p = post(Json.require(body, "postId"));
        if (!p.likes.remove(user.id)) {
            p.likes.add(user.id);
            notifyOwner(p, user, "liked your post");
        }
        return Reply.ok();
    }

    /** Tells the post's owner, in their media alerts, what another user did with the post. */
    private void notifyOwner(Post p, Store.User user, String what) {
        if (p.userId == user.id) {
            return;
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("bodyText", user.fullName() + " " + what);
        notice.addProperty("eventId", p.eventId);
        notice.addProperty("postId", p.id);
        notice.addProperty("userId", user.id);
        notice.addProperty("profilePic", user.profilePic);
        notice.addProperty("sentTime", Event.now());
        notice.addProperty("type", "media");
        ShellCalls.notify(store, p.userId, ShellCalls.MEDIA_ALERTS, notice);
    }

    /** FavMediaRequestModel: isFavorite true adds the post to the user's favourites, false takes it out. */
    private Reply favorite(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        Post p = post(Json.require(body, "postId"));
        if (Json.flag(body, "isFavorite")) {
            p.favorites.add(user.id);
        } else {
            p.favorites.remove(user.id);
        }
        return Reply.ok();
    }

    private Reply share(Call call) {
        JsonObject body = call.json();
        store.authorize(call, Json.require(body, "userId"));
        post(Json.require(body, "postId")).shares++;
        return Reply.ok();
    }

    /** DeleteMediaRequestModel: only the poster (or the event's host) deletes a post. */
    private Reply delete(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Post p = post(Json.require(body, "mediaId"));
        Event e = store.events.get(p.eventId);
        if (p.userId != user.id && (e == null || e.hostId != user.id)) {
            return Reply.refused("Only its owner can delete this post");
        }
        store.posts.remove(p.id);
        return Reply.ok();
    }

    private Reply reportReasons(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        JsonArray reasons = new JsonArray();
        for (int i = 0; i < EventDetailCalls.REPORT_REASONS.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(i + 1));
            r.addProperty("name", EventDetailCalls.REPORT_REASONS[i]);
            r.addProperty("isActive", true);
            reasons.add(r);
        }
        return Reply.ok().put("getMediaReports", reasons);
    }

    /** SubmitPostReportRequestModel: a known reason is kept with the post, once per user. */
    private Reply report(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Post p = post(Json.require(body, "postId"));
        int reason = Json.number(body, "reasonId");
        if (reason < 1 || reason > EventDetailCalls.REPORT_REASONS.length) {
            return Reply.refused("Please select a reason");
        }
        for (JsonObject r : p.reports) {
            if (r.get("userId").getAsInt() == user.id) {
                return Reply.refused("You have already reported this post");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", user.id);
        r.addProperty("reasonId", reason);
        r.addProperty("reasonDetails", Json.text(body, "reasonDetails"));
        p.reports.add(r);
        return Reply.ok();
    }

    /** The user's own posts and those they are tagged in, newest first, a page of them. */
    private Reply myMedia(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        List<Post> mine = new ArrayList<>();
        for (Post p : store.posts.values()) {
            if (p.userId == user.id || p.tags.contains(user.id)) {
                mine.add(0, p);
            }
        }
        JsonArray items = new JsonArray();
        for (Post p : MessageCalls.page(mine, call)) {
            items.add(view(p, user, true));
        }
        return Reply.ok().put("eventMediaInfoList", items);
    }

    /**
     * The stream across events, newest first, a page of it: "following" the events the user
     * hosts, follows or attends, "friends" posts by the user's friends, "explore" every public
     * event's posts; sortBy "photos" or "videos" keeps posts with such a file, "trending" puts the
     * most liked first.
     */
    private Reply stream(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        String type = call.query("type") == null ? "explore" : call.query("type");
        String sortBy = call.query("sortBy") == null ? "all" : call.query("sortBy");
        Set<Integer> friends = store.friendsOf(user.id);
        List<Post> found = new ArrayList<>();
        for (Post p : store.posts.values()) {
            Event e = store.events.get(p.eventId);
            if (e == null) {
                continue;
            }
            boolean shown;
            if ("following".equals(type)) {
                shown = e.hostId == user.id || e.following.contains(user.id) || e.attending.contains(user.id);
            } else if ("friends".equals(type)) {
                shown = friends.contains(p.userId);
            } else {
                shown = e.isPublic || p.userId == user.id;
            }
            boolean video = false;
            boolean photo = false;
            for (JsonObject f : p.files) {
                if (f.get("isVideo").getAsBoolean()) {
                    video = true;
                } else {
                    photo = true;
                }
            }
            if (shown && ("photos".equals(sortBy) ? photo : !"videos".equals(sortBy) || video)) {
                found.add(0, p);
            }
        }
        if ("trending".equals(sortBy)) {
            found.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed());
        }
        JsonArray items = new JsonArray();
        for (Post p : MessageCalls.page(found, call)) {
            items.add(view(p, user, true));
        }
        Reply reply = Reply.ok().put("eventMediaInfoList", items);
        if (found.isEmpty()) {
            reply.put("Exception", "No media found");
        }
        return reply;
    }

    /** One album per event the user posted to: its latest file as cover and the count of files. */
    private Reply albums(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Map<Integer, List<Post>> byEvent = new LinkedHashMap<>();
        for (Post p : store.posts.values()) {
            if (p.userId == user.id) {
                byEvent.computeIfAbsent(p.eventId, k -> new ArrayList<>()).add(p);
            }
        }
        JsonArray albums = new JsonArray();
        for (Map.Entry<Integer, List<Post>> entry : byEvent.entrySet()) {
            Event e = store.events.get(entry.getKey());
            List<Post> posts = entry.getValue();
            JsonObject last = posts.get(posts.size() - 1).files.get(0);
            int count = 0;
            for (Post p : posts) {
                count += p.files.size();
            }
            JsonObject a = new JsonObject();
            a.addProperty("eventId", entry.getKey());
            a.addProperty("eventName", e == null ? "" : e.name);
            a.addProperty("address", e == null ? "" : e.address);
            a.addProperty("startTime", e == null ? "" : e.startTime);
            a.addProperty("endTime", e == null ? "" : e.endTime);
            a.addProperty("isLive", e != null && e.isLive());
            a.addProperty("isPast", e != null && e.isPast());
            a.addProperty("isVideo", last.get("isVideo").getAsBoolean());
            a.addProperty("imageUrl", last.get("mediaUrl").getAsString());
            a.addProperty("coverPhoto", last.get("mediaUrl").getAsString());
            a.addProperty("thumbnailUrl", last.get("thumbnailUrl").getAsString());
            a.addProperty("videoUrl", last.get("isVideo").getAsBoolean() ? last.get("mediaUrl").getAsString() : "");
            a.addProperty("mediaCount", count);
            albums.add(a);
        }
        return Reply.ok().put("eventAlbums", albums);
    }

    /** The post with its comments and the people tagged in it. */
    private Reply comments(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Post p = post(call.requireQuery("postId"));
        JsonArray comments = new JsonArray();
        for (JsonObject c : p.comments) {
            comments.add(c.deepCopy());
        }
        JsonArray tagged = new JsonArray();
        for (int id : p.tags) {
            Store.User u = store.users.get(id);
            JsonObject f = new JsonObject();
            f.addProperty("userId", id);
            f.addProperty("fullName", u.fullName());
            f.addProperty("profilePic", u.profilePic);
            tagged.add(f);
        }
        return Reply.ok().put("imageInfo", view(p, user, false)).put("tagPeopleInfo", tagged).put("showComments", comments);
    }

    /** PostCommentRequestModel: a comment with text is added to the post; its owner is told. */
    private Reply comment(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        Post p = post(Json.require(body, "postId"));
        String text = Json.text(body, "commentText").trim();
        if (text.isEmpty()) {
            return Reply.refused("Please write a comment");
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", String.valueOf(user.id));
        c.addProperty("fullName", user.fullName());
        c.addProperty("profilePic", user.profilePic);
        c.addProperty("commentText", text);
        c.addProperty("commentTime", Event.now());
        p.comments.add(c);
        notifyOwner(p, user, "commented on your post: " + text);
        return Reply.ok();
    }

    /** The event's chat stream, oldest first, a page of it. */
    private Reply chat(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        List<JsonObject> all = store.chats.getOrDefault(e.id, new ArrayList<>());
        JsonArray items = new JsonArray();
        for (JsonObject m : MessageCalls.page(all, call)) {
            items.add(m.deepCopy());
        }
        return Reply.ok().put("chatStream", items);
    }

    /** SendStreamMessageRequestModel: a message with text is added to the event's stream for everyone. */
    private Reply sendChat(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorize(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        String text = Json.text(body, "messageText").trim();
        if (text.isEmpty()) {
            return Reply.refused("Please write a message");
        }
        JsonObject m = new JsonObject();
        m.addProperty("senderId", String.valueOf(user.id));
        m.addProperty("fullName", user.fullName());
        m.addProperty("profilePic", user.profilePic);
        m.addProperty("messageText", text);
        m.addProperty("messageTime", Event.now());
        store.chats.computeIfAbsent(e.id, k -> new ArrayList<>()).add(m);
        return Reply.ok();
    }
}
