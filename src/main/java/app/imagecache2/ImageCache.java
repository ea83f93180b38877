/*
 * A bitmap cache: look up and store by CacheKey, and trim to a level.
 */
package app.imagecache2;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {

    CacheValue lookup(CacheKey key);

    void store(CacheKey key, Bitmap bitmap, Map ignored);

    void trimToLevel(int level);
}
