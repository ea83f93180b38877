// Stand-in for a class of the shipped build that R8 merged several small callbacks into, under
// this shortened name. The roles here are Play Core's review manager (c_2(service), the service
// in b) and, as kind 29, the completion listener that forgets a finished review request.
package io.sentry.internal.debugmeta

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import review.ReviewService
import tasks.PendingTaskSource

class c_2(private val kind: Int, @JvmField val b: Any?, private val c: Any?) : OnCompleteListener<Any?> {

    constructor(service: ReviewService) : this(-1, service, null)

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            29 -> {
                val connection = b as ReviewService.Connection
                synchronized(connection.lock) { connection.pendingSources.remove(c as PendingTaskSource) }
            }
            else -> throw IllegalStateException("c_2 kind $kind is no completion listener")
        }
    }
}
