/*
 * Lets kotlinx.serialization store Date values as plain strings: year-month-day, a literal T, then
 * 24-hour time to the second, formatted and parsed through one shared pattern.
 */
package co.belrabex.crashguard.data.models

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class DateSerializer : KSerializer<Date> {

    /**
     * Declared as a string primitive, so formats emit a bare string rather than a nested object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        with(encoder) {
            encodeString(dtFormat.format(value))
        }
    }

    override fun deserialize(decoder: Decoder): Date =
        with(decoder) { dtFormat.parse(decodeString()) }

    companion object {

        /**
         * Used by both directions and given no time zone, so it applies the device default zone
         * and drops milliseconds; Locale.US keeps the digits fixed on every device locale.
         */
        val dtFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }
}
