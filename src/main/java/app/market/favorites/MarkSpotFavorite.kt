/*
 * Records a spot or future pair as a favourite. Guests have their favourites kept in the session
 * as comma-joined symbol strings, which are rewritten and pushed to the market state. Signed-in
 * users go through the API instead, and only a 201 reply updates the spot refresh value.
 */
package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import logging.Logger
import analytics.AnalyticsTracker

class MarkSpotFavorite(
    private val viewModel: MarketViewModel,
    private val favorite: FavUnFav
) {
    suspend fun execute() {

        // Guests keep their favorites locally in the session
        if (!viewModel.session.isLoggedIn()) {
            when (favorite.type) {
                "spot" -> {
                    val fav = viewModel.session.getFavJson()
                    // An empty stored string is handled apart because splitting "" yields one
                    // empty element; e.g. "BTCUSDT" plus ETHUSDT is saved as "BTCUSDT,ETHUSDT".
                    val list = if (fav.isNotEmpty()) ArrayList(fav.split(",")) else arrayListOf<String>()
                    Logger.instance.tag("list1")
                    list.toString()
                    AnalyticsTracker.trackStep()
                    if (list.isEmpty()) {
                        viewModel.session.setFavJson(favorite.symbol)
                        list.add(favorite.symbol)
                    } else {
                        list.add(favorite.symbol)
                        viewModel.session.setFavJson(list.joinToString(","))
                    }
                    Logger.instance.tag("list2")
                    list.toString()
                    AnalyticsTracker.trackStep()
                    // A fresh copy is emitted, so observers get a new list instance rather than
                    // the local one.
                    viewModel.marketState.selectedFutureSymbols.value = ArrayList(list)
                }

                "future" -> {
                    val fav = viewModel.session.getFavFutures()
                    val list = if (fav.isNotEmpty()) ArrayList(fav.split(",")) else arrayListOf<String>()
                    if (list.isEmpty()) {
                        viewModel.session.setFavFutures(favorite.symbol)
                        list.add(favorite.symbol)
                    } else {
                        list.add(favorite.symbol)
                        viewModel.session.setFavFutures(list.joinToString(","))
                    }
                    viewModel.marketState.selectedSpotSymbols.value = ArrayList(list)
                    // Reloaded so the futures pairs reflect the newly stored set.
                    viewModel.loadFuturesPairs()
                }
            }
            // Guests stop here, so no API call is made; a type other than spot or future changes
            // nothing.
            return
        }

        // No failure handler is attached here.
        viewModel.apiCalls.markFavorite(favorite)
            .onSuccess { response ->
                response?.run {
                    Logger.instance.tag("markFavoritePair")
                    toString()
                    AnalyticsTracker.trackResult()
                    if (statusCode == 201) {
                        viewModel.spotRefresh.value = data
                    }
                }
            }
    }
}
