package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.internal.measurement.F_2;

/**
 * Stands for Picasso itself (not served): the image loader that Picasso.Builder.build (merged into
 * app.database.worker.RecentSearchedPairsDependencies) assembles from its parts. l is its
 * main-thread handler (Picasso.HANDLER).
 */
public final class E_2 {
    public static final F_2 l = new F_2(Looper.getMainLooper());

    /** Stands for Picasso.Listener: told when an image fails to load. */
    public interface Listener {
        void onImageLoadFailed(E_2 picasso, Uri uri, Exception exception);
    }

    public final Context context;
    public final n_2 dispatcher;
    public final Object cache;
    public final Listener listener;
    public final D_2 requestTransformer;
    public final M_2 stats;
    public final Bitmap.Config defaultBitmapConfig;

    public E_2(Context context, n_2 dispatcher, Object cache, Listener listener, D_2 requestTransformer,
            M_2 stats, Bitmap.Config defaultBitmapConfig) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.listener = listener;
        this.requestTransformer = requestTransformer;
        this.stats = stats;
        this.defaultBitmapConfig = defaultBitmapConfig;
    }
}
