/*
 * A builder action that does nothing and leaves the builder unchanged.
 */
package serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object NoOpLambda : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) = Unit
}
