package jsonsupport

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

/** Checks made before a descriptor's alternative (@JsonNames) names are collected for a format. */
object DescriptorChecks {
    /** Alternative names are only read by a format that has useAlternativeNames on. */
    @JvmStatic
    fun validate(descriptor: SerialDescriptor, json: Json) {
        if (!json.configuration.useAlternativeNames) {
            throw SerializationException("Alternative names of ${descriptor.serialName} are read only with useAlternativeNames")
        }
    }
}
