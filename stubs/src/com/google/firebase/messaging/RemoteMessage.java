package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase's push message: it holds the data map its sender builds; a data-only
 * message carries no notification part.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * Always null here, unlike Firebase, which returns the notification part when one was sent.
     */
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        public String getBody() {
            return null;
        }
    }
}
