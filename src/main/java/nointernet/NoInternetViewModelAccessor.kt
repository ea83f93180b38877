package nointernet

import app.veldevio.exchange.ui.no_internet.NoInternetActivity

/**
 * Supplies the activity's view-model factory (mode 0), view-model store (mode 1)
 * or default creation extras (any other mode).
 */
class NoInternetViewModelAccessor(
    private val activity: NoInternetActivity,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any mode other than 0 or 1 falls through to creation extras, so unknown values never
        // throw.
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
