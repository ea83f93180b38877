package app.support

import android.os.Build
import android.util.Log
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Throws unless [output] is a [JsonEncoder].
 */
fun requireJsonEncoder(output: Encoder) {
    // The cast result is discarded; only the throw matters.
    output as? JsonEncoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${output::class}"
        )
}

/**
 * Returns [input] as a [JsonDecoder], throwing if it is none.
 */
fun requireJsonDecoder(input: Decoder): JsonDecoder {
    val casted = input as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${input::class}"
        )
    return casted
}

/**
 * Logs [fmt] formatted with [packet] at debug level, if that level is enabled for the tag.
 */
fun debug(msg: String, fmt: String, packet: Any?) {
    val tag = tagFor(msg)
    // Checking the level first skips String.format when debug logging is off.
    if (Log.isLoggable(tag, Log.DEBUG)) {
        Log.d(tag, String.format(fmt, packet))
    }
}

/**
 * Logs [fmt] with [packet] at error level, if that level is enabled for the tag.
 */
fun error(msg: String, fmt: String, packet: Exception) {
    val tag = tagFor(msg)
    if (Log.isLoggable(tag, Log.ERROR)) {
        // fmt is logged as given, not formatted; packet goes in as the throwable so its stack
        // trace is logged.
        Log.e(tag, fmt, packet)
    }
}

fun tagFor(msg: String): String {
    // Before API 26, Log.isLoggable throws IllegalArgumentException for tags longer than 23
    // characters.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Ensure log filtering works when tag is too long
        val newTag = ("TRuntime." + msg)
        // "TRuntime." takes 9 characters, leaving 14 for msg.
        if (newTag.length > 23) newTag.substring(0, 23) else newTag
    } else {
        "TRuntime.$msg"
    }
}

/** The JSON format checks above under the name their callers use. */
object TagLogger {
    @JvmStatic fun requireJsonEncoder(output: Encoder) = app.support.requireJsonEncoder(output)
    @JvmStatic fun requireJsonDecoder(input: Decoder): JsonDecoder = app.support.requireJsonDecoder(input)
}
