/*
 * Wraps a SerialDescriptorImpl so it describes the same structure tied to one Kotlin class. Every
 * element query and the kind and annotations pass straight to the wrapped descriptor. The serial
 * name, equality and hash also take the class into account, while nullability and inline are fixed
 * at false.
 */
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
class ContextDescriptor(
    private val original: SerialDescriptorImpl,
    private val kClass: KClass<*>
) : SerialDescriptor {

    /**
     * The name is the wrapped name with the class's simple name in angle brackets, so "Foo" and
     * class Bar give "Foo<Bar>"; a class with no simple name gives "Foo<null>".
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
    override val isNullable: Boolean get() = false
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val isInline: Boolean get() = false
    override val annotations: List<Annotation> get() = original.annotations


    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun equals(other: Any?): Boolean {
        // Any other type compares unequal, including the bare wrapped descriptor, so a wrapper
        // never equals what it wraps.
        val otherDescriptor = ((other as? ContextDescriptor) ?: return false)
        return original == otherDescriptor.original && otherDescriptor.kClass == kClass
    }


    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
