package shapes

import android.graphics.drawable.GradientDrawable
import android.os.Build

/**
 * What a shaped background looks like: shape 0 is a rectangle and 1 an oval; a stroke is drawn
 * when strokeWidth is above 0; useGradient fills from startColor to endColor at gradientAngle
 * (a multiple of 45 degrees) instead of solidColor.
 */
class ShapeStyle {
    @JvmField var shape = 0
    @JvmField var cornerRadius = 0
    @JvmField var solidColor = 0
    @JvmField var strokeColor = 0
    @JvmField var strokeWidth = 0
    @JvmField var paddingStart = 0
    @JvmField var paddingEnd = 0
    @JvmField var useGradient = false
    @JvmField var gradientType = GradientDrawable.LINEAR_GRADIENT
    @JvmField var gradientAngle = 0
    @JvmField var startColor = 0
    @JvmField var endColor = 0

    fun toDrawable(): GradientDrawable = GradientDrawable().also { drawable ->
        drawable.shape = if (shape == 1) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius.toFloat()
        if (useGradient) {
            drawable.gradientType = gradientType
            drawable.orientation = orientations[Math.floorMod(gradientAngle / 45, 8)]
            drawable.colors = intArrayOf(startColor, endColor)
        } else {
            drawable.setColor(solidColor)
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) drawable.setPadding(paddingStart, 0, paddingEnd, 0)
    }

    private companion object {
        // 0 degrees runs left to right, and each further 45 degrees turns counter-clockwise.
        val orientations = arrayOf(
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR,
        )
    }
}
