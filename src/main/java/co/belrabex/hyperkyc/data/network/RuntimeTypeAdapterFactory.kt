/*
 * Lets Gson round-trip a polymorphic base type. registerSubtype fills two maps that are kept in
 * step, and create builds an adapter for the exact base type only. Writing picks the label and the
 * delegate adapter by the value's own class, and puts the label first in the emitted object.
 * Reading takes the label out of the parsed object and hands the rest to that subtype's delegate.
 * Register every subtype before Gson first asks for the base type's adapter, because create
 * gathers the delegates only once.
 */
package co.belrabex.hyperkyc.data.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write and read a value of baseType as one of its registered subtypes: the subtype's
 * label is written into the object under typeFieldName, and read back to choose the subtype.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String,
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    companion object {
        fun <T> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }

    /** Registers type under its simple name. */
    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> =
        registerSubtype(type, type.simpleName)

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // A second use of either a class or a label is rejected with IllegalArgumentException, so
        // each map stays the exact inverse of the other.
        require(type !in subtypeToLabel && label !in labelToSubtype) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the declared base type is tagged. Asking Gson for a registered subtype directly
        // gets its ordinary adapter and no label field.
        if (type.rawType != baseType) return null
        // getDelegateAdapter skips this factory, so each subtype gets the adapter Gson would
        // otherwise use for it instead of recursing back here.
        val delegates = subtypeToLabel.keys.associateWith {
            gson.getDelegateAdapter(this, TypeToken.get(it))
        }
        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // The exact runtime class is looked up, so a subclass of a registered subtype is
                // not matched.
                val subtype = value.javaClass
                val label = subtypeToLabel[subtype]
                    ?: throw JsonParseException("cannot serialize ${subtype.name}; did you forget to register a subtype?")
                @Suppress("UNCHECKED_CAST")
                val delegate = delegates[subtype] as TypeAdapter<R>
                val fields = delegate.toJsonTree(value).asJsonObject
                if (fields.has(typeFieldName)) {
                    throw JsonParseException("cannot serialize ${subtype.name}: it already has a field named $typeFieldName")
                }
                // The label goes in first. With field name "type" and a Circle labelled "Circle"
                // whose fields serialize to {"r":2}, the output is {"type":"Circle","r":2}.
                val tagged = JsonObject()
                tagged.add(typeFieldName, JsonPrimitive(label))
                fields.entrySet().forEach { (key, element) -> tagged.add(key, element) }
                Streams.write(tagged, out)
            }

            override fun read(reader: JsonReader): R? {
                val element = Streams.parse(reader)
                if (element.isJsonNull) return null
                // remove takes the label out of the parsed tree, so the delegate sees only the
                // subtype's own fields.
                val label = element.asJsonObject.remove(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot deserialize $baseType: it has no field named $typeFieldName")
                val subtype = labelToSubtype[label]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named $label; did you forget to register a subtype?")
                @Suppress("UNCHECKED_CAST")
                val delegate = delegates[subtype] as TypeAdapter<R>
                return delegate.fromJsonTree(element)
            }
        }.nullSafe()
    }
}
