/*
 * Supplies one piece of a ReferralFAQActivity's view-model setup on demand: kind 0 returns its
 * default factory, 1 its view-model store, and any other value its default creation extras.
 */
package callbacks

import app.veldevio.exchange.ui.multi_referral.referralFAQ.ReferralFAQActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelSource(private val activity: ReferralFAQActivity, private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
