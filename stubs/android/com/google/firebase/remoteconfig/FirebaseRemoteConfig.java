/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): no
 * config service can be had here. Fetching reads the config document from the stand-in server
 * (system property exchange.remoteconfig.url, else config/remote beside exchange.media.url) and
 * activates it as the value of the one parameter the app reads, "config"; a failed fetch keeps what
 * was active.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    /** A parameter that no fetch has set. */
    public static final int VALUE_SOURCE_STATIC = 0;
    /** A parameter set by the last activated fetch. */
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches and activates the config; the task's result tells whether the active config changed. */
    public Task<Boolean> a() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        Thread fetch = new Thread(() -> {
            try {
                String document = read(configUrl());
                synchronized (active) {
                    result.setResult(!document.equals(active.put("config", document)));
                }
            } catch (IOException e) {
                result.setException(e);
            }
        }, "remote-config-fetch");
        fetch.start();
        return result.getTask();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value == null
                    ? new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
                    : new FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE);
        }
    }

    private static String configUrl() {
        String url = System.getProperty("exchange.remoteconfig.url");
        if (url != null) {
            return url;
        }
        String media = System.getProperty("exchange.media.url", "http://127.0.0.1/media/");
        return media.replaceFirst("media/?$", "config/remote");
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("remote config fetch: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
