/*
 * Supplies view model plumbing from the search activity: mode 0 gives its default factory, 1 its
 * ViewModelStore, and any other value its default creation extras.
 */
package talbelor

import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity

class ViewModelProviderSource(
    private val activity: MarketSearchActivity,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any {
        return when (mode) {
            0 -> this.activity.defaultViewModelProviderFactory
            1 -> this.activity.viewModelStore
            else -> this.activity.defaultViewModelCreationExtras
        }
    }
}
