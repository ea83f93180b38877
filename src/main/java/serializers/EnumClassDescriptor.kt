package serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** The descriptor of an enum named [serialName]: one element per constant, each an object. */
class EnumClassDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        SerializerFactory.build("$serialName.${getElementName(index)}", StructureKind.OBJECT, emptyArray()) {}
}
