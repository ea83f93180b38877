package kyc.verification

import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity

/** Supplies the activity's view model factory (0), store (1) or creation extras (any other value). */
class ViewModelFactory(
    private val activity: KycVerificationActivity,
    private val kind: Int
) : () -> Any {
    /**
     * A kind of 0 or 1 picks a specific value, and any other value returns the creation extras.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
