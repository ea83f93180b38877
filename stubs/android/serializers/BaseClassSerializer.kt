// kotlinx-serialization's PolymorphicSerializer under its shipped renamed name.
package serializers

typealias BaseClassSerializer = kotlinx.serialization.PolymorphicSerializer<*>
