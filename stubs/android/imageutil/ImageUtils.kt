// Stand-in for Coil's internal size helper under its shipped renamed name: a dimension in pixels,
// or the bound that the scale calls for when the dimension is undefined.
package imageutil

import coil.size.Dimension
import coil.size.Scale

object ImageUtils {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
