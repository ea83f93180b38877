// Stand-ins for kotlinx-serialization's enum serializer internals (internal to the library) under
// their shipped renamed names: EnumValuesSerializer is EnumSerializer (its values), GeneratedDescriptor
// the plugin-generated descriptor that elements are added to, EnumClassDescriptor EnumDescriptor (its
// kind ENUM, each element an object descriptor) and SerializerEntry the serializer cache's entry.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class EnumValuesSerializer(@JvmField val values: Array<out Enum<*>>)

open class GeneratedDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind get() = StructureKind.CLASS

    /** Declares the next element under [name]. */
    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

class EnumClassDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM
}

class SerializerEntry(@JvmField val serializer: KSerializer<*>?)
