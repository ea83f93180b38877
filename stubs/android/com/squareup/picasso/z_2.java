package com.squareup.picasso;

import okhttp3.OkHttpClient;

/**
 * Stands for Picasso's OkHttp3Downloader under its shipped short name (Picasso is not served; its
 * Builder.build, which R8 merged into app.database.worker.RecentSearchedPairsDependencies, and its
 * NetworkRequestHandler y_2 read it): a holds the OkHttp client the image requests run on.
 */
public final class z_2 {
    public final OkHttpClient a;

    public z_2(OkHttpClient client) {
        this.a = client;
    }
}
