package tracking

import android.util.Log
import timber.log.Timber

/**
 * The app's log tree, which Logger2 and Logger hand out under several names: every call goes on
 * to Timber, so it reaches the trees that the app plants. tag(...) names the next line logged on
 * this thread; a Throwable passed first is logged with its stack trace.
 */
open class Tracker {

    fun tag(tag: String?): Tracker {
        Timber.tag(tag.orEmpty())
        return this
    }

    fun log(vararg args: Any?) = write(Log.DEBUG, args)
    fun d(vararg args: Any?) = write(Log.DEBUG, args)
    fun debug(vararg args: Any?) = write(Log.DEBUG, args)
    operator fun invoke(vararg args: Any?) = write(Log.DEBUG, args)
    fun logMessage(vararg args: Any?) = write(Log.DEBUG, args)
    fun logEvent(vararg args: Any?) = write(Log.INFO, args)
    fun info(vararg args: Any?) = write(Log.INFO, args)
    fun logInfo(vararg args: Any?) = write(Log.INFO, args)
    fun warn(vararg args: Any?) = write(Log.WARN, args)
    fun w(vararg args: Any?) = write(Log.WARN, args)
    fun e(vararg args: Any?) = write(Log.ERROR, args)
    fun error(vararg args: Any?) = write(Log.ERROR, args)
    fun logError(vararg args: Any?) = write(Log.ERROR, args)
    fun reportError(vararg args: Any?) = write(Log.ERROR, args)

    private fun write(priority: Int, args: Array<out Any?>) {
        val error = args.firstOrNull() as? Throwable
        val message = args.drop(if (error != null) 1 else 0).joinToString(" ")
        Timber.log(priority, error, message)
    }

    companion object {
        /** Ends a run of lines; Timber writes each line at once, so it only logs the mark. */
        @JvmStatic
        fun flush() = Timber.v("flush")

        @JvmStatic
        fun flushError() = Timber.e("flush")
    }
}
