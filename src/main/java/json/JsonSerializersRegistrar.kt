/*
 * Acts as one of two functions chosen by tag. Tag 0 fills a DescriptorBuilder with five named
 * elements, each backed by a JsonSerializerProvider wrapped in CoinListViewHolder, and returns
 * Unit. Any other tag renders a map entry as a JSON member. The companion exposes one shared
 * instance for each use.
 */
package json

import jsonutil.StringQuoter
import kotlinx.serialization.json.JsonElement
import serialization.DescriptorBuilder

class JsonSerializersRegistrar(private val tag: Int) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        return when (tag) {
            0 -> {
                val builder = input as DescriptorBuilder
                DescriptorBuilder.element(
                    builder,
                    "JsonPrimitive",
                    CoinListViewHolder(JsonSerializerProvider.primitive)
                )
                DescriptorBuilder.element(
                    builder,
                    "JsonNull",
                    CoinListViewHolder(JsonSerializerProvider.jsonNull)
                )
                DescriptorBuilder.element(
                    builder,
                    "JsonLiteral",
                    CoinListViewHolder(JsonSerializerProvider.jsonLiteral)
                )
                DescriptorBuilder.element(
                    builder,
                    "JsonObject",
                    CoinListViewHolder(JsonSerializerProvider.jsonObject)
                )
                DescriptorBuilder.element(
                    builder,
                    "JsonArray",
                    CoinListViewHolder(JsonSerializerProvider.jsonArray)
                )
                return Unit
            }

            else -> {
                // The cast checks only that the input is a Map.Entry. A key that is not a String
                // fails later, when it is used as one.
                @Suppress("UNCHECKED_CAST")
                val entry = input as Map.Entry<String, JsonElement>
                // For example, key name with a JsonLiteralValue of content 5 and isString false
                // yields "name":5. The key is quoted by StringQuoter and the value is appended in
                // its own toString form.
                val builder = StringBuilder()
                StringQuoter.appendQuoted(builder, entry.key)
                builder.append(':')
                builder.append(entry.value)
                builder.toString()
            }
        }
    }

    companion object {
        val serializersModuleRegistrar: JsonSerializersRegistrar = JsonSerializersRegistrar(0)

        val mapEntryFormatter: JsonSerializersRegistrar = JsonSerializersRegistrar(1)
    }
}
