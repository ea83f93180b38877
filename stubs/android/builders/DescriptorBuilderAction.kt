// Stand-in for kotlinx-serialization's descriptor-builder lambdas under their shipped renamed name.
// Kind 13 is PolymorphicSerializer's: a "type" string element and a contextual "value" element named
// after the serializer's base class.
package builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class DescriptorBuilderAction(private val serializer: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val polymorphic = serializer as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${polymorphic.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}
