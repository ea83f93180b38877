package app.chart2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.evdavan.touch.ChartScrollState
import app.evdavan.touch.Dimension
import app.indicator2.Candle
import chartconfig.ChartOptions2
import chartconfig.DataOptions
import chartconfig.RenderOptions
import kotlin.math.max
import kotlin.math.min

/** The drawing rectangle a kind-0 [Dimension] holds. */
val Dimension.rect: Any get() = payload

/** The right edge of a kind-0 [Dimension]'s rectangle, where the price labels end. */
val Dimension.endX: Float get() = (payload as RectF).right

/** The index of the first visible item. */
val ChartScrollState.offset: Int get() = startIndex

/** The items as candles. */
@Suppress("UNCHECKED_CAST")
val ChartScrollState.candles: List<Candle> get() = items as List<Candle>

/**
 * Base of the chart renderers: the shared paint, the drawing area (the viewport's rectangle, cut
 * to the render options' height share) and the mapping of prices to y over the visible items.
 */
abstract class BaseRenderer(
    val chartOptions: ChartOptions2,
    val dataOptions: DataOptions,
    val renderOptions: RenderOptions,
    val scroll: ChartScrollState,
    val currentViewport: Dimension
) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The rectangle the series is clipped to while it is drawn. */
    val clipBounds = RectF()

    val top: Float get() = (currentViewport.rect as RectF).top

    val height: Float get() = (currentViewport.rect as RectF).height() * renderOptions.heightRatio

    /** Maps prices to y: the highest visible high at the top padding, the lowest low at the bottom. */
    val mapper = PriceMapper()

    abstract fun isLineMode(): Boolean

    open fun shouldDrawMarkers(): Boolean = false

    abstract fun draw(canvas: Canvas)

    /** The base line under the series, drawn across the viewport. */
    fun drawBase(canvas: Canvas) {
        val rect = currentViewport.rect as RectF
        val style = paint.style
        val color = paint.color
        val width = paint.strokeWidth
        paint.style = Paint.Style.STROKE
        paint.color = chartOptions.baseLineColor
        paint.strokeWidth = chartOptions.baseLineWidth
        canvas.drawLine(rect.left, top + height, rect.right, top + height, paint)
        paint.style = style
        paint.color = color
        paint.strokeWidth = width
    }

    /**
     * One OHLC bar: the high-low line at x, the open tick to the left and the close tick to the
     * right, in positiveColor when close rose over prevClose, else negativeColor.
     */
    fun drawOhlc(
        canvas: Canvas, x: Float, halfWidth: Float, prevClose: Double,
        open: Double, close: Double, high: Double, low: Double,
        positiveColor: Int, negativeColor: Int
    ) {
        paint.color = if (close > prevClose) positiveColor else negativeColor
        paint.style = Paint.Style.STROKE
        canvas.drawLine(x, mapper.toPixel(high), x, mapper.toPixel(low), paint)
        canvas.drawLine(x - halfWidth, mapper.toPixel(open), x, mapper.toPixel(open), paint)
        canvas.drawLine(x, mapper.toPixel(close), x + halfWidth, mapper.toPixel(close), paint)
    }

    inner class PriceMapper {
        fun toPixel(price: Double): Float {
            val items = scroll.candles
            val end = min(items.size, scroll.offset + scroll.visibleCount)
            var hi = -Double.MAX_VALUE
            var lo = Double.MAX_VALUE
            for (i in scroll.offset until end) {
                hi = max(hi, items[i].high)
                lo = min(lo, items[i].low)
            }
            // No visible item, or a flat range: every price sits in the middle.
            if (hi <= lo) return top + height / 2
            val usable = height * (1f - dataOptions.topPadding - dataOptions.bottomPadding)
            return top + height * dataOptions.topPadding + ((hi - price) / (hi - lo) * usable).toFloat()
        }
    }
}

/** A visible high or low: its price and the x of its candle (-1 when none was found). */
data class Extreme(val price: Double, val x: Float)

/**
 * Adds one visible item to the line chart's paths: the line and its stroke through each close, the
 * area from the base up to the line; the last visible item closes the area back to the base.
 */
class LabelDrawer(
    private val renderer: HighLowRenderer,
    private val offset: Int,
    private val visibleCount: Int,
    private val dataSize: Int
) : (Int, Float, Float, Candle) -> Unit {
    override fun invoke(index: Int, x: Float, halfWidth: Float, item: Candle) {
        val y = renderer.mapper.toPixel(item.close.toDouble())
        if (index == offset) {
            renderer.linePath.moveTo(x, y)
            renderer.strokePath.moveTo(x, y)
        } else {
            renderer.linePath.lineTo(x, y)
            renderer.strokePath.lineTo(x, y)
        }
        renderer.areaPath.lineTo(x, y)
        if (index == minOf(dataSize, offset + visibleCount) - 1) {
            renderer.areaPath.lineTo(x, renderer.top + renderer.height)
        }
    }
}
