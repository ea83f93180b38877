/*
 * Paints the color only in the four corners outside a rounded rectangle that spans the whole
 * layout, then draws the children on top. Setting color triggers a redraw.
 */
package com.garsavex.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

class CornerFrame(context: Context, set: AttributeSet) : RelativeLayout(context, set, 0) {

    var color: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    public override fun dispatchDraw(canvas: Canvas) {
        // The separate layer confines the CLEAR step to the fill drawn here, so anything already
        // drawn beneath stays intact; restoreToCount then composites what remains.
        val layer = canvas.saveLayer(null, null)
        canvas.drawColor(color)

        val paint = Paint().apply {
            setColor(0x00FFFFFF)
            alpha = 0
            isAntiAlias = true
            setColor(Color.TRANSPARENT)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        val radius = 32f
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // CLEAR erases the fill inside the 32-pixel-radius rounded rectangle, so colour survives
        // only beyond each corner arc.
        canvas.drawRoundRect(rect, radius, radius, paint)
        canvas.restoreToCount(layer)

        super.dispatchDraw(canvas)
    }
}
