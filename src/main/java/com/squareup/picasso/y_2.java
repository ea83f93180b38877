/*
 * Fetches http and https requests through a blocking OkHttp call. An integer network policy is
 * translated into OkHttp cache control, and the result is the response body's source tagged as
 * coming from the network or from the disk cache. b accepts a request by its URI scheme, e
 * performs the fetch, and f accepts a null or connected NetworkInfo. For successful network
 * responses of known size, the byte count is posted as a message to the handler held in field b.
 */
package com.squareup.picasso;

import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class y_2 extends L_2 {

    public final z_2 a;
    public final M_2 b;

    public y_2(z_2 downloader, M_2 stats) {
        this.a = downloader;
        this.b = stats;
    }

    @Override // com.squareup.picasso.L_2
    public final boolean b(J_2 requestData) {
        // The comparison is exact and case-sensitive, so only lowercase http and https match, and
        // a null scheme gives false.
        String scheme = requestData.a.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override // com.squareup.picasso.L_2
    public final int d() {
        return 2;
    }

    @Override // com.squareup.picasso.L_2
    public final loader.Result e(J_2 requestData, int networkPolicy) throws IOException {
        CacheControl cacheControl;
        boolean offlineOnly = NetworkPolicy.isOfflineOnly(networkPolicy);
        // Policy 0 adds no cache control, leaving OkHttp's normal caching in place. Offline-only
        // forces use of the cache. Otherwise the read and write bits map to noCache and noStore;
        // for example, a policy that allows reading the disk cache but not writing it yields
        // noStore only.
        if (networkPolicy != 0) {
            if (offlineOnly) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        } else {
            cacheControl = null;
        }
        Request.Builder requestBuilder = new Request.Builder().url(requestData.a.toString());
        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }
        Request request = requestBuilder.build();
        // execute blocks the calling thread until the response headers arrive and throws
        // IOException if the connection fails.
        Response response = this.a.a.newCall(request).execute();
        ResponseBody body = response.body();
        // Statuses outside 200 to 299 close the body before throwing, and the status code is
        // passed along in the thrown x_2.
        if (!response.isSuccessful()) {
            body.close();
            throw new x_2(response.code());
        }
        // Any response that carries a cache response counts as DISK, even when OkHttp revalidated
        // it over the network.
        B_2 loadedFrom = response.cacheResponse() == null ? B_2.NETWORK : B_2.DISK;
        if (loadedFrom == B_2.DISK && body.contentLength() == 0) {
            body.close();
            throw new w_2("Received response with 0 content-length header.");
        }
        // contentLength is -1 when the length is unknown, so network responses of unknown length
        // are never reported.
        if (loadedFrom == B_2.NETWORK && body.contentLength() > 0) {
            long contentLength = body.contentLength();
            M_2 stats = this.b;
            // Reports the downloaded size to the stats handler.
            stats.b.sendMessage(stats.b.obtainMessage(4, Long.valueOf(contentLength)));
        }
        // The body is not closed here. Its source goes into the result, so whoever reads the
        // result must close it.
        return new loader.Result(body.source(), loadedFrom);
    }

    @Override // com.squareup.picasso.L_2
    public final boolean f(NetworkInfo networkInfo) {
        // A null NetworkInfo counts as usable, so the attempt is allowed when connectivity
        // information is unavailable.
        return networkInfo == null || networkInfo.isConnected();
    }
}
