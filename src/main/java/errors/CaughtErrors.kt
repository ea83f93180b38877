package errors

import analytics.AnalyticsTracker

/** Marks an error a screen caught and carried on from (an observer that could not attach): the handled-error hook. */
fun handleCaughtError() = AnalyticsTracker.trackHandledError()
