package app.loginhistory

import app.referral.EmptyStateCollector
import app.veldevio.exchange.ui.login_history.LoginHistoryActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the adapter's flow into a collector bound to the activity.
 */
internal class LoginHistoryCollector(private val activity: LoginHistoryActivity) {
    suspend fun CoroutineScope.collect() {
        // Nothing is collected while the adapter is null; otherwise this suspends while collecting
        // the adapter's load states.
        activity.adapter?.loadStateFlow?.collect(EmptyStateCollector(activity, 20))
    }
}
