/*
 * Returns one of the activity's ViewModel inputs on each invoke: kind 0 the default factory, 1 the
 * ViewModelStore, any other value the default creation extras.
 */
package app.referral.summary

import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity

class ActivityViewModelSupplier(private val activity: ZaltaRixActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
