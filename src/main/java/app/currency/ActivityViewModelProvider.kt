package app.currency

import app.veldevio.exchange.ui.currency.CurrencyActivity

/**
 * Supplies the activity's default view-model factory, its view-model store
 * or its default creation extras, depending on [mode].
 */
class ActivityViewModelProvider(
    private val activity: CurrencyActivity,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Any mode other than 0 or 1 falls through to the creation extras.
        when (mode) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
