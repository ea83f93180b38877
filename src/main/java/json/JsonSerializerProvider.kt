/*
 * Maps a tag to a serializer descriptor. Tags 0 to 4 give the descriptors of
 * JsonPrimitiveSerializer, AuthEvent, JsonLiteralSerializer, ConvertViewModel and
 * JsonArraySerializer, and any other tag returns AuthEvent itself rather than a descriptor. The
 * companion holds one shared instance per tag.
 */
package json

/**
 * Supplies a JSON element serializer or its descriptor, selected by [tag].
 */
class JsonSerializerProvider(private val tag: Int) : () -> Any {
    override fun invoke(): Any {
        return when (tag) {
            0 -> JsonPrimitiveSerializer.descriptor
            1 -> AuthEvent.descriptor
            2 -> JsonLiteralSerializer.descriptor
            3 -> ConvertViewModel.descriptor
            4 -> JsonArraySerializer.descriptor
            else -> AuthEvent
        }
    }

    companion object {
        val primitive: JsonSerializerProvider = JsonSerializerProvider(0)

        val jsonNull: JsonSerializerProvider = JsonSerializerProvider(1)

        val jsonLiteral: JsonSerializerProvider = JsonSerializerProvider(2)

        val jsonObject: JsonSerializerProvider = JsonSerializerProvider(3)

        val jsonArray: JsonSerializerProvider = JsonSerializerProvider(4)

        val extra: JsonSerializerProvider = JsonSerializerProvider(5)
    }
}
