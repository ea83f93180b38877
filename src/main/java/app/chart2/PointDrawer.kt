/*
 * Per-item callback for HighLowRenderer's candle loop. It colors the shared paint by comparing the
 * item's close with the previous item's close, then sets fill or stroke from style.pointStyle and
 * has the renderer draw the item. Last, it folds the item's high and low into the Ref holders the
 * renderer reads after the loop.
 */
package app.chart2

import android.graphics.Canvas
import android.graphics.Paint
import app.indicator2.Candle
import kotlin.jvm.internal.Ref

class PointDrawer(
    private val points: List<Candle>,
    private val renderer: HighLowRenderer,
    private val positiveColor: Int,
    private val negativeColor: Int,
    private val canvas: Canvas,
    private val maxEnd: Ref.DoubleRef,
    private val maxEndX: Ref.FloatRef,
    private val minEnd: Ref.DoubleRef,
    private val minEndX: Ref.FloatRef
) : (Int, Float, Float, Candle) -> Unit {
    override fun invoke(it: Int, x: Float, width: Float, e: Candle) {
        // The first item has no predecessor, so prevClose is negative infinity and the item always
        // counts as rising. An equal close counts as falling.
        val prev = if (it > 0) points[it - 1] else null
        val prevClose = prev?.close?.toDouble() ?: Double.NEGATIVE_INFINITY
        val close = e.close.toDouble()
        val high = e.high
        val low = e.low
        if (close > prevClose) {
            renderer.paint.color = positiveColor
        } else {
            renderer.paint.color = negativeColor
        }
        val style = renderer.style
        val paint = renderer.paint
        val open = e.open
        // Styles 2 and 3 make rising items hollow and filled respectively. Any other value draws
        // nothing, but still updates the extremes.
        when (style.pointStyle) {
            0 -> {
                paint.style = Paint.Style.FILL
                renderer.drawCandle(canvas, x, width, open, close, high, low)
            }

            1 -> {
                paint.style = Paint.Style.STROKE
                renderer.drawCandle(canvas, x, width, open, close, high, low)
            }

            2 -> {
                if (close > prevClose) {
                    paint.style = Paint.Style.STROKE
                } else {
                    paint.style = Paint.Style.FILL
                }
                renderer.drawCandle(canvas, x, width, open, close, high, low)
            }

            3 -> {
                if (close > prevClose) {
                    paint.style = Paint.Style.FILL
                } else {
                    paint.style = Paint.Style.STROKE
                }
                renderer.drawCandle(canvas, x, width, open, close, high, low)
            }

            4 -> {
                renderer.drawOhlc(
                    canvas,
                    x,
                    width,
                    prevClose,
                    open,
                    close,
                    high,
                    low,
                    style.positiveColor,
                    style.negativeColor
                )
            }
        }
        // Strict comparisons keep the leftmost item when several share the same high or low.
        if (maxEnd.element < high) {
            maxEnd.element = high
            maxEndX.element = x
        }
        if (low < minEnd.element) {
            minEnd.element = low
            minEndX.element = x
        }
    }
}
