package util

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Collections

/**
 * Small helpers that the app's classes share: string building, two-entry analytics bundles,
 * parcel and JSON writing, and the exceptions of branches that must not be reached.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic fun concat(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun withSuffix(text: Any?, suffix: Any?): String = "$text$suffix"
    @JvmStatic fun appendSuffix(text: Any?, suffix: Any?): String = "$text$suffix"

    /** "BTC/USDT" from the base and quote currencies. */
    @JvmStatic fun pairName(base: String?, quote: String?): String = "$base/$quote"
    /** "BTC_USDT", the pair symbol the chart requests take. */
    @JvmStatic fun joinPair(base: String?, quote: String?): String = "${base}_$quote"

    /** The full phone number: the dial code, then the number. */
    @JvmStatic fun formatPhone(dialCode: String?, phone: String?): String = "$dialCode$phone"
    @JvmStatic fun combine(phone: String?, dialCode: String?): String = formatPhone(dialCode, phone)

    @JvmStatic fun appendField(builder: StringBuilder, value: Any?, end: String): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendClosing(builder: StringBuilder): String = builder.append('}').toString()

    /** A bundle of two string entries, as the analytics events take them. */
    @JvmStatic fun createBundle(key1: String, value1: String?, key2: String, value2: String?): Bundle =
        Bundle().apply {
            putString(key1, value1)
            putString(key2, value2)
        }
    @JvmStatic fun bundleOf(k1: String, v1: String?, k2: String, v2: String?) = createBundle(k1, v1, k2, v2)
    @JvmStatic fun buildBundle(k1: String, v1: String?, k2: String, v2: String?) = createBundle(k1, v1, k2, v2)
    @JvmStatic fun stringBundle(k1: String, v1: String?, k2: String, v2: String?) = createBundle(k1, v1, k2, v2)
    @JvmStatic fun create(k1: String, v1: String?, k2: String, v2: String?) = createBundle(k1, v1, k2, v2)
    @JvmStatic fun analyticsBundle(k1: String, v1: String?, k2: String, v2: String?) = createBundle(k1, v1, k2, v2)

    /** Writes [flag] and then [value], as the nullable doubles of the chart models are parcelled. */
    @JvmStatic fun writeFlagAndDouble(dest: Parcel, flag: Int, value: Double) {
        dest.writeInt(flag)
        dest.writeDouble(value)
    }

    @JvmStatic fun toJsonObject(value: Any?): JsonObject = gson.toJsonTree(value).asJsonObject

    /** [end] plus ([start] to [target]) scaled by [fraction]. */
    @JvmStatic fun lerp(target: Float, start: Float, fraction: Float, end: Float): Float =
        end + (target - start) * fraction

    @JvmStatic fun <K, V> singletonMap(key: K, value: V): Map<K, V> = Collections.singletonMap(key, value)
    @JvmStatic fun <K, V> unmodifiableCopy(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

    @JvmStatic fun error(value: Any?): Throwable = IllegalStateException("No handling for $value")
    @JvmStatic fun failureFor(value: Any?): Throwable = UnsupportedOperationException("Not supported for $value")
    @JvmStatic fun encodingError(value: Any?): Throwable = IllegalArgumentException("No encoder for $value")
    @JvmStatic fun unexpectedElement(value: Any?): RuntimeException = IllegalStateException("Unexpected element in $value")
}
