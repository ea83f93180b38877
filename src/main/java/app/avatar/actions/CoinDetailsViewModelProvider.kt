/*
 * Returns the activity's default view model factory for code 0, its view model store for code 1,
 * and its default creation extras for any other code.
 */
package app.avatar.actions

import app.veldevio.exchange.ui.coin_details.CoinDetailsActivity

class CoinDetailsViewModelProvider(val activity: CoinDetailsActivity, val action: Int) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
