package errors

import analytics.AnalyticsTracker

/** Counts an error a screen caught and carried on from (the observer registrations' catch blocks). */
fun handleCaughtError() = AnalyticsTracker.trackError()
