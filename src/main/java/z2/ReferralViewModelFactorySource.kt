/*
 * Returns, by kind, the activity's default view model factory (0), its view model store (1) or its
 * default creation extras (any other kind), for code that takes these as no-argument functions.
 */
package z2

import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity

class ReferralViewModelFactorySource(val kind: Int, val activity: ReferralActivity) :
        Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
