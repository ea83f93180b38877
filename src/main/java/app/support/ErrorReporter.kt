package app.support

import analytics.AnalyticsTracker
import timber.log.Timber

/**
 * Records a failure that a screen caught and went on from: it is logged with its stack trace
 * (the log trees that the app plants carry it on), under the names the callers use.
 */
object ErrorReporter {
    @JvmStatic fun record(e: Throwable) = Timber.e(e)
    @JvmStatic fun report(e: Throwable) = record(e)
    @JvmStatic fun handle(e: Throwable) = record(e)
    @JvmStatic fun onError() = AnalyticsTracker.onError()
    /** A handled request failure with nothing to log beyond the analytics count. */
    @JvmStatic fun report() = AnalyticsTracker.onError()
}

fun recordError(e: Throwable) = ErrorReporter.record(e)
fun reportException(e: Throwable) = ErrorReporter.record(e)
fun Throwable.printStackTraceInDebug(tag: String) = Timber.tag(tag).d(this)
fun Throwable.printStackTraceCustom(tag: String) = Timber.tag(tag).e(this)
