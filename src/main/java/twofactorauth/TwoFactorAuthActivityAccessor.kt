package twofactorauth

import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity

/**
 * Each call returns one of the activity's ViewModel objects by index: 0 the default factory, 1 the
 * store, any other value the creation extras.
 */
class TwoFactorAuthActivityAccessor(private val activity: TwoFactorAuthActivity, val index: Int) :
    () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
