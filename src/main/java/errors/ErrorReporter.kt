package errors

import analytics.AnalyticsTracker

/** The screens' hook for an error they caught and carried on from. */
object ErrorReporter {
    @JvmStatic
    fun onError() = AnalyticsTracker.trackHandledError()
}
