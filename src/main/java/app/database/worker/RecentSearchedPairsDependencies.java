/*
 * Holds seven untyped Object fields whose contents depend on how the object is used, and serves
 * three builders. Built from the database, it fills them with the converters, the insertion
 * adapter and the delete statements for recent searched pairs. Built from a Context, buildPicasso
 * fills each still-empty field with a default and assembles an E_2 from them. After
 * setRegistrationStatus and direct field writes, buildAuthToken checks three required fields and
 * packs all seven into a PersistedInstallationEntry.
 */
package app.database.worker;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import app.veldevio.exchange.ui.main.market.search.AppDatabase_Impl;

import com.google.android.gms.internal.measurement.F_2;
import com.squareup.picasso.D_2;
import com.squareup.picasso.E_2;
import com.squareup.picasso.H_2;
import com.squareup.picasso.M_2;
import com.squareup.picasso.S_2;
import com.squareup.picasso.n_2;
import com.squareup.picasso.z_2;

import app.view.TypeConverters;

import app.session.PersistedInstallationEntry;
import app.session.RegistrationStatus;

import io.sentry.hints.i;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import util.JsonUtils;

import threads.WorkerThreadFactory;

public final class RecentSearchedPairsDependencies implements worker.PairDao {
    public Object context;
    public Object executor;
    public Object cache;
    public Object httpClient;
    public Object transformer;
    public Object statsCollector;
    public Object bitmapConfig;

    public RecentSearchedPairsDependencies() {
    }

    /**
     * cache must hold the TypeConverters before the adapter is created with this, since the
     * adapter's bind reads it from here; httpClient keeps the insertion adapter and context keeps
     * the database.
     */
    public RecentSearchedPairsDependencies(AppDatabase_Impl database) {
        this.executor = new i();
        this.cache = new TypeConverters(4);
        this.context = database;
        this.httpClient = new RecentSearchedPairInsertionAdapter(this, database);
        // the delete-all statement is created but not kept
        new RecentSearchedPairDeleteQuery(database, 0);
        // The kind 1, 2 and 3 delete statements sit in transformer, statsCollector and
        // bitmapConfig: they delete rows of type 0, rows of type 1, and the lowest-rowid row.
        this.transformer = new RecentSearchedPairDeleteQuery(database, 1);
        this.statsCollector = new RecentSearchedPairDeleteQuery(database, 2);
        this.bitmapConfig = new RecentSearchedPairDeleteQuery(database, 3);
    }

    /** The database the DAO was built for (the database constructor keeps it in context). */
    public AppDatabase_Impl getDatabase() {
        return (AppDatabase_Impl) this.context;
    }

    public RecentSearchedPairsDependencies(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        // Only the application context is kept, so objects built from it do not hold a
        // shorter-lived component such as an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Requires the Context constructor, since context is cast to Context. Each empty field gets a
     * default that is written back into the field, so a second call reuses the same client, cache,
     * executor and stats object.
     */
    public E_2 buildPicasso() {
        z_2 downloader = (z_2) this.httpClient;
        Context context = (Context) this.context;
        if (downloader == null) {
            StringBuilder sb = S_2.a;
            File cacheDir = context.getApplicationContext().getCacheDir();
            File directory = new File(cacheDir, "picasso-cache");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            long diskCacheLength;
            try {
                String path = directory.getAbsolutePath();
                StatFs stat = new StatFs(path);
                // The disk cache aims at one fiftieth of the filesystem holding the cache
                // directory, then is clamped to between 5 MiB and 50 MiB: a 64 GiB volume gives
                // about 1.3 GiB, cut to 50 MiB; a 100 MiB volume gives 2 MiB, raised to 5 MiB.
                diskCacheLength = stat.getBlockCountLong() * stat.getBlockSizeLong() / 50;
            } catch (IllegalArgumentException e) {
                // StatFs throws IllegalArgumentException for a path it cannot query; the 5 MiB
                // fallback equals the lower clamp.
                diskCacheLength = 5242880L;
            }
            long maxCacheSize = Math.max(Math.min(diskCacheLength, 52428800L), 5242880L);
            Cache cache = new Cache(directory, maxCacheSize);
            OkHttpClient client = new OkHttpClient.Builder().cache(cache).build();
            this.httpClient = new z_2(client);
        }

        AnalyticsTracker cacheTracker = (AnalyticsTracker) this.cache;
        if (cacheTracker == null) {
            this.cache = new AnalyticsTracker(context);
        }

        ExecutorService executorService = (ExecutorService) this.executor;
        if (executorService == null) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            PriorityBlockingQueue queue = new PriorityBlockingQueue();
            WorkerThreadFactory factory = new WorkerThreadFactory(1);
            executorService = new H_2(3, 3, 0L, timeUnit, queue, factory);
            this.executor = executorService;
        }

        D_2 statsCollector = (D_2) this.statsCollector;
        if (statsCollector == null) {
            statsCollector = D_2.f1;
            this.statsCollector = statsCollector;
        }

        AnalyticsTracker tracker = (AnalyticsTracker) this.cache;
        M_2 mainThreadHandler = new M_2(tracker);

        ExecutorService exec = (ExecutorService) this.executor;
        F_2 listener = E_2.l;
        z_2 httpDownloader = (z_2) this.httpClient;
        AnalyticsTracker cacheRef = (AnalyticsTracker) this.cache;
        n_2 dispatcher = new n_2(context, exec, listener, httpDownloader, cacheRef, mainThreadHandler);

        AnalyticsTracker cache2 = (AnalyticsTracker) this.cache;
        E_2.Listener transformer = (E_2.Listener) this.transformer;
        D_2 stats = (D_2) this.statsCollector;
        Bitmap.Config bitmapConfig = (Bitmap.Config) this.bitmapConfig;
        // transformer and bitmapConfig get no default and are passed on as they are, null
        // included.
        return new E_2(context, dispatcher, cache2, transformer, stats, mainThreadHandler, bitmapConfig);
    }

    /**
     * Collects the names of missing required fields: with httpClient and transformer null the
     * message is "Missing required properties: registrationStatus expiresInSecs". Here httpClient
     * holds a RegistrationStatus and transformer and statsCollector hold Longs; the other four
     * fields are cast and passed without a check.
     */
    public PersistedInstallationEntry buildAuthToken() {
        String missing = "";
        if (this.httpClient == null) {
            missing = missing + " registrationStatus";
        }
        if (this.transformer == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if (this.statsCollector == null) {
            missing = JsonUtils.concat(missing, " tokenCreationEpochInSecs");
        }
        if (missing.isEmpty()) {
            return new PersistedInstallationEntry(
                (String) this.context,
                (RegistrationStatus) this.httpClient,
                (String) this.executor,
                (String) this.cache,
                (Long) this.transformer,
                (Long) this.statsCollector,
                (String) this.bitmapConfig);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public void setRegistrationStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.httpClient = status;
    }
}
