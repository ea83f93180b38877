/*
 * On each call, returns one of the detail activity's view model inputs, selected by kind and read
 * from the activity at that moment.
 */
package app.referral

import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity
import kotlin.jvm.internal.Lambda

class ReferralViewModelSource(
    val activity: ReferralDetailsActivity,
    // 0: provider factory, 1: view model store, otherwise: creation extras.
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
