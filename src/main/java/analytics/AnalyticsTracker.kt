/*
 * Routes tracking calls to the Timber log and holds one nullable set of view-model creation
 * extras. The companion's many no-argument hooks write their own name as a debug line through
 * mark. logEvent writes all its arguments as one info line. An instance only stores extras and
 * reports whether they are still missing; tag and logTree hand back Tracker objects from Logger2,
 * and nothing in this class keeps state between those calls. Neither constructor keeps its
 * arguments, so every instance starts with extras null.
 */
package analytics

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import logging.Logger2
import timber.log.Timber
import tracking.Tracker

/**
 * The app's tracking point. Its static hooks lost their arguments in the shipped build (each
 * follows a Logger2 tag and the value it described), so each one logs its own name as a line
 * under that tag; logEvent with a name and value logs both. An instance also holds the view-model
 * creation extras of an activity (extras), which are needed while they are not set.
 */
class AnalyticsTracker() {

    /** The image cache's form: the context is not needed to hold the extras. */
    constructor(context: Context) : this()

    /** The form the view-model factory builds; the arguments name the holder's kind. */
    constructor(kind: Int, nonComponentActivity: Boolean) : this()

    /**
     * Exposed as a plain field so Java callers read and write it directly; it stays null until a
     * caller assigns it, and nothing here clears it again.
     */
    @JvmField
    var extras: CreationExtras? = null

    /**
     * True exactly while extras is null, so it turns false as soon as any CreationExtras object is
     * assigned, even an empty one.
     */
    fun isInvalid(): Boolean = extras == null

    /**
     * Gives the same answer as isInvalid, under the name the view-model side asks with.
     */
    fun needsExtras(): Boolean = isInvalid()

    /**
     * Delegates straight to Logger2 with the tag as given, null included; the instance's extras
     * play no part.
     */
    fun tag(tag: String?): Tracker = Logger2.tag(tag)

    companion object {
        // One shared Tracker taken from Logger2 when the class loads, read by Java callers as a
        // static field.
        @JvmField
        val logTree: Tracker = Logger2.LogTree

        // Every name-only hook funnels through here, so all of them log at debug level, with the
        // event text as the whole message.
        private fun mark(event: String) = Timber.d(event)

        // The arguments are joined with single spaces and logged at info level; logEvent("buy", 5,
        // null) writes "buy 5 null", and no arguments write an empty line.
        @JvmStatic
        fun logEvent(vararg args: Any?) = Timber.i(args.joinToString(" "))

        // Each hook below passes its own name to mark, so the log shows which hook ran but no
        // values.
        @JvmStatic fun debug() = mark("debug")
        @JvmStatic fun endSession() = mark("endSession")
        @JvmStatic fun flush() = mark("flush")
        @JvmStatic fun info() = mark("info")
        @JvmStatic fun log() = mark("log")
        // The one hook that takes text logs that text itself, not the word "log".
        @JvmStatic fun log(message: String) = mark(message)
        @JvmStatic fun mark() = mark("mark")
        @JvmStatic fun logDebug() = mark("logDebug")
        @JvmStatic fun logDump() = mark("logDump")
        @JvmStatic fun logEnd() = mark("logEnd")
        @JvmStatic fun logError() = mark("logError")
        @JvmStatic fun logException() = mark("logException")
        @JvmStatic fun logFailure() = mark("logFailure")
        @JvmStatic fun logInfo() = mark("logInfo")
        @JvmStatic fun logMarkResult() = mark("logMarkResult")
        @JvmStatic fun logRequestEnd() = mark("logRequestEnd")
        @JvmStatic fun logRequestStart() = mark("logRequestStart")
        @JvmStatic fun logResponse() = mark("logResponse")
        @JvmStatic fun logResume() = mark("logResume")
        @JvmStatic fun logStart() = mark("logStart")
        @JvmStatic fun logSuccess() = mark("logSuccess")
        @JvmStatic fun logTrack() = mark("logTrack")
        @JvmStatic fun logUpdate() = mark("logUpdate")
        @JvmStatic fun onError() = mark("onError")
        @JvmStatic fun onFailure() = mark("onFailure")
        @JvmStatic fun onLoginError() = mark("onLoginError")
        @JvmStatic fun onLoginResponse() = mark("onLoginResponse")
        @JvmStatic fun onResponse() = mark("onResponse")
        @JvmStatic fun onTryFailed() = mark("onTryFailed")
        @JvmStatic fun onUpdateFailure() = mark("onUpdateFailure")
        @JvmStatic fun onUpdateSuccess() = mark("onUpdateSuccess")
        @JvmStatic fun record() = mark("record")
        @JvmStatic fun recordFailure() = mark("recordFailure")
        @JvmStatic fun recordNonFatal() = mark("recordNonFatal")
        @JvmStatic fun report() = mark("report")
        @JvmStatic fun reportCrash() = mark("reportCrash")
        @JvmStatic fun reportError() = mark("reportError")
        @JvmStatic fun reportFailure() = mark("reportFailure")
        @JvmStatic fun startSession() = mark("startSession")
        @JvmStatic fun trace() = mark("trace")
        @JvmStatic fun traceError() = mark("traceError")
        @JvmStatic fun track() = mark("track")
        @JvmStatic fun trackAttempt() = mark("trackAttempt")
        @JvmStatic fun trackCaptchaError() = mark("trackCaptchaError")
        @JvmStatic fun trackCaptchaFailure() = mark("trackCaptchaFailure")
        @JvmStatic fun trackChangePasswordFailure() = mark("trackChangePasswordFailure")
        @JvmStatic fun trackChangePasswordSuccess() = mark("trackChangePasswordSuccess")
        @JvmStatic fun trackError() = mark("trackError")
        @JvmStatic fun trackEvent() = mark("trackEvent")
        @JvmStatic fun trackException() = mark("trackException")
        @JvmStatic fun trackFailure() = mark("trackFailure")
        @JvmStatic fun trackHandledError() = mark("trackHandledError")
        @JvmStatic fun trackListSnapshot() = mark("trackListSnapshot")
        @JvmStatic fun trackNotification() = mark("trackNotification")
        @JvmStatic fun trackPageViewFirebase() = mark("trackPageViewFirebase")
        @JvmStatic fun trackRequest() = mark("trackRequest")
        @JvmStatic fun trackResponse() = mark("trackResponse")
        @JvmStatic fun trackResult() = mark("trackResult")
        @JvmStatic fun trackScreenView() = mark("trackScreenView")
        @JvmStatic fun trackSocketEvent() = mark("trackSocketEvent")
        @JvmStatic fun trackStep() = mark("trackStep")
        @JvmStatic fun trackSuccess() = mark("trackSuccess")
        @JvmStatic fun trackUpdateFailure() = mark("trackUpdateFailure")
        @JvmStatic fun trackUpdateSuccess() = mark("trackUpdateSuccess")
        @JvmStatic fun trackUserTrades() = mark("trackUserTrades")
    }
}
