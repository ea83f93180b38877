package tasks

/** A callback handed on to run later. */
class DeferredCall(@JvmField val callback: Runnable?)

object CallbackRunner {
    /** Runs the callback, if there is one. */
    @JvmStatic
    fun runCallback(callback: Runnable?) {
        callback?.run()
    }
}
