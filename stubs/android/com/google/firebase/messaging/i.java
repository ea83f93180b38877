package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for a class of the shipped build that R8 merged Firebase Messaging's broadcast processor
 * and its token request deduplicator into, under this shortened name (Firebase Messaging is not
 * served). b holds the token requests in flight, by key (set by its owner). a(context, intent)
 * hands a message to the bound messaging service and gives the service's result code; with no
 * messaging service here, the result is -1 (not delivered).
 */
public class i {
    public Object b;

    public static Task<Object> a(Context context, Intent intent) {
        return Tasks.forResult((Object) (-1));
    }
}
