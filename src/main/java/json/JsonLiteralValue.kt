/*
 * Holds a JSON literal as its text form, plus a flag for whether it was a quoted string and an
 * optional inline descriptor used when serializing. Equality and hashing use only the flag and the
 * content, so the descriptor never affects them. toString quotes string literals through
 * StringQuoter and returns other content raw.
 */
package json

import java.io.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import jsonutil.StringQuoter

class JsonLiteralValue(
    body: Serializable,
    override val isString: Boolean,
    val descriptor: SerialDescriptor?
) : JsonPrimitive() {
    override val content: String = body.toString()

    init {
        if (descriptor != null) {
            // A descriptor given here must be inline, or construction throws
            // IllegalArgumentException.
            require(descriptor.isInline)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || obj.javaClass != JsonLiteralValue::class.java) {
            return false
        }
        val that = obj as JsonLiteralValue
        if (this.isString != that.isString) {
            return false
        }
        if (this.content != that.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = if (this.isString) 1231 else 1237
        result = result * 31 + this.content.hashCode()
        return result
    }

    override fun toString(): String {
        return if (this.isString) StringBuilder().also { StringQuoter.appendQuoted(it, this.content) }.toString() else this.content
    }
}
