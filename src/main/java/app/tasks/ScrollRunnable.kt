package app.tasks

import app.autoscroll.AutoScroller

/**
 * A scroll posted to a list after its adapter changed: the scroller's list moves to its last row.
 * kind and step name the posting site.
 */
class ScrollRunnable(private val kind: Int, private val step: Int, private val scroller: AutoScroller) : Runnable {
    override fun run() {
        scroller.scrollToEnd()
    }
}
