/*
 * Removes a spot or future pair from favourites. Guests have the symbol taken out of the
 * comma-joined list in the session, which is saved back and emitted to the market state; signed-in
 * users call toggleFavorite, and only a 200 reply updates futuresRefresh.
 */
package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import logging.Logger
import analytics.AnalyticsTracker

class UnmarkSpotFavorite(
    private val viewModel: MarketViewModel,
    private val favorite: FavUnFav
) {
    suspend fun execute() {
        // Guests keep their favorites locally in the session
        if (!viewModel.session.isLoggedIn()) {
            when (favorite.type) {
                "spot" -> {
                    val fav = viewModel.session.getFavJson()
                    val list = if (fav.isNotEmpty()) ArrayList(fav.split(",")) else arrayListOf<String>()
                    // ArrayList.remove drops only the first matching symbol; an absent symbol
                    // leaves the list unchanged.
                    list.remove(favorite.symbol)
                    // An emptied list is stored as "", which the read above maps back to an empty
                    // list rather than one blank entry.
                    viewModel.session.setFavJson(if (list.isNotEmpty()) list.joinToString(",") else "")
                    viewModel.marketState.selectedFutureSymbols.value = ArrayList(list)
                }

                "future" -> {
                    val fav = viewModel.session.getFavFutures()
                    val list = if (fav.isNotEmpty()) ArrayList(fav.split(",")) else arrayListOf<String>()
                    list.remove(favorite.symbol)
                    viewModel.session.setFavFutures(if (list.isNotEmpty()) list.joinToString(",") else "")
                    viewModel.marketState.selectedSpotSymbols.value = ArrayList(list)
                    viewModel.loadFuturesPairs()
                }
            }
            // Guests never reach the API call below.
            return
        }

        viewModel.apiCalls.toggleFavorite(favorite)
            .onSuccess { response ->
                val wrapper = response
                if (wrapper != null) {
                    Logger.instance.tag("unMarkFavoritePair")
                    wrapper.toString()
                    AnalyticsTracker.trackResult()
                    if (wrapper.statusCode == 200) {
                        val fav = wrapper.data
                        viewModel.futuresRefresh.value = fav
                    }
                }
            }
    }
}
