/*
 * Holds a cached Bitmap with its string extras, and toString tags it Value.
 */
package app.imagecache2

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
