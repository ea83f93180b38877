package app.graphics

import android.graphics.Bitmap

/** Bitmap memory sizes. */
object BitmapSizes {
    /** The bytes the bitmap's pixels occupy, 0 once it is recycled. */
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int =
        if (bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
