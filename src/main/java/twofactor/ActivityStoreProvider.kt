/*
 * Returns one of the activity's view-model parts each time it is called, chosen by the index fixed
 * at construction. The activity property is read on every call, so the result follows the
 * activity's current value.
 */
package twofactor

import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity

// index 0: provider factory, 1: view model store, otherwise: creation extras
class ActivityStoreProvider(private val activity: TwoFactorVerificationActivity, private val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        if (index == 0) {
            return activity.defaultViewModelProviderFactory
        } else {
            if (index == 1) {
                return activity.viewModelStore
            } else {
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
