/*
 * Finds a serializer for a Java reflection Type by switching on its shape: parameterized type,
 * plain or array class, generic array, or wildcard. Type arguments and element types are resolved
 * recursively in one of two modes. Strict mode goes through SerializerBuilder.serializerOfType,
 * which throws on a miss; lenient mode goes through this resolver, where any miss makes the whole
 * result null. Known set, list, collection, map, entry, pair and triple types get container
 * serializers built from the argument serializers, and everything else goes to
 * findClassSerializer. rawClassOf reduces a type to a Class for error messages.
 */
package androidx.viewbinding.internal

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import serialization.internal.ArrayTypeSerializer
import serialization.internal.BuiltinSerializers
import serialization.internal.CollectionTypeSerializer
import serialization.internal.MapTypeSerializer
import serialization.internal.PairTypeSerializer
import serialization.internal.PlatformSerializers
import serialization.internal.TripleTypeSerializer
import serialization.registry.SerializerRegistry

object TypeResolver {

    /**
     * Tries three sources in order and stops at the first hit: a serializer constructed from the
     * class with the given argument serializers, then the built-in serializer keyed by the Kotlin
     * class, then the registry's contextual lookup. It returns null only when all three fail.
     */
    fun findClassSerializer(module: SerializerRegistry, clazz: Class<*>, serializers: List<KSerializer<*>>): KSerializer<*>? {
        val serializerArray = serializers.toTypedArray()
        val serializer = PlatformSerializers.constructSerializer(clazz, *serializerArray)
        if (serializer != null) {
            return serializer
        }
        val kClass = clazz.kotlin
        return BuiltinSerializers.all[kClass] ?: module.contextual(kClass, serializers)
    }

    fun resolveSerializer(module: SerializerRegistry, type: Type, failOnMissingTypeArgSerializer: Boolean): KSerializer<*>? {
        return when (type) {
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val typeArguments = type.actualTypeArguments
                val args = ArrayList<KSerializer<*>>(typeArguments.size)
                // In strict mode the first argument with no serializer throws. In lenient mode it
                // makes resolveSerializer return null for the whole parameterized type.
                if (failOnMissingTypeArgSerializer) {
                    for (argument in typeArguments) {
                        args.add(SerializerBuilder.serializerOfType(module, argument))
                    }
                } else {
                    for (argument in typeArguments) {
                        args.add(resolveSerializer(module, argument, false) ?: return null)
                    }
                }
                when {
                    // Checks run top-down with isAssignableFrom, so their order matters. Any Set
                    // implementation is caught here before the broader Collection test, so
                    // HashSet<String> gets flag 2 rather than 0. Every Map implementation, HashMap
                    // included, gets the same map serializer with flag 1.
                    Set::class.java.isAssignableFrom(raw) -> CollectionTypeSerializer(args[0], 2)
                    List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) -> {
                        CollectionTypeSerializer(args[0], 0)
                    }
                    Map::class.java.isAssignableFrom(raw) -> MapTypeSerializer(args[0], args[1], 1)
                    Map.Entry::class.java.isAssignableFrom(raw) -> PairTypeSerializer(args[0], args[1], 0)
                    Pair::class.java.isAssignableFrom(raw) -> PairTypeSerializer(args[0], args[1], 1)
                    Triple::class.java.isAssignableFrom(raw) -> TripleTypeSerializer(args[0], args[1], args[2])
                    else -> findClassSerializer(module, raw, args.map { it as KSerializer<Any?> })
                }
            }
            is Class<*> -> {
                // Only object arrays get an ArrayTypeSerializer. Primitive arrays such as int[]
                // and non-array classes go to findClassSerializer with no argument serializers.
                if (type.isArray && !type.componentType.isPrimitive) {
                    val eType = type.componentType
                    val eSerializer = if (failOnMissingTypeArgSerializer) {
                        SerializerBuilder.serializerOfType(module, eType)
                    } else {
                        resolveSerializer(module, eType, false) ?: return null
                    }
                    ArrayTypeSerializer(eType.kotlin, eSerializer)
                } else {
                    findClassSerializer(module, type, emptyList())
                }
            }
            is GenericArrayType -> {
                // A wildcard component is replaced by its first upper bound before resolution.
                val eType = type.genericComponentType.let { if (it is WildcardType) it.upperBounds.first() else it }
                val eSerializer = if (failOnMissingTypeArgSerializer) {
                    SerializerBuilder.serializerOfType(module, eType)
                } else {
                    resolveSerializer(module, eType, false) ?: return null
                }
                // A parameterized component supplies its raw class as the element class. A
                // component that is neither a ParameterizedType nor a KClass raises
                // IllegalStateException through error.
                val eKlass = when (eType) {
                    is ParameterizedType -> (eType.rawType as Class<*>).kotlin
                    is KClass<*> -> eType
                    else -> error("unsupported type in GenericArray: ${eType.javaClass.kotlin}")
                }
                ArrayTypeSerializer(eKlass, eSerializer)
            }

            is WildcardType -> resolveSerializer(module, type.upperBounds.first(), failOnMissingTypeArgSerializer)
            else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type.javaClass.kotlin}")
        }
    }

    /**
     * Follows raw types, first upper bounds and component types down to a Class. For example,
     * List<String>[] reduces to List, not to an array class.
     */
    fun rawClassOf(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClassOf(type.rawType)
        is WildcardType -> rawClassOf(type.upperBounds.first())
        is GenericArrayType -> rawClassOf(type.genericComponentType)
        else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type.javaClass.kotlin}")
    }
}
