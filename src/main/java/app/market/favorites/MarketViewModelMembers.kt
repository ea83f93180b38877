package app.market.favorites

import io.sentry.D0_2

// Members of the market tab's view model under the names its helpers read.

/** The recent-search store (sentryHub). */
val MarketViewModel.hub: D0_2
    get() = sentryHub

/**
 * The favourite requests; refresh drops the pending ones once a futures list is delivered (the
 * futures list's observer calls it; rebuilding the lists there delivered the list again, endlessly).
 */
class MarketFavorites(private val viewModel: MarketViewModel) {
    fun refresh() {
        viewModel.favoriteRequests.clear()
    }
}

val MarketViewModel.favorites: MarketFavorites
    get() = MarketFavorites(this)
