/*
 * Resolves kotlinx.serialization serializers for Kotlin KType and Java reflection Type values, and
 * turns a missing serializer into a MissingSerializerException. serializersOf and serializerFor
 * hand work to KTypeSerializers.resolveSerializer. serializerOfType hands work to
 * TypeResolver.resolveSerializer, which calls back into serializerOfType for each type argument,
 * so the two objects recurse into each other. createSerializer turns a known container class plus
 * its already-resolved argument serializers into a container serializer; any other class goes to
 * PlatformSerializers.constructSerializer.
 */
package androidx.viewbinding.internal

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import serialization.MissingSerializerException
import serialization.internal.ArrayTypeSerializer
import serialization.internal.CollectionTypeSerializer
import serialization.internal.MapTypeSerializer
import serialization.internal.PairTypeSerializer
import serialization.internal.PlatformSerializers
import serialization.internal.TripleTypeSerializer
import serialization.registry.SerializerRegistry

object SerializerBuilder {

    /**
     * Resolves one serializer per type argument, keeping their order. With failOnMissing, the
     * first argument that cannot be resolved throws MissingSerializerException through
     * serializerFor. Without it, that argument makes the whole call return null rather than a
     * partial list.
     */
    fun serializersOf(
        module: SerializerRegistry,
        arguments: List<KType>,
        failOnMissing: Boolean,
    ): ArrayList<KSerializer<*>>? {
        return if (failOnMissing) {
            arguments.mapTo(ArrayList<KSerializer<*>>(arguments.size)) { argument -> serializerFor(module, argument) }
        } else {
            val result = ArrayList<KSerializer<*>>(arguments.size)
            for (arg in arguments) {
                // The elvis return leaves serializersOf itself, not just the loop, so arguments
                // such as [Int, Unknown] give null.
                result.add(KTypeSerializers.resolveSerializer(module, arg, false) ?: return null)
            }
            result
        }
    }

    /**
     * Resolution here also requires every nested type argument to resolve. A null top-level result
     * becomes MissingSerializerException naming the type's class.
     */
    fun serializerFor(module: SerializerRegistry, type: KType): KSerializer<*> {
        return KTypeSerializers.resolveSerializer(module, type, true)
            ?: throw MissingSerializerException(
                PlatformSerializers.notRegisteredMessage(PlatformSerializers.kClassOf(type))
            )
    }

    /**
     * Same contract for a Java Type. The message names the raw class from rawClassOf, so a
     * List<Foo> with no serializer reports List.
     */
    fun serializerOfType(
        module: SerializerRegistry,
        type: Type,
    ): KSerializer<*> =
        TypeResolver.resolveSerializer(module, type, true)
            ?: throw MissingSerializerException(
                PlatformSerializers.notRegisteredMessage(TypeResolver.rawClassOf(type).kotlin)
            )

    /**
     * Builds the serializer for a built-in collection, map, pair, triple or array [type] from
     * [argSerializers]; any other type is constructed from its class and [argSerializers].
     */
    fun createSerializer(type: KClass<*>, arguments: List<KType>, argSerializers: ArrayList<KSerializer<*>>): KSerializer<*>? {
        // Each branch reads argSerializers by position, so the list must hold one entry per type
        // parameter of the matched class: one for collections and arrays, two for maps, entries
        // and pairs, three for Triple.
        val result: KSerializer<*>? = when {
            type == Collection::class || type == List::class || type == MutableList::class || type == ArrayList::class -> {
                CollectionTypeSerializer(argSerializers[0], 0)
            }
            type == HashSet::class -> CollectionTypeSerializer(argSerializers[0], 1)
            type == Set::class || type == MutableSet::class || type == LinkedHashSet::class -> CollectionTypeSerializer(argSerializers[0], 2)
            type == HashMap::class -> MapTypeSerializer(argSerializers[0], argSerializers[1], 0)
            type == Map::class || type == MutableMap::class || type == LinkedHashMap::class -> MapTypeSerializer(argSerializers[0], argSerializers[1], 1)
            type == Map.Entry::class -> PairTypeSerializer(argSerializers[0], argSerializers[1], 0)
            type == Pair::class -> PairTypeSerializer(argSerializers[0], argSerializers[1], 1)
            type == Triple::class -> TripleTypeSerializer(argSerializers[0], argSerializers[1], argSerializers[2])
            // Arrays take their element class from the first KType argument's classifier. The cast
            // throws ClassCastException when that classifier is a type parameter rather than a
            // class.
            type.java.isArray -> {
                val kClass = arguments[0].classifier as KClass<*>
                ArrayTypeSerializer(kClass, argSerializers[0])
            }
            else -> null
        }
        // Any unmatched class, such as a generic Box<T>, goes to constructSerializer with the
        // argument serializers spread as varargs. A null from there is returned as is.
        return if (result == null) PlatformSerializers.constructSerializer(type.java, *argSerializers.toTypedArray()) else result

    }
}
