package tasks

/**
 * A Play services SuccessContinuation whose step is named commit: it receives the successful
 * result and returns the task that follows.
 */
interface SuccessContinuation : com.google.android.gms.tasks.SuccessContinuation<Any?, Any?> {
    fun commit(obj: Any?): com.google.android.gms.tasks.Task<Any?>

    override fun then(result: Any?): com.google.android.gms.tasks.Task<Any?> = commit(result)
}
