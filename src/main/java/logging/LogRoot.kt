package logging

import analytics.AnalyticsTracker

/** The root of the app's logging: its tracker tags log lines (AnalyticsTracker.tag). */
object LogRoot {
    @JvmField val tracker: AnalyticsTracker = AnalyticsTracker()
}
