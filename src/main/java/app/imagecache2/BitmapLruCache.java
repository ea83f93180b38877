/*
 * Specializes the HomeFavoritesBaseFragment cache in two modes chosen by the constructor. With a
 * g1_2 source (kind 0), each entry is weighed by its CacheEntry size field. Every removed entry is
 * then put into the MarketViewModel held by that source, along with its bitmap, extras and size.
 * With a ConfigStore (kind 1, passing 20 to the base), a missing key is built only when the store
 * holds a config for it whose q() is non-zero. In that case the store applies or loads the config,
 * and the value is read from a locked copy of the store's cache map.
 */
package app.imagecache2;

import app.core.dispatch.MarketViewModel;

import checks.Checks;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.LinkedHashMap;

import cache.HomeFavoritesBaseFragment;

import measurement.ConfigStore;

public final class BitmapLruCache extends HomeFavoritesBaseFragment {

    // 0: entries evicted from here are handed on to a second cache; 1: values are built from a config store
    public final int kind;
    public final Object target;

    public BitmapLruCache(ConfigStore configStore) {
        super(20);
        this.kind = 1;
        this.target = configStore;
    }

    @Override
    public final Object create(Object obj) {
        switch (kind) {
            case 1: {
                String key = (String) obj;
                // Empty keys are rejected both before and after ensureReady, so the store is
                // prepared only for a non-empty key.
                Checks.requireNotEmpty(key);
                ConfigStore store = (ConfigStore) target;
                store.ensureReady();
                Checks.requireNotEmpty(key);
                boolean empty = TextUtils.isEmpty(key);
                H_2 result = null;
                boolean hasConfig = false;
                if (!empty) {
                    y0_2 config = (y0_2) store.configs.getOrDefault(key, null);
                    // A config counts only when it is present and its q() is non-zero; an empty
                    // key skips the lookup entirely.
                    hasConfig = config != null && config.q() != 0;
                }
                if (hasConfig) {
                    if (!store.configs.containsKey(key) || store.configs.getOrDefault(key, null) == null) {
                        store.loadConfig(key);
                    } else {
                        store.applyConfig(key, (y0_2) store.configs.getOrDefault(key, null));
                    }
                    HomeFavoritesBaseFragment base = store.cache;
                    LinkedHashMap snapshot;
                    // The map is copied while holding the cache's monitor, so the following get
                    // reads a consistent snapshot even if other threads change the cache
                    // afterwards.
                    synchronized (base) {
                        snapshot = new LinkedHashMap<>(base.map);
                    }
                    result = (H_2) snapshot.get(key);
                }
                // Null when there is no usable config or the store's cache lacks the key after
                // applying or loading.
                return result;
            }
            default: {
                return super.create(obj);
            }
        }
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                CacheKey key = (CacheKey) obj;
                CacheEntry first = (CacheEntry) obj2;
                CacheEntry second = (CacheEntry) obj3;
                ((MarketViewModel) ((g1_2) target).a_5).put(key, first.bitmap, first.extras, first.size);
                return;
            }
            default: {}
        }
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                CacheKey key = (CacheKey) obj;
                CacheEntry value = (CacheEntry) obj2;
                // Each entry is weighed by its own size field rather than counting as one.
                return value.size;
            }
            default: {
                return super.sizeOf(obj, obj2);
            }
        }
    }

    public BitmapLruCache(int maxSize, g1_2 source) {
        super(maxSize);
        this.kind = 0;
        this.target = source;
    }
}
