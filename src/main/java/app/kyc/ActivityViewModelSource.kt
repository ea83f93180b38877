/*
 * Supplies one view-model dependency from the activity on each call: the default factory for index
 * 0, the store for index 1, and the creation extras for any other index.
 */
package app.kyc

import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity

class ActivityViewModelSource(
    private val activity: AdvancedKycVerificationActivity,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
