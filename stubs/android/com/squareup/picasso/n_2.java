package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

/**
 * Stands for Picasso's Dispatcher (not served): the parts its image loads are dispatched with
 * (context, executor, main-thread handler, downloader, memory cache, stats).
 */
public final class n_2 {
    public final Context a;
    public final ExecutorService b;
    public final Handler c;
    public final z_2 d;
    public final Object e;
    public final M_2 f;

    public n_2(Context context, ExecutorService service, Handler mainThreadHandler, z_2 downloader,
            Object cache, M_2 stats) {
        this.a = context;
        this.b = service;
        this.c = mainThreadHandler;
        this.d = downloader;
        this.e = cache;
        this.f = stats;
    }
}
