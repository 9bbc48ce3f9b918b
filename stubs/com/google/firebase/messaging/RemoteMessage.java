// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

/** A push message: its sender, its data and, for a displayed message, its notification. */
public final class RemoteMessage {
    /** The notification part of a message. */
    public static class Notification {
        private final String title;
        private final String body;
        private final String tag;

        public Notification(String title, String body, String tag) {
            this.title = title;
            this.body = body;
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getTag() {
            return tag;
        }
    }

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * A public constructor taking the parts directly, unlike the real class, which is made from a
     * Bundle or with RemoteMessage.Builder.
     */
    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
