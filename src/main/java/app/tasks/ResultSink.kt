package app.tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** The completing side of a task: it receives either a result or an error, and completes [task]. */
class ResultSink {
    private val source = TaskCompletionSource<Any?>()

    val task: Task<Any?> get() = source.task

    fun setResult(result: Any?) {
        source.setResult(result)
    }

    fun setError(error: Exception?) {
        source.setException(error ?: IllegalStateException("Task failed without an exception"))
    }
}
