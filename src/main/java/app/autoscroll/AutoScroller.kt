package app.autoscroll

import androidx.recyclerview.widget.RecyclerView

/** Keeps a list following its newest items: scrollToEnd shows the last row. */
class AutoScroller(@JvmField val recyclerView: RecyclerView) {
    fun scrollToEnd() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }
}
