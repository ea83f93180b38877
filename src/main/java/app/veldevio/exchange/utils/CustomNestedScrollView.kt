/*
 * Keeps vertical scrolling but lets a horizontal drag over the chart view reach the chart. On each
 * gesture the down point is stored and the direction is fixed once the pointer passes the touch
 * slop. Every later move then either leaves the event to the child or hands it to the normal
 * scroll logic, and up or cancel resets the state.
 */
package app.veldevio.exchange.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import app.veldevio.exchange.R

import com.tradingview.lightweightcharts.view.ChartsView

import kotlin.math.abs

/**
 * attrs is non-null, so the view can only be created with an AttributeSet, as layout inflation
 * supplies.
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : NestedScrollView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false
    private var isHorizontal = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Looked up on every event. Without a chart the rectangle stays empty and every drag is
        // scrolled normally.
        val chart = findViewById<ChartsView>(R.id.chartView)
        val chartRect = Rect()
        chart?.getGlobalVisibleRect(chartRect)

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragging = false
                isHorizontal = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)

                // Decided once per gesture. Example with a slop of 8: a move of dx 20 and dy 5
                // starts a horizontal drag, while equal dx and dy count as vertical.
                if (!isDragging && (dx > touchSlop || dy > touchSlop)) {
                    isDragging = true
                    isHorizontal = dx > dy
                }

                if (isDragging) {
                    val isOverChart = chart?.visibility == View.VISIBLE &&
                            chartRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                    // Horizontal drags over the chart are left to the chart
                    if (isHorizontal && isOverChart) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return false
                    } else {
                        // Once super intercepts, the rest of the gesture goes to onTouchEvent and
                        // no longer passes through this method.
                        parent?.requestDisallowInterceptTouchEvent(false)
                        return super.onInterceptTouchEvent(ev)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                isHorizontal = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
