/*
 * Streams the referral adapter's load states into EmptyStateCollector (selector 0), packaged as a
 * suspending block that takes a coroutine scope.
 */
package app.referral

import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity
import kotlinx.coroutines.CoroutineScope

/** Forwards the adapter's load states to an [EmptyStateCollector]. */
class ReferralDetailsCollector(private val activity: ReferralDetailsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the adapter is null when this runs, nothing is collected and the block returns at
        // once. Otherwise collect suspends the calling coroutine for as long as the flow keeps
        // emitting.
        activity.adapter?.loadStateFlow?.collect(EmptyStateCollector(activity, 0))
    }
}
