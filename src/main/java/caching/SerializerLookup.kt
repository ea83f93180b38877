package caching

import app.exchange.requests.LazyViewModelFactory
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import serializers.SerializerEntry

/** Finds a class's serializer with [factory] once and keeps the result (null too) per class. */
class SerializerLookup(@JvmField val factory: (KClass<*>) -> KSerializer<*>?) {
    private val cache = ConcurrentHashMap<Class<*>, SerializerEntry>()

    fun get(key: KClass<*>): KSerializer<*>? =
        cache.getOrPut(key.java) { LazyViewModelFactory(7, this, key)() as SerializerEntry }.serializer
}
