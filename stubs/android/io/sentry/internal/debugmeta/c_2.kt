// Stand-in for a class of the shipped build that R8 merged several small callbacks into, under
// this shortened name. The roles here are Play Core's review manager (c_2(service), the service
// in b), as kind 29, the completion listener that forgets a finished review request, and, as
// kind 1, the callback that completes a camera provider's initialisation (the completer in b).
package io.sentry.internal.debugmeta

import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import review.ReviewService
import tasks.PendingTaskSource

class c_2(private val kind: Int, @JvmField val b: Any?, private val c: Any?) : OnCompleteListener<Any?>, FutureCallback<Any?> {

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

    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> (b as CallbackToFutureAdapter.Completer<Any?>).set(null)
            else -> throw IllegalStateException("c_2 kind $kind is no future callback")
        }
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            1 -> (b as CallbackToFutureAdapter.Completer<Any?>).setException(t)
            else -> throw IllegalStateException("c_2 kind $kind is no future callback")
        }
    }
}
