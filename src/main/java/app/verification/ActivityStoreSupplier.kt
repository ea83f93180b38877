package app.verification

import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity

/**
 * Supplies the activity's default view-model factory (0), view-model store (1)
 * or default creation extras (any other kind).
 */
class ActivityStoreSupplier(
    private val activity: ForgotPasswordVerificationActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 and 1 are exact matches; every other value, negative included, yields the creation
     * extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
