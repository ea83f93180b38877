/*
 * Builds the coroutine that marks a pair as favourite. Logged out, it appends the symbol to the
 * spot or futures list kept as comma-separated text in settings and pushes that list to the market
 * repository; logged in, it calls the data source and publishes the returned pair to
 * favoriteAdded.
 */
package talbelor

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun markFavoritePairSuspend(
    viewModel: MarketViewModel,
    fav: FavUnFav
): suspend CoroutineScope.() -> Unit = block@{
    if (!viewModel.settings.isLoggedIn()) {
        // Without a session, favourites are kept as comma-separated symbols in the preferences.
        val type = fav.type
        val searchData = viewModel.marketRepository
        val preferences = viewModel.settings
        if (type == "spot") {
            // An empty stored string starts a fresh list, since splitting it would give one blank
            // entry.
            val list: MutableList<String> = if (preferences.favJson.length > 0) {
                ArrayList(preferences.favJson.split(","))
            } else {
                ArrayList()
            }
            // Both branches store the same text joinToString would give: with "BTCUSDT,ETHUSDT"
            // stored, adding "SOLUSDT" saves "BTCUSDT,ETHUSDT,SOLUSDT"; a symbol already in the
            // list is appended again.
            val symbol = if (list.isEmpty()) {
                list.add(fav.symbol)
                fav.symbol
            } else {
                list.add(fav.symbol)
                list.joinToString(",")
            }
            preferences.setFavJson(symbol)
            searchData.selectedFutureSymbols.value = ArrayList(list)
            return@block
        }
        if (type == "future") {
            val list: MutableList<String> = if (preferences.favFutures.length > 0) {
                ArrayList(preferences.favFutures.split(","))
            } else {
                ArrayList()
            }
            val symbol = if (list.isEmpty()) {
                list.add(fav.symbol)
                fav.symbol
            } else {
                list.add(fav.symbol)
                list.joinToString(",")
            }
            preferences.setFavFutures(symbol)
            searchData.selectedSpotSymbols.value = ArrayList(list)
            // A futures favourite also reloads the futures pairs as a separate coroutine, so this
            // block returns before that load finishes.
            viewModel.viewModelScope.launch(block = loadFuturesPairsSuspend(viewModel))
        }
        return@block
    }
    val result = viewModel.dataSource.markFavorite(fav)
    if (result.isSuccess) {
        val response = result.getOrNull()
        if (response != null) {
            Timber.tag("markFavoritePair").d(response.toString())
            // Only a 201 reply publishes the pair; any other status is only logged, and a failed
            // result does nothing.
            if (response.statusCode == 201) {
                viewModel.favoriteAdded.value = response.data as FavUnFav?
            }
        }
    }
}
