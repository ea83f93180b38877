/*
 * Serializes JsonLiteralValue elements for the JSON format under the name
 * kotlinx.serialization.json.JsonLiteral. Decoding reads a whole JSON element from the decoder and
 * returns it only if it is a JsonLiteralValue. Encoding writes string literals as strings and
 * sends literals that carry an inline descriptor through that descriptor. Other literals get a
 * number, boolean or string form picked from their content. Both directions first pass the decoder
 * or encoder to TagLogger's require methods.
 */
package json

import factory.SerializerFactory
import parsing.IntegerParser
import parsing.NumberParser
import unsigned.UnsignedParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import descriptors.NamedSerialDescriptor
import descriptors.UnsignedLongSerializer
import app.support.TagLogger
import jsonutil.JsonErrors

object JsonLiteralSerializer : KSerializer<JsonLiteralValue> {
    override val descriptor: NamedSerialDescriptor =
        SerializerFactory.descriptorOf("kotlinx.serialization.json.JsonLiteral")

    override fun deserialize(decoder: Decoder): JsonLiteralValue {
        val element = TagLogger.requireJsonDecoder(decoder).decodeJsonElement()
        if (element !is JsonLiteralValue) {
            // Any other element kind fails here, with its class and text in the exception and -1
            // as the offset.
            throw JsonErrors.decodingException(
                "Unexpected JSON element, expected JsonLiteral, had ${element::class}",
                element.toString(),
                -1
            )
        } else {
            return element
        }
    }

    override fun serialize(encoder: Encoder, value: JsonLiteralValue) {
        TagLogger.requireJsonEncoder(encoder)
        val jsonInput = value.content
        if (value.isString) {
            encoder.encodeString(jsonInput)
            return
        }
        val innerDescriptor = value.descriptor
        if (innerDescriptor != null) {
            encoder.encodeInline(innerDescriptor).encodeString(jsonInput)
            return
        }

        // Unquoted literals are written as the first type their content parses as
        val intResult: Long? = IntegerParser.parseLongOrNull(value.content)
        if (intResult != null) {
            encoder.encodeLong(intResult)
            return
        }
        // A value above Long.MAX_VALUE that parsed as ULong reaches here. Because toLong keeps its
        // bits, 18446744073709551615 goes out as -1 under the unsigned-long descriptor.
        val unsignedIntResult: ULong? = UnsignedParser.parseULongOrNull(jsonInput)
        if (unsignedIntResult != null) {
            encoder.encodeInline(UnsignedLongSerializer.descriptor).encodeLong(unsignedIntResult.toLong())
            return
        }
        val doubleResult: Double? = NumberParser.parseDoubleOrNull(value.content)
        if (doubleResult != null) {
            encoder.encodeDouble(doubleResult)
            return
        }
        // Only content that none of the number parsers accepted gets here. Anything still
        // unmatched falls back to a plain string below.
        val booleanResult: Boolean? = HomeFavoritesBaseFragment.booleanOrNull(value)
        if (booleanResult != null) {
            encoder.encodeBoolean(booleanResult)
            return
        }
        encoder.encodeString(jsonInput)
    }
}
