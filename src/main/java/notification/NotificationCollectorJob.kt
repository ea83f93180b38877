/*
 * Suspends while collecting the activity adapter's load states into an EmptyStateCollector; it
 * returns at once when the adapter is null.
 */
package notification

import app.referral.EmptyStateCollector
import app.veldevio.exchange.ui.notification.NotificationActivity

class NotificationCollectorJob(private val activity: NotificationActivity) {
    suspend fun collectNotifications() {
        activity.adapter?.loadStateFlow?.collect(
            EmptyStateCollector(activity, 2)
        )
    }
}
