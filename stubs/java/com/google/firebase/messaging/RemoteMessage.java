// Stand-in for Firebase Cloud Messaging's RemoteMessage. Not the real library. It is read from the
// extras of a push intent: keys "gcm.notification.title" and "gcm.notification.body" (or the short
// "gcm.n." forms) make the notification part; every other string extra, less the "google." and
// "gcm." keys, "from" and "collapse_key", is the data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = null;
        String body = null;
        for (String key : extras.keySet()) {
            String value = extras.getString(key);
            if (value == null) continue;
            if (key.equals("gcm.notification.title") || key.equals("gcm.n.title")) {
                title = value;
            } else if (key.equals("gcm.notification.body") || key.equals("gcm.n.body")) {
                body = value;
            } else if (!key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, value);
            }
        }
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null when the message carries no notification part. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
