package app.core.dispatch

import android.graphics.Bitmap
import android.util.LruCache
import app.imagecache2.CacheKey
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.lang.reflect.Modifier

/**
 * Holds bitmaps by key up to [maxSize] bytes (least recently used go first), and turns objects
 * that have no serializer of their own into maps of their fields for the JSON writer.
 */
class DispatchHelper(val maxSize: Int) {

    /** One cached bitmap with the extras it was stored with and its size in bytes. */
    class Entry(val bitmap: Bitmap, val extras: Map<*, *>, val bytes: Int)

    private val entries = object : LruCache<CacheKey, Entry>(maxOf(maxSize, 1)) {
        override fun sizeOf(key: CacheKey, value: Entry): Int = value.bytes
    }

    /** Stores the bitmap; one larger than the whole cache is not kept (and replaces nothing). */
    fun putEntry(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, bytes: Int) {
        if (bytes > maxSize) {
            entries.remove(key)
        } else {
            entries.put(key, Entry(bitmap, extras, bytes))
        }
    }

    fun getEntry(key: CacheKey): Entry? = entries.get(key)

    /**
     * The value's instance fields (static and transient ones left out) by name, in declaration
     * order from the class up through its superclasses. Unreadable fields are logged and skipped.
     */
    fun toSerializable(logger: ILogger, value: Any?): Any? {
        if (value == null) {
            return null
        }
        val fields = LinkedHashMap<String, Any?>()
        var type: Class<*>? = value.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) {
                    continue
                }
                try {
                    field.isAccessible = true
                    fields.putIfAbsent(field.name, field.get(value))
                } catch (e: Exception) {
                    logger.log(SentryLevel.INFO, "Cannot access field " + field.name + ".")
                }
            }
            type = type.superclass
        }
        return fields
    }
}
