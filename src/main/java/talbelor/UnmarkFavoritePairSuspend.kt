/*
 * Builds the coroutine that removes a pair from favourites. Logged out, it deletes the symbol from
 * the comma-separated spot or futures list in settings and pushes the remaining list to the market
 * repository; logged in, it calls the data source's toggleFavorite and publishes the returned pair
 * to favoriteRemoved.
 */
package talbelor

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun unmarkFavoritePairSuspend(
    viewModel: MarketViewModel,
    fav: FavUnFav
): suspend CoroutineScope.() -> Unit = block@{
    if (!viewModel.settings.isLoggedIn()) {
        // Without a session, favourites are kept as comma-separated symbols in the preferences.
        val type = fav.type
        val searchData = viewModel.marketRepository
        val preferences = viewModel.settings
        val empty = ""
        if (type == "spot") {
            // Empty text gives an empty list rather than one blank entry, so removing from it
            // changes nothing.
            val list: MutableList<String> = if (preferences.favJson.length > 0) {
                ArrayList(preferences.favJson.split(","))
            } else {
                ArrayList()
            }
            // Only the first match is removed, and a missing symbol leaves the list unchanged; for
            // example "BTCUSDT,ETHUSDT" without "BTCUSDT" saves "ETHUSDT".
            list.remove(fav.symbol)
            // An emptied list stores the empty value, which the length check above reads back as
            // no favourites.
            preferences.setFavJson(if (!list.isEmpty()) list.joinToString(",") else empty)
            searchData.selectedFutureSymbols.value = ArrayList(list)
            return@block
        }
        if (type == "future") {
            val list: MutableList<String> = if (preferences.favFutures.length > 0) {
                ArrayList(preferences.favFutures.split(","))
            } else {
                ArrayList()
            }
            list.remove(fav.symbol)
            preferences.setFavFutures(if (!list.isEmpty()) list.joinToString(",") else empty)
            searchData.selectedSpotSymbols.value = ArrayList(list)
            viewModel.viewModelScope.launch(block = loadFuturesPairsSuspend(viewModel))
        }
        return@block
    }
    val result = viewModel.dataSource.toggleFavorite(fav)
    if (result.isSuccess) {
        val response = result.getOrNull()
        if (response != null) {
            Timber.tag("unMarkFavoritePair").d(response.toString())
            // Only a 200 reply publishes the pair; other statuses are only logged, and a failed
            // result does nothing.
            if (response.statusCode == 200) {
                viewModel.favoriteRemoved.value = response.data as FavUnFav?
            }
        }
    }
}
