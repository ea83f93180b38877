/*
 * Converts crash events between JSON text and bytes with the default Json instance: it reads them
 * from a byte array and writes them to a stream the caller supplies.
 */
package co.belrabex.crashguard.data.converters

import co.belrabex.crashguard.data.models.CrashEvent
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.OutputStream

internal class CrashEventConverter {
    /**
     * Both directions use UTF-8, the Kotlin default for String(bytes) and toByteArray().
     */
    fun from(bytes: ByteArray): CrashEvent = Json.decodeFromString(String(bytes))

    /**
     * The stream is neither flushed nor closed here, so the caller keeps ownership of it.
     */
    fun toStream(crashEvent: CrashEvent, outputStream: OutputStream) {
        try {
            outputStream.write(Json.encodeToString(crashEvent).toByteArray())
        } catch (e: Throwable) {
            // Write failures are ignored on purpose
        }
    }
}
