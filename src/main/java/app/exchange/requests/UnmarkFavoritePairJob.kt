/*
 * Removes a pair from the user's favourites in one of two ways. When logged in, it calls
 * toggleFavorite and publishes the response data to unfavoriteResult only when the status code is
 * 200. When logged out, it drops the symbol from settings.favJson and publishes the remaining list
 * to spotState.selectedFutureSymbols.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.FavUnFav
import logging.Logger2

suspend fun UnmarkFavoritePairJob(viewModel: SpotTradingViewModel, favoritePair: FavUnFav) {
        val settings = viewModel.settings
        if (settings.isLoggedIn) {
            val result = viewModel.tradeRepository.toggleFavorite(favoritePair)
            if (result.isFailure) {
                return
            }
            val body = result.getOrNull()
            body?.let {
                Logger2.LogTree.tag("unMarkFavoritePair")
                body.toString()
                AnalyticsTracker.trackResponse()
                if (body.statusCode == 200) {
                    viewModel.unfavoriteResult.value = body.data
                }
            }
            return
        }

        // Not logged in: favorites are kept locally as a comma-separated list
        val favArray: ArrayList<String> = ArrayList()
        // This check stops an empty favJson from becoming one empty entry.
        if (settings.favJson.isNotEmpty()) {
            favArray.addAll(
                settings.favJson.split(",")
            )
        }
        // Only the first match is removed, so taking ETH from "BTC,ETH,ETH" leaves "BTC,ETH".
        favArray.remove(favoritePair.symbol)
        settings.favJson = if (favArray.isEmpty()) "" else favArray.joinToString(",")
        viewModel.spotState.selectedFutureSymbols.value = ArrayList(favArray)
    }
