package serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder

/**
 * Passing this as the builder callback adds no elements or annotations.
 */
object NoOpLambda : (SerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: SerialDescriptorBuilder) = Unit
}
