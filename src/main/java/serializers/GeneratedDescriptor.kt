package serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * A class descriptor filled element by element (as kotlinx's generated descriptors are): each
 * addElement names the next of [elementsCount] elements.
 */
open class GeneratedDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override val kind: SerialKind get() = StructureKind.CLASS

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int =
        names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        throw IndexOutOfBoundsException("$serialName has no element descriptor at $index")

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
