/*
 * Pairs a width and a height Dimension with value equality, so two Size2 objects built from equal
 * dimensions are equal and hash alike.
 */
package imageSize

import app.support.Dimension

class Size2(
    val width: Dimension,
    val height: Dimension,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Shared constant with both sides UndefinedDimension.UNDEFINED, exposed as a plain static
         * field.
         */
        @JvmField
        val ORIGINAL = Size2(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED)
    }
}
