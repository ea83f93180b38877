package serializers

import kotlinx.serialization.KSerializer

/** One cached lookup result: the serializer found for a class, or null when it has none. */
class SerializerEntry(@JvmField val serializer: KSerializer<*>?)
