package taskutil

import com.google.android.gms.tasks.Tasks
import tasks.CompletableTask

/** Factories for Play services tasks. */
object TaskFactories {
    /** A task already completed with [value]. */
    @JvmStatic
    fun forResult(value: Any?): CompletableTask = Tasks.forResult(value)
}
