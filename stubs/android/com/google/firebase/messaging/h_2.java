package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

/**
 * Stand-in for Firebase Messaging's EnhancedIntentService under its shipped short name (Firebase
 * Messaging is not served): handleIntent does one intent's work; a(intent) is called once that work
 * is complete, and the service, with nothing left to do, stops.
 */
public abstract class h_2 extends Service {
    public abstract void handleIntent(Intent intent);

    public void a(Intent intent) {
        stopSelf();
    }
}
