package transport

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A continuation step picked by [kind]: 26 answers 403 whatever the task ended with (the result
 * code a message delivery reports once it has been handed to the messaging service).
 */
class ContinuationStep(val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> =
        when (kind) {
            26 -> Tasks.forResult(403)
            else -> throw IllegalArgumentException("No continuation step of kind $kind")
        }
}
