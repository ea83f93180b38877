package logging

import tracking.Tracker

/** The app's logger (see Tracker): its companion is the log tree, under each name callers use. */
class Logger2 private constructor() {
    companion object LogTree : Tracker() {
        @JvmField val INSTANCE: Tracker = this
        @JvmField val instance: Tracker = this
        @JvmField val tree: Tracker = this
        @JvmField val tracker: Tracker = this
    }
}
