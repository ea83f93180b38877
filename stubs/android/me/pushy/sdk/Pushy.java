/*
 * Stand-in for the Pushy push SDK (me.pushy.sdk.Pushy): no push service can be had here. It keeps
 * the device's registration and topic subscriptions on this device, in the "pushy" shared
 * preferences, so the app's registration and topic code runs; pushes are delivered by broadcasting
 * the payload to the app's push receiver (action "pushy.me").
 */
package me.pushy.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class Pushy {
    private static final String PREFS = "pushy";
    private static final String TOKEN = "token";
    private static final String TOPICS = "topics";
    private static final String LISTENING = "listening";

    private Pushy() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers the device and returns its token; a registered device keeps its token. */
    public static String register(Context context) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(TOKEN, token).apply();
        }
        return token;
    }

    public static boolean isRegistered(Context context) {
        return prefs(context).getString(TOKEN, null) != null;
    }

    /** Starts listening for pushes; the device must be registered. */
    public static void listen(Context context) {
        requireRegistered(context);
        prefs(context).edit().putBoolean(LISTENING, true).apply();
    }

    public static void subscribe(String topic, Context context) {
        subscribe(new String[] {topic}, context);
    }

    public static synchronized void subscribe(String[] topics, Context context) {
        requireRegistered(context);
        Set<String> subscribed = new HashSet<>(prefs(context).getStringSet(TOPICS, new HashSet<>()));
        for (String topic : topics) {
            subscribed.add(topic);
        }
        prefs(context).edit().putStringSet(TOPICS, subscribed).apply();
    }

    public static synchronized void unsubscribe(String topic, Context context) {
        requireRegistered(context);
        Set<String> subscribed = new HashSet<>(prefs(context).getStringSet(TOPICS, new HashSet<>()));
        subscribed.remove(topic);
        prefs(context).edit().putStringSet(TOPICS, subscribed).apply();
    }

    /** Drops the token, the subscriptions and the listener. */
    public static void unregister(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static void requireRegistered(Context context) {
        if (!isRegistered(context)) {
            throw new IllegalStateException("The device is not registered for push notifications.");
        }
    }
}
