/*
 * Adds a pair to the user's favourites in one of two ways. When logged in, it calls markFavorite
 * and publishes the response data to favoriteResult only when the status code is 201. When logged
 * out, it appends the symbol to the comma-separated list in settings.favJson and pushes the new
 * list to spotState.selectedFutureSymbols. A failed request returns silently.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.FavUnFav
import logging.Logger2

suspend fun MarkFavoritePairJob(viewModel: SpotTradingViewModel, favoritePair: FavUnFav) {
        val settings = viewModel.settings
        if (settings.isLoggedIn) {
            val result = viewModel.tradeRepository.markFavorite(favoritePair)
            if (result.isFailure) {
                return
            }
            val body = result.getOrNull()
            body?.let {
                Logger2.LogTree.tag("markFavoritePair")
                body.toString()
                AnalyticsTracker.trackResponse()
                if (body.statusCode == 201) {
                    viewModel.favoriteResult.value = body.data
                }
            }
            return
        }

        // Not logged in: favorites are kept locally as a comma-separated list
        val favArray: ArrayList<String> = ArrayList()
        // Splitting an empty favJson would give one empty entry, so this check keeps the list
        // truly empty.
        if (settings.favJson.isNotEmpty()) {
            favArray.addAll(
                settings.favJson.split(",")
            )
        }

        if (favArray.isEmpty()) {
            favArray.add(favoritePair.symbol)
            settings.favJson = favoritePair.symbol
        } else {
            // No duplicate check is made, so adding ETH to "BTC,ETH" stores "BTC,ETH,ETH".
            favArray.add(favoritePair.symbol)
            settings.favJson = favArray.joinToString(",")
        }
        // A new list is posted, so observers see a change even though favArray is local.
        viewModel.spotState.selectedFutureSymbols.value = ArrayList(favArray)

        Logger2.LogTree.tag("list")
        settings.favJson
        AnalyticsTracker.trackEvent()
}
