// Stands in for the app's backend server: message threads between two users, their messages, text and media sends.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getAllThreads, getMessages, createThread, sendMessage, SendMediaMessage and removeThread. A
 * message sent in a thread reaches the other member's thread list and their message
 * notifications; removing a thread hides it, and the messages so far, for the one who removed it.
 */
final class MessageCalls {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    private final Store store;

    MessageCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/getAllThreads", this::allThreads);
        api.get("hooley/getMessages", this::messages);
        api.post("hooley/createThread", this::createThread);
        api.post("hooley/sendMessage", this::sendMessage);
        api.post("hooley/SendMediaMessage", this::sendMedia);
        api.post("hooley/removeThread", this::removeThread);
    }

    /** A thread between two users; the messages in the order sent. */
    static final class Thread {
        int id;
        int[] members;
        final List<Message> messages = new ArrayList<>();
        /** Per member, how many messages they removed from their view (removeThread). */
        final Map<Integer, Integer> removedUpTo = new HashMap<>();
        /** Per member, how many messages they have read. */
        final Map<Integer, Integer> readUpTo = new HashMap<>();

        int other(int userId) {
            return members[0] == userId ? members[1] : members[0];
        }

        boolean has(int userId) {
            return members[0] == userId || members[1] == userId;
        }

        List<Message> visibleTo(int userId) {
            return messages.subList(Math.min(removedUpTo.getOrDefault(userId, 0), messages.size()), messages.size());
        }
    }

    static final class Message {
        int id;
        int senderId;
        String type;
        String text;
        String mediaUrl = "";
        String sentTime;
    }

    /** GetAllThreadModel: the threads with a message the user can see, newest last message first. */
    private Reply allThreads(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        List<Thread> list = new ArrayList<>();
        for (Thread t : store.threads.values()) {
            if (t.has(user.id) && !t.visibleTo(user.id).isEmpty()) {
                list.add(t);
            }
        }
        list.sort((a, b) -> Integer.compare(last(b).id, last(a).id));
        JsonArray threads = new JsonArray();
        for (Thread t : page(list, call)) {
            Store.User friend = store.users.get(t.other(user.id));
            Message last = last(t);
            JsonObject o = new JsonObject();
            o.addProperty("threadId", t.id);
            o.addProperty("friendId", friend.id);
            o.addProperty("fullName", friend.fullName());
            o.addProperty("profilePic", friend.profilePic);
            o.addProperty("lastMessage", last.type.equals("text") ? last.text : last.type);
            o.addProperty("lastMessageTime", last.sentTime);
            o.addProperty("isRead", last.senderId == user.id || t.readUpTo.getOrDefault(user.id, 0) >= t.messages.size());
            threads.add(o);
        }
        return Reply.ok().put("threadInfo", threads);
    }

    /**
     * GetAllMessageModel: a page of the thread's messages counted from the newest (skip 0 is the
     * latest), each page oldest first. Reading marks the thread read for the user.
     */
    private Reply messages(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Thread t = thread(user, call.requireQuery("threadId"));
        List<Message> visible = new ArrayList<>(t.visibleTo(user.id));
        int skip = Math.max(0, Store.parseId(call.query("skip")));
        int take = Math.max(0, Store.parseId(call.query("take")));
        int end = Math.max(0, visible.size() - skip);
        int start = Math.max(0, end - take);
        JsonArray list = new JsonArray();
        for (Message m : visible.subList(start, end)) {
            Store.User sender = store.users.get(m.senderId);
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("senderId", m.senderId);
            o.addProperty("type", m.type);
            o.addProperty("fullName", sender.fullName());
            o.addProperty("messageText", m.text);
            o.addProperty("profilePic", sender.profilePic);
            o.addProperty("sentTime", m.sentTime);
            o.addProperty("mediaUrl", m.mediaUrl);
            o.addProperty("thumbnailUrl", m.mediaUrl);
            list.add(o);
        }
        t.readUpTo.put(user.id, t.messages.size());
        return Reply.ok().put("messagesList", list).put("isMessageAccessible", true).put("isBlocked", false);
    }

    /** CreateThreadRequestModel: the thread between the two users, made on first use. */
    private Reply createThread(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Store.User friend = store.users.get(Store.parseId(Json.require(body, "friendId")));
        if (friend == null || friend.guest || friend.id == user.id) {
            return Reply.refused("No such user");
        }
        Thread thread = null;
        for (Thread t : store.threads.values()) {
            if (t.has(user.id) && t.has(friend.id)) {
                thread = t;
            }
        }
        if (thread == null) {
            thread = new Thread();
            thread.id = store.nextId();
            thread.members = new int[] {user.id, friend.id};
            store.threads.put(thread.id, thread);
        }
        return Reply.ok().put("threadId", String.valueOf(thread.id)).put("fullName", friend.fullName());
    }

    /** SendMessageRequestModel: a text message; an empty one is refused. */
    private Reply sendMessage(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Thread t = thread(user, Json.require(body, "threadId"));
        String text = Json.text(body, "messageText").trim();
        if (text.isEmpty()) {
            return Reply.refused("The message is empty");
        }
        String type = Json.text(body, "type");
        add(t, user, type.isEmpty() ? "text" : type, text, "");
        return Reply.ok();
    }

    /** Multipart: the file part with the "userId" and "threadId" text parts; an image or a video. */
    private Reply sendMedia(Call call) {
        Call.Part userPart = call.part("userId");
        Call.Part threadPart = call.part("threadId");
        if (userPart == null || threadPart == null || call.files().isEmpty()) {
            throw new ApiException(400, "userId, threadId and a file are required");
        }
        Store.User user = store.authorizeMember(call, userPart.text());
        Thread t = thread(user, threadPart.text());
        Call.Part file = call.files().get(0);
        String url = store.saveMedia(file);
        String type = file.contentType != null && file.contentType.startsWith("video") ? "video" : "image";
        add(t, user, type, "", url);
        return Reply.ok().put("mediaUrl", url);
    }

    /** RemoveThreadRequestModel: hides the thread and its messages so far from the user. */
    private Reply removeThread(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Thread t = thread(user, Json.require(body, "threadId"));
        t.removedUpTo.put(user.id, t.messages.size());
        return Reply.ok();
    }

    private void add(Thread t, Store.User sender, String type, String text, String mediaUrl) {
        Message m = new Message();
        m.id = store.nextId();
        m.senderId = sender.id;
        m.type = type;
        m.text = text;
        m.mediaUrl = mediaUrl;
        m.sentTime = TIME.format(Instant.now());
        t.messages.add(m);
        t.readUpTo.put(sender.id, t.messages.size());
        JsonObject notice = new JsonObject();
        notice.addProperty("bodyText", sender.fullName() + ": " + (type.equals("text") ? text : "sent a " + type));
        notice.addProperty("friendId", sender.id);
        notice.addProperty("fullName", sender.fullName());
        notice.addProperty("profilePic", sender.profilePic);
        notice.addProperty("sentTime", m.sentTime);
        ShellCalls.notify(store, t.other(sender.id), ShellCalls.MESSAGES, notice);
    }

    private Thread thread(Store.User user, String threadId) {
        Thread t = store.threads.get(Store.parseId(threadId));
        if (t == null || !t.has(user.id)) {
            throw new ApiException(404, "No such thread");
        }
        return t;
    }

    private static Message last(Thread t) {
        return t.messages.get(t.messages.size() - 1);
    }

    static <T> List<T> page(List<T> list, Call call) {
        int skip = Math.max(0, Store.parseId(call.query("skip")));
        String takeText = call.query("take");
        int take = takeText == null ? list.size() : Math.max(0, Store.parseId(takeText));
        int from = Math.min(skip, list.size());
        return list.subList(from, Math.min(list.size(), from + take));
    }
}
