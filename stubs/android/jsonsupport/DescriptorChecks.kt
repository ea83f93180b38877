// Stand-in for kotlinx-serialization-json's check of a descriptor against the format's settings
// (internal to the library) under its shipped renamed name; the stand-in format has no settings that
// could reject a descriptor's alternative names.
package jsonsupport

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

object DescriptorChecks {
    @JvmStatic
    fun validate(descriptor: SerialDescriptor, json: Json) {
    }
}
