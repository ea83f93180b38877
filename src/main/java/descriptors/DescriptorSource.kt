package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/** What a sealed class's serializer tells its descriptor: the base class and its subclasses' serializers by serial name. */
interface DescriptorSource {
    val baseClass: KClass<*>
    val subclassSerializers: Map<String, KSerializer<*>>
}
