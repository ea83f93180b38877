/*
 * Renders a scrolling price series onto a Canvas: a line/area chart when style.chartType is 1,
 * per-item candles otherwise, then a last-price line with a boxed value label on top. In candle
 * mode each visible item goes to a PointDrawer. It calls back into drawCandle and tracks the
 * highest high and the lowest low, with their x positions, in shared Ref holders. After the loop
 * those become highMarker and lowMarker, which drawExtremeLabel annotates. Every section sets the
 * color, style and stroke of the one inherited paint before drawing. labelsOnRight picks between
 * two overlay layouts: a close label plus a high label, or a single close label colored by the
 * last candle's direction.
 */
package app.chart2

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.adapter.ValueFormatter
import app.evdavan.touch.ChartScrollState
import app.evdavan.touch.Dimension
import app.common.Dimens
import logging.Logger2
import analytics.AnalyticsTracker
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import chartconfig.ChartOptions2
import chartconfig.ChartStyle
import chartconfig.DataOptions
import chartconfig.RenderOptions

/**
 * series and viewport are kept as private properties for use in draw; the other constructor
 * arguments go straight to BaseRenderer.
 */
class HighLowRenderer(
    val style: ChartStyle,
    chartOptions2: ChartOptions2,
    scrollState: DataOptions,
    dimension: RenderOptions,
    private val series: ChartScrollState,
    private val viewport: Dimension,
    private val labelsOnRight: Boolean
) : BaseRenderer(
    chartOptions2,
    scrollState,
    dimension,
    series,
    viewport
) {

    /**
     * Stroke width in pixels for candle bodies and wicks. drawCandle also uses it as the height
     * below which a body is drawn as a single line.
     */
    private val strokeWidth = Dimens.dpToPx(1f)

    /**
     * Two wick segments as x,y pairs for Canvas.drawLines. Indices 0–3 run from the high to one
     * end of the body, and 4–7 from the low to the other end. The array is reused for every
     * candle, so nothing is allocated per item.
     */
    private val candlePoints = FloatArray(8)
    /**
     * Body rectangle as left, top, right, bottom, refilled by each drawCandle call.
     */
    private val rectPoints = FloatArray(4)
    /**
     * Three segments for drawExtremeLabel: a horizontal tick and two short diagonals forming a
     * chevron at its left end.
     */
    private val tickPoints = FloatArray(12)

    /**
     * In line mode draw resets all three paths and starts areaPath itself. linePath is also reused
     * for every last-price line.
     */
    internal val linePath = Path()
    internal val areaPath = Path()
    internal val strokePath = Path()
    /**
     * Corner radius of the label boxes; drawExtremeLabel also uses it as the gap between the
     * marker x and its tick.
     */
    private val cornerRadius = Dimens.dpToPx(3f)
    private val verticalGap = Dimens.dpToPx(2f)
    private val tickLength = Dimens.dpToPx(6f)

    /**
     * Set only in candle mode, from the extremes PointDrawer records during the loop. Line mode
     * neither updates nor reads them.
     */
    private var highMarker: Extreme? = null
    private var lowMarker: Extreme? = null

    /**
     * Uses the same chartType test as draw, so the two always agree on which mode is active.
     */
    override fun isLineMode(): Boolean =
        style.chartType == 1

    override fun shouldDrawMarkers(): Boolean = true

    /**
     * Draws the series in the current mode first, then the last-price overlay, which runs in both
     * modes.
     */
    override fun draw(canvas: Canvas) {
        // chart type 1 draws a line/area chart, any other type draws candles
        if (style.chartType == 1) {
            linePath.reset()
            strokePath.reset()
            areaPath.reset()

            paint.strokeWidth = style.lineStrokeWidth
            paint.color = style.lineColor
            paint.style = Paint.Style.STROKE

            // The fill outline starts at the bottom-left corner of the plot (top + height) and is
            // closed after the loop.
            areaPath.moveTo((viewport.rect as RectF).left, top + height)

            val labelDrawer = LabelDrawer(
                this,
                offset = series.offset,
                visibleCount = series.visibleCount,
                dataSize = series.candles.size
            )

            // Clipping keeps items that are partly scrolled past the viewport edges from painting
            // outside the plot. restoreToCount after the painting removes the clip again.
            val saveCount = canvas.save()
            val clipRect = currentViewport.rect as RectF
            clipBounds.set(
                clipRect.left,
                top,
                clipRect.right,
                height + top
            )
            canvas.clipRect(clipBounds)


            // Vòng lặp vẽ
            var currentX = (currentViewport.rect as RectF).left
            // The body takes 78% of each slot. For example, itemWidth 20 gives a width of 15.6 and
            // a halfWidth of 7.8.
            val candleWidth = scroll.itemWidth * 0.78f
            val halfWidth = candleWidth / 2
            // Clamped so the last page never indexes past the list. With 100 candles, offset 95
            // and visibleCount 10, endIndex is 100 and the loop covers indices 95–99.
            val endIndex = min(scroll.candles.size, scroll.offset + scroll.visibleCount)
            for (i in scroll.offset until endIndex) {
                val item = scroll.candles[i]
                // The center works out to currentX + candleWidth / 2. With itemWidth 20 that is
                // 7.8 into the slot, which leaves a 4.4 gap before the next item.
                labelDrawer(i, (currentX + candleWidth + currentX) / 2.0f, halfWidth, item)
                currentX += scroll.itemWidth
            }

            // Paint order is: line stroke, area fill over it, then strokePath. The shader is
            // cleared before the last stroke.
            areaPath.close()
            canvas.drawPath(linePath, paint)

            paint.style = Paint.Style.FILL
            paint.color = style.areaColor
            canvas.drawPath(areaPath, paint)

            paint.shader = null

            paint.style = Paint.Style.STROKE
            paint.color = style.strokeColor
            canvas.drawPath(strokePath, paint)

            canvas.restoreToCount(saveCount)
        } else {
            paint.strokeWidth = strokeWidth
            val upColor = style.positiveColor
            val downColor = style.negativeColor
            // Running maximum and minimum filled in by PointDrawer. An x of -1 means no item was
            // recorded, and the marker checks below reject it.
            val maxEnd = Ref.DoubleRef().apply { element = Double.MIN_VALUE }
            val minEnd = Ref.DoubleRef().apply { element = Double.MAX_VALUE }
            val maxEndX = Ref.FloatRef().apply { element = -1f }
            val minEndX = Ref.FloatRef().apply { element = -1f }

            // The drawer shares canvas and the four Ref holders with this method, so its updates
            // are visible here after the loop.
            val drawer = PointDrawer(
                series.candles, this,
                upColor, downColor,
                canvas, maxEnd, maxEndX, minEnd, minEndX
            )
            val saveCount = canvas.save()
            val clipRect = currentViewport.rect as RectF
            clipBounds.set(
                clipRect.left,
                top,
                clipRect.right,
                height + top
            )
            canvas.clipRect(clipBounds)
            var currentX = (currentViewport.rect as RectF).left
            val candleWidth = scroll.itemWidth * 0.78f
            val halfWidth = candleWidth / 2
            val endIndex = min(scroll.candles.size, scroll.offset + scroll.visibleCount)
            for (i in scroll.offset until endIndex) {
                val item = scroll.candles[i]
                drawer(i, (currentX + candleWidth + currentX) / 2.0f, halfWidth, item)
                currentX += scroll.itemWidth
            }
            canvas.restoreToCount(saveCount)

            // Built after the clip is restored, so the marker ticks and labels can extend past the
            // clipped plot area.
            lowMarker = Extreme(minEnd.element, minEndX.element)
            highMarker = Extreme(maxEnd.element, maxEndX.element)

            drawBase(canvas)

            if (style.showLowMarker) {
                lowMarker?.let { marker ->
                    if (!(marker.x < 0f) && marker.price != Double.MAX_VALUE) {
                        drawExtremeLabel(canvas, marker.x, marker.price)
                    }
                }
            }
            if (style.showHighMarker) {
                highMarker?.let { marker ->
                    if (!(marker.x < 0f) && marker.price != Double.MAX_VALUE) {
                        drawExtremeLabel(canvas, marker.x, marker.price)
                    }
                }
            }

        }

        val tracker = Logger2.tracker
        tracker.tag("response")
        AnalyticsTracker.log()

        // With labelsOnRight, two overlays are drawn from the last item: its close, with a box
        // below the line, and its high, with a box above it.
        if (labelsOnRight) {
            val items = series.candles
            val drawCount = items.size

            if (style.showLastPrice && drawCount != 0) {

                linePath.reset()
                paint.strokeWidth = style.lastLineWidth
                val lineColor = style.lastLineColor
                paint.color = lineColor
                paint.style = Paint.Style.STROKE

                val lastIndex = drawCount - 1
                // The price is truncated toward zero to ValueFormatter.priceScale digits. With a
                // scale of 2, 12.3456 becomes "12.34" and -1.239 becomes "-1.23".
                val lastPrice = items[lastIndex].close.toDouble()
                val labelText = items[lastIndex].close
                    .setScale(ValueFormatter.priceScale, RoundingMode.DOWN).toPlainString()
                val lastRaw = mapper.toPixel(lastPrice)
                // Clamps the line to the band from 5% to 98% of the height below top. With top 0
                // and height 400 the band is 20..392, so a price mapping to 450 is drawn at 392.
                val chartTop = height * 0.05f + top
                val chartBottom = height * 0.98f + top
                val lastY = max(chartTop, min(lastRaw, chartBottom))

                // Only dashMode 0 dashes the line. The effect is cleared right after drawing so
                // the box and text stay solid.
                if (style.dashMode == 0) {
                    val intervals = style.dashIntervals
                    paint.pathEffect = DashPathEffect(intervals, 0f)
                }

                linePath.moveTo((viewport.rect as RectF).left, lastY)
                linePath.lineTo(viewport.endX, lastY)
                canvas.drawPath(linePath, paint)

                paint.pathEffect = null

                // The text bounds, and with them the whole box layout, are measured at this size,
                // so it must match the size used by drawText.
                paint.textSize = 26f
                val bounds = Dimens.textBounds(paint, labelText)
                val right = (viewport.rect as RectF).right

                // Right-aligns the text to viewport.endX.
                val labelTextX = viewport.endX - bounds.width()

                val labelCenterY = bounds.height() + lastY

                val boxHeight = Dimens.dpToPx(8f)

                // In this layout the box hangs below the line. Its top is lastY and its bottom is
                // lastY + text height + 8dp + lastLineWidth + labelPadding.
                val labelTop = boxHeight + labelCenterY

                val headerHeight = Dimens.dpToPx(10f)

                // Box
                val boxMarginLeft =
                    labelTextX - style.lastLineWidth - style.labelPadding - headerHeight
                val boxMarginTop = lastY
                val boxMarginRight = viewport.endX

                tracker.tag("response")
                bounds.height()
                AnalyticsTracker.log()

                val boxMarginBottom = labelTop + style.lastLineWidth + style.labelPadding

                paint.style = Paint.Style.FILL
                paint.color = style.positiveColor // màu nền nhãn

                // The same rectangle is filled, then outlined 2px wide in the same color, so the
                // edge stays visible at the rounded corners.
                canvas.drawRoundRect(
                    RectF(
                        boxMarginLeft,
                        boxMarginTop,
                        boxMarginRight,
                        boxMarginBottom
                    ), cornerRadius, cornerRadius,
                    paint
                )
                paint.strokeWidth = 2F
                paint.style = Paint.Style.STROKE
                paint.color = style.positiveColor
                canvas.drawRoundRect(
                    RectF(
                        boxMarginLeft,
                        boxMarginTop,
                        boxMarginRight,
                        boxMarginBottom
                    ), cornerRadius, cornerRadius,
                    paint
                )


                // TEXT
                paint.color = style.textColor
                paint.style = Paint.Style.FILL
                // Raw pixels, the same size the text bounds above were measured with.
                paint.textSize = 26f
                paint.isFakeBoldText = true

                // The baseline sits 3dp above labelTop, inside the box's bottom padding.
                canvas.drawText(
                    labelText,
                    labelTextX - Dimens.dpToPx(8f),
                    labelTop - Dimens.dpToPx(3f),
                    paint
                )
            }

            // Second overlay for the high of the last item. It is gated by showLastPrice as well,
            // so both lines appear together.
            val highItems = series.candles
            val highCount = highItems.size

            if (style.showLastPrice && highCount != 0) {

                linePath.reset()
                paint.strokeWidth = style.lastLineWidth
                paint.color = style.lastLineColor
                paint.style = Paint.Style.STROKE

                val lastIndex = highCount - 1
                val lastHigh = highItems[lastIndex].high
                // high is converted to BigDecimal so it can be truncated the same way as the close
                // label.
                val labelText = highItems[lastIndex].high.toBigDecimal()
                    .setScale(ValueFormatter.priceScale, RoundingMode.DOWN).toPlainString()
                val highRaw = mapper.toPixel(lastHigh)
                val chartTop = height * 0.05f + top
                val chartBottom = height * 0.98f + top
                val highY = max(chartTop, min(highRaw, chartBottom))

                if (style.dashMode == 0) {
                    val intervals = style.dashIntervals
                    paint.pathEffect = DashPathEffect(intervals, 0f)
                }

                linePath.moveTo((viewport.rect as RectF).left, highY)
                linePath.lineTo(viewport.endX, highY)
                canvas.drawPath(linePath, paint)

                paint.pathEffect = null

                paint.textSize = 26f
                val bounds = Dimens.textBounds(paint, labelText)
                val right = (viewport.rect as RectF).right

                val labelTextX = viewport.endX - bounds.width()
                // The text baseline is half a text height above the line, keeping the label inside
                // the box that sits above highY.
                val textY = highY - bounds.height() / 2

                // Box
                val boxMarginLeft =
                    labelTextX - style.lastLineWidth - style.labelPadding - Dimens.dpToPx(10f)
                val boxMarginRight = viewport.endX
                // The box rises from highY by the text height, line width, padding and 8dp, so its
                // bottom edge lies on the line.
                val boxMarginTop =
                    highY - bounds.height() - style.lastLineWidth - style.labelPadding - Dimens.dpToPx(8f)

                paint.style = Paint.Style.FILL
                // The high label always uses negativeColor, while the close label in this layout
                // always uses positiveColor.
                paint.color = style.negativeColor // màu nền nhãn

                canvas.drawRoundRect(
                    RectF(
                        boxMarginLeft,
                        boxMarginTop,
                        boxMarginRight,
                        highY
                    ), cornerRadius, cornerRadius,
                    paint
                )
                paint.strokeWidth = 2F
                paint.style = Paint.Style.STROKE
                paint.color = style.negativeColor
                canvas.drawRoundRect(
                    RectF(
                        boxMarginLeft,
                        boxMarginTop,
                        boxMarginRight,
                        highY
                    ), cornerRadius, cornerRadius,
                    paint
                )

                // TEXT
                paint.color = style.textColor
                paint.style = Paint.Style.FILL
                paint.textSize = 26f
                paint.isFakeBoldText = true

                canvas.drawText(
                    labelText,
                    labelTextX - Dimens.dpToPx(8f),
                    textY - Dimens.dpToPx(3f),
                    paint
                )
            }
        } else {
            // Default layout: a single close label whose box is centered vertically on the line.
            val items = series.candles
            val drawCount = items.size

            if (style.showLastPrice && drawCount != 0) {

                linePath.reset()
                paint.strokeWidth = style.lastLineWidth
                paint.color = style.lastLineColor
                paint.style = Paint.Style.STROKE

                val lastIndex = drawCount - 1
                val lastPrice = items[lastIndex].close.toDouble()
                val lastOpen = items[lastIndex].open
                val labelText = items[lastIndex].close
                    .setScale(ValueFormatter.priceScale, RoundingMode.DOWN).toPlainString()
                val lastRaw = mapper.toPixel(lastPrice)
                val chartTop = 0.05f * height + top
                val chartBottom = height * 0.98f + top
                // Same clamp as in the other layout: from 5% to 98% of the height below top.
                val lastY = max(chartTop, min(lastRaw, chartBottom))

                if (style.dashMode == 0) {
                    val intervals = style.dashIntervals
                    paint.pathEffect = DashPathEffect(intervals, 0f)
                }

                linePath.moveTo((viewport.rect as RectF).left, lastY)
                linePath.lineTo(viewport.endX, lastY)
                canvas.drawPath(linePath, paint)

                paint.pathEffect = null

                paint.textSize = 26f
                val bounds = Dimens.textBounds(paint, labelText)
                val right = (viewport.rect as RectF).right

                val labelTextX = viewport.endX - bounds.width()
                // The baseline sits half a text height below the line. The box spans lastY ± (half
                // text height + line width + padding), so the text sits roughly centered in it.
                val textY = bounds.height() / 2 + lastY

                // Box
                val boxMarginLeft =
                    labelTextX - style.lastLineWidth - style.labelPadding - 28f
                val labelTop = lastY - bounds.height() / 2
                val lineWidth = style.lastLineWidth
                val padding = style.labelPadding
                val boxMarginTop = labelTop - lineWidth - padding
                val boxMarginRight = viewport.endX
                val boxMarginBottom = lineWidth + textY + padding

                paint.style = Paint.Style.FILL
                // màu nền nhãn
                if (lastOpen > lastPrice) {
                    paint.color = style.negativeColor
                } else {
                    paint.color = style.positiveColor
                }

                canvas.drawRoundRect(
                    RectF(
                        boxMarginLeft,
                        boxMarginTop,
                        boxMarginRight,
                        boxMarginBottom
                    ), cornerRadius, cornerRadius,
                    paint
                )
                paint.strokeWidth = 2F
                paint.style = Paint.Style.STROKE
                if (lastOpen > lastPrice) {
                    paint.color = style.negativeColor
                } else {
                    paint.color = style.positiveColor
                }
                canvas.drawRoundRect(
                    RectF(
                        boxMarginLeft,
                        boxMarginTop,
                        boxMarginRight,
                        boxMarginBottom
                    ), cornerRadius, cornerRadius,
                    paint
                )

                // TEXT
                paint.color = style.textColor
                paint.style = Paint.Style.FILL
                paint.textSize = 26f
                paint.isFakeBoldText = true

                canvas.drawText(labelText, labelTextX - 15f, textY, paint)
            }
        }
    }

    /**
     * Maps the four prices to y through mapper.toPixel, fills the wick array and body rectangle,
     * then draws the body and the wicks. The caller has already set the paint color and style.
     */
    fun drawCandle(
        canvas: Canvas,
        centerX: Float,
        halfCandleWidth: Float,
        open: Double,
        close: Double,
        high: Double,
        low: Double
    ) {
        val openY = mapper.toPixel(open)
        val closeY = mapper.toPixel(close)
        val highY = mapper.toPixel(high)
        val lowY = mapper.toPixel(low)

        with(candlePoints) {
            this[0] = centerX
            this[2] = centerX
            this[4] = centerX
            this[6] = centerX
            // When close is below open, the high wick ends at the open and the low wick at the
            // close. When close is above open they swap. When they are equal, both wicks end at
            // the open.
            when {
                close < open -> {
                    this[1] = highY
                    this[3] = openY
                    this[5] = lowY
                    this[7] = closeY
                }
                close > open -> {
                    this[1] = highY
                    this[3] = closeY
                    this[5] = lowY
                    this[7] = openY
                }
                else -> {
                    this[1] = highY
                    this[3] = openY
                    this[5] = lowY
                    this[7] = openY
                }
            }
        }
        val left = centerX - halfCandleWidth
        // top and bottom follow close and open rather than being ordered, so top can be the larger
        // value.
        val top = closeY
        val right = centerX + halfCandleWidth
        val bottom = openY
        with(rectPoints) {
            this[0] = left
            this[1] = top
            this[2] = right
            this[3] = bottom
        }
        // A body thinner than strokeWidth becomes one horizontal line at closeY across the full
        // width. For example, close and open mapping 1px apart with a 3px strokeWidth take this
        // branch. The single abs test also covers top == bottom.
        if (top == bottom || abs(top - bottom) < strokeWidth) {
            // Nến rất nhỏ: giữ kích thước ở lõng
            paint.strokeWidth = strokeWidth
            canvas.drawLine(rectPoints[0], rectPoints[1], rectPoints[2], rectPoints[1], paint)
        } else {
            canvas.drawRect(rectPoints[0], rectPoints[1], rectPoints[2], rectPoints[3], paint)
        }
        // The wicks are drawn after the body, so they are stroked over it.
        canvas.drawLines(candlePoints, paint)
    }

    /**
     * Marks an extreme price at x with a tick and a chevron, then writes the formatted price to
     * its right. The text is skipped if it would run past the viewport's right edge. The text uses
     * the same extremeLineColor as the tick.
     */
    fun drawExtremeLabel(canvas: Canvas, x: Float, price: Double) {
        val s = style
        paint.color = s.extremeLineColor
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE

        val closeY = mapper.toPixel(price)
        val radius = cornerRadius

        // At density 1 (radius 3, tick 6, gap 2) with x=100: the tick runs from 103 to 109, and
        // the chevron lines go from (103,y) to (106,y−2) and (106,y+2).
        with(tickPoints) {
            this[0] = x + radius
            this[1] = closeY
            this[2] = x + radius + tickLength
            this[3] = closeY
            this[4] = x + radius
            this[5] = closeY
            this[6] = radius + (x + radius)
            this[7] = closeY - verticalGap
            this[8] = x + radius
            this[9] = closeY
            this[10] = this[6]
            this[11] = verticalGap + closeY
        }
        canvas.drawLines(tickPoints, paint)

        val labelText = ValueFormatter.format(price)
        paint.textSize = s.labelTextSize
        val textHeight = Dimens.textHeight(paint, labelText)
        val bounds = Dimens.textBounds(paint, labelText)
        // The text starts one tick length past the tick end, at 115 in the example above. Its
        // baseline is half a text height below the price, so the text is centered on it.
        val left = tickPoints[2] + tickLength
        val top = closeY + textHeight / 2
        val right = bounds.width() + left

        if (right < (viewport.rect as RectF).right) {
            paint.style = Paint.Style.FILL
            paint.textSize = s.labelTextSize
            canvas.drawText(labelText, left, top, paint)
        }
    }
}
