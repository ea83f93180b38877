package derivatives

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The advanced chart's touch listener (kind 0): while a finger is on the chart, the scrolling
 * parents leave the gesture to it, so the chart can be dragged and zoomed.
 */
class ConnectionListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val release = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
        view.parent?.requestDisallowInterceptTouchEvent(!release)
        return false
    }
}
