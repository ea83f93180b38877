/*
 * Resolves a square target size from the display. Both sides take the larger of the screen's pixel
 * width and height, so a 1080×2400 screen gives 2400×2400.
 */
package imageSize

import android.content.Context
import kotlin.math.max

internal class ScreenSizeResolver(val context: Context) : SizeResolver {

    override suspend fun resolve(): Size2 {
        val dm = context.resources.displayMetrics
        val maxSize = max(dm.widthPixels, dm.heightPixels)
        val px = FixedPixelDimension(maxSize)
        return Size2(px, px)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
