package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands for Picasso's main-thread handler class (Picasso.HANDLER's type; R8 gave it this shipped
 * name), which Picasso's Dispatcher (com.squareup.picasso.n_2) posts its results to.
 */
public class F_2 extends Handler {
    public F_2(Looper looper) {
        super(looper);
    }
}
