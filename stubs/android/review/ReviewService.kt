// Stand-in for Play Core's in-app review service under its shipped renamed name. The review
// flow is run by the Play Store app, which this host does not have: the service never gets a
// connection, so every request fails with "Play Store not found", as it does on such devices.
package review

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import playLogging.PlayLogger
import tasks.PendingTaskSource

class ReviewService(context: Context) {
    @JvmField val packageName: String = context.packageName

    /** The bound Play Store service; null where there is none. */
    @JvmField val connection: Connection? = null

    /** A binding to the Play Store service, through which review requests are posted. */
    class Connection {
        @JvmField val lock = Any()
        @JvmField val pendingSources: MutableSet<PendingTaskSource> = HashSet()
        @JvmField val connectionCount = AtomicInteger()
        @JvmField val logger = PlayLogger("ReviewService")
        private val handler = Handler(Looper.getMainLooper())

        fun handler(): Handler = handler
    }

    companion object {
        @JvmField val LOGGER = PlayLogger("ReviewService")
    }
}
