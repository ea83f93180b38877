package tasks

/**
 * A Play services SuccessContinuation whose step is named commit: it receives the successful
 * result and returns the task that follows.
 */
interface SuccessContinuation : com.google.android.gms.tasks.SuccessContinuation<Any?, Any?> {
    fun commit(obj: Any?): CompletableTask

    override fun then(result: Any?): CompletableTask = commit(result)
}
