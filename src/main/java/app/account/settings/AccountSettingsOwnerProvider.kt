package app.account.settings

import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity

/** Supplies the ViewModel factory (0), store (1) or creation extras (other) of AccountSettingsActivity. */
class AccountSettingsOwnerProvider(
    private val activity: AccountSettingsActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, negatives included, yields the creation extras rather than an
     * error.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
