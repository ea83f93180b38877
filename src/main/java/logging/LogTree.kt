package logging

import tracking.Tracker

/** The app's log tree (as Logger2.LogTree: every line goes on to Timber), for callers that name it on its own. */
object LogTree : Tracker() {
    @JvmField val root: Tracker = this
}
