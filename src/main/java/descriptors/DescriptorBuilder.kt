package descriptors

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Declares the elements of a sealed class's descriptor for [source]: "type", the subclass's serial
 * name, and "value", one of the subclasses (kotlinx.serialization's sealed layout). [kind] tells
 * the callers' builders apart; 1 is this layout.
 */
class DescriptorBuilder(val source: DescriptorSource, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Sealed<${source.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
                source.subclassSerializers.forEach { (name, serializer) -> element(name, serializer.descriptor) }
            },
        )
    }
}
