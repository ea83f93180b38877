/*
 * Collects the adapter's load-state flow into an EmptyStateCollector until collection ends; a null
 * adapter or flow returns at once.
 */
package app.referral.summary

import app.referral.EmptyStateCollector
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import kotlinx.coroutines.CoroutineScope

class ReferralFlowCollector(
    private val activity: ZaltaRixActivity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.adapter?.loadStateFlow?.collect(EmptyStateCollector(activity, 1))
    }
}
