package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Factories for Play services tasks. */
object TaskFactories {
    /** A task already completed with [value]. */
    @JvmStatic
    fun forResult(value: Any?): Task<Any?> = Tasks.forResult(value)
}
