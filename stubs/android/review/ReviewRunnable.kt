// Stand-in for Play Core's review request runnables under their shipped renamed name. Kind 0 is
// the request itself: without a service behind the connection it fails the source. Kind 1 runs a
// request on the connection.
package review

import com.google.android.gms.common.api.Status
import statusErrors.StatusException
import tasks.PendingTaskSource

class ReviewRunnable(
    private val owner: Any,
    private val source: PendingTaskSource,
    private val request: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> source.trySetException(StatusException(Status(-1, "Review Error(-1): Play Store not found")))
            else -> (request as Runnable).run()
        }
    }
}
