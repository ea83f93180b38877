package app.support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.size.Scale
import coil.size.Size
import coil.size.Dimension
import coil.size.pxOrElse
import kotlin.math.roundToInt

/**
 * Render [this] as a [Bitmap]. Fast path: a [BitmapDrawable] whose bitmap already has the
 * wanted config and size (any size when [allowInexactSize]) returns that bitmap.
 * Otherwise rasterizes the drawable into a fresh [Bitmap], applying [size] and [scale]
 * to compute the target.
 */
fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    // Fast path: A BitmapDrawable with the correct size and config can be immediately returned.
    if (this is BitmapDrawable) {
        val bitmap = this.bitmap
        // Hardware configs are replaced by ARGB_8888, so a hardware bitmap never passes the fast
        // path and is redrawn into a software one.
        val targetConfig = config?.takeIf { !isHardware(it) } ?: Bitmap.Config.ARGB_8888
        val configMatches = bitmap.config == targetConfig
        if (configMatches) {
            // With allowInexactSize any size is accepted once the config matches.
            if (allowInexactSize) return bitmap
            val scaleFactor = computeScaleFactor(
                bitmap.width,
                bitmap.height,
                if (size == Size.ORIGINAL) bitmap.width else toPx(size.width, scale),
                if (size == Size.ORIGINAL) bitmap.height else toPx(size.height, scale),
                scale
            )
            // Only an exact factor of 1.0 reuses the bitmap; any rescale falls through to
            // redrawing.
            if (scaleFactor == 1.0) return bitmap
        }
    }
    // Fallback path: this mutates the bounds of the drawable to render it to the Bitmap
    // and restores them afterwards.
    val drawable = this.mutate()

    // Compute the bitmap's size; 512 stands in for a missing size.
    val intrinsicWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
    val intrinsicHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
    // A non-positive intrinsic size, such as -1 for drawables without one, falls back to 512.
    val width = if (intrinsicWidth > 0) intrinsicWidth else 512
    val height = if (intrinsicHeight > 0) intrinsicHeight else 512
    val dstWidth = if (size == Size.ORIGINAL) width else toPx(size.width, scale)
    val dstHeight = if (size == Size.ORIGINAL) height else toPx(size.height, scale)
    val scaleFactor = computeScaleFactor(width, height, dstWidth, dstHeight, scale)
    // Example: 100x50 with a factor of 1.5 gives a 150x75 bitmap.
    val scaledWidth = (width * scaleFactor).roundToInt()
    val scaledHeight = (scaleFactor * height).roundToInt()

    // Create a new bitmap and decorate it with the drawable.
    val bitmap = Bitmap.createBitmap(
        scaledWidth,
        scaledHeight,
        if (config == null || isHardware(config)) Bitmap.Config.ARGB_8888 else config
    )
    // Copied into ints before setBounds, since the returned Rect may be the drawable's own object
    // and would change with it.
    val bounds = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    // Bounds cover the whole new bitmap so the drawable fills it.
    drawable.setBounds(0, 0, scaledWidth, scaledHeight)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}

/** A dimension in pixels, or the bound that [scale] calls for when the dimension is undefined. */
private fun toPx(dimension: Dimension, scale: Scale): Int =
    dimension.pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
