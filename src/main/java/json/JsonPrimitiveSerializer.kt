/*
 * Serializes JsonPrimitive values for the JSON format under the descriptor name
 * kotlinx.serialization.json.JsonPrimitive. The descriptor is built with
 * DescriptorKind.jsonPrimitive, no element descriptors and NoOpLambda. Decoding reads a full JSON
 * element and rejects anything that is not a primitive. Encoding sends JsonNull to AuthEvent and
 * every other primitive to JsonLiteralSerializer.
 */
package json

import factory.SerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import serialization.SerialDescriptorImpl
import serialization.NoOpLambda
import serialization.DescriptorKind
import app.support.TagLogger
import jsonutil.JsonErrors

object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptorImpl = SerializerFactory.buildDescriptor(
        "kotlinx.serialization.json.JsonPrimitive",
        DescriptorKind.jsonPrimitive,
        arrayOfNulls<SerialDescriptor>(0),
        NoOpLambda
    )

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = TagLogger.requireJsonDecoder(decoder).decodeJsonElement()
        if (element !is JsonPrimitive) {
            throw JsonErrors.decodingException(
                "Unexpected JSON element, expected JsonPrimitive, had ${element.javaClass.kotlin}",
                element.toString(),
                -1
            )
        } else {
            return element
        }
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        TagLogger.requireJsonEncoder(encoder)
        if (value is JsonNull) {
            encoder.encodeSerializableValue(AuthEvent, JsonNull)
        } else {
            // Any non-null primitive must be a JsonLiteralValue; another JsonPrimitive subclass
            // makes this cast throw ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteralValue)
        }
    }
}
