package logging

import tracking.Tracker

/** The same logger as Logger2 (see Tracker), under the names its own callers use. */
class Logger private constructor() {
    companion object : Tracker() {
        @JvmField val DEFAULT: Tracker = this
        @JvmField val INSTANCE: Tracker = this
        @JvmField val LOG: Tracker = this
        @JvmField val LogTree: Tracker = this
        @JvmField val instance: Tracker = this
        @JvmField val tree: Tracker = this
        @JvmField val tracker: Tracker = this
    }
}
