package errors

import analytics.AnalyticsTracker

/** Counts a guarded call that failed (an observer that could not be registered) and lets the screen go on. */
fun onTryFailed() = AnalyticsTracker.onTryFailed()
