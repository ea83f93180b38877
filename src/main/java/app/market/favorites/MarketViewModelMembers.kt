package app.market.favorites

import io.sentry.D0_2

// Members of the market tab's view model under the names its helpers read.

/** The recent-search store (sentryHub). */
val MarketViewModel.hub: D0_2
    get() = sentryHub

/** The favourite lists; refresh rebuilds every market list from the current pairs. */
class MarketFavorites(private val viewModel: MarketViewModel) {
    fun refresh() {
        viewModel.marketState.refreshTrigger.value = Unit
    }
}

val MarketViewModel.favorites: MarketFavorites
    get() = MarketFavorites(this)
