// Stand-in for kotlinx-serialization's ContextDescriptor (internal to the library) under its shipped
// renamed name: the original descriptor bound to the class it describes, its name carrying the
// class's simple name.
package serialdescriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class ClassBoundDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) :
    SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ClassBoundDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
