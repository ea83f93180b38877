/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): no analytics
 * service can be had here. Each event the app logs is written to the device log; nothing is sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + ": " + params);
    }

    /** logEvent under its shipped short name, which takes the parameters first. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }
}
