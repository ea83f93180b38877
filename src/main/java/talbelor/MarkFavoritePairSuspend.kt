package talbelor

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Logged-in users go through the repository. Otherwise only the "spot" and "future" types change
 * the stored favourites, and any other type does nothing.
 */
internal fun markFavoritePairSuspend(
    viewModel: MarketSearchViewModel,
    fav: FavUnFav
): suspend CoroutineScope.() -> Unit = block@{
    if (!viewModel.preferences.isLoggedIn()) {
        // Without a session, favourites are kept as comma-separated symbols in the preferences.
        val type = fav.type
        val searchData = viewModel.searchData
        val preferences = viewModel.preferences
        if (type == "spot") {
            // An empty stored string gives an empty list instead of the single empty element that
            // split would return.
            val list: MutableList<String?> = if (preferences.getSpotFavorites().length > 0) {
                ArrayList(preferences.getSpotFavorites().split(","))
            } else {
                ArrayList()
            }
            // With stored favourites the symbol is appended, for example "A,B" plus C is saved as
            // "A,B,C". A symbol that is already present is appended again.
            val symbol = if (list.isEmpty()) {
                fav.symbol
            } else {
                list.add(fav.symbol)
                list.joinToString(",")
            }
            preferences.setSpotFavorites(symbol)
            searchData.spotFavorites.value = ArrayList(list)
            return@block
        }
        if (type == "future") {
            val list: MutableList<String?> = if (preferences.getFutureFavorites().length > 0) {
                ArrayList(preferences.getFutureFavorites().split(","))
            } else {
                ArrayList()
            }
            val symbol = if (list.isEmpty()) {
                fav.symbol
            } else {
                list.add(fav.symbol)
                list.joinToString(",")
            }
            preferences.setFutureFavorites(symbol)
            searchData.futureFavorites.value = ArrayList(list)
            // A change to future favourites also reloads the futures pairs in its own coroutine on
            // viewModelScope.
            viewModel.viewModelScope.launch(block = loadFuturesPairsSuspend(viewModel))
        }
        return@block
    }
    val result = viewModel.marketRepository.addFavoritePair(fav)
    if (result.isSuccess) {
        val response = result.getOrNull()
        if (response != null) {
            Timber.tag("markFavoritePair").d(response.toString())
            // Only status 201 publishes the marked pair. Failures and other statuses change
            // nothing beyond the log line.
            if (response.statusCode == 201) {
                viewModel.favoriteMarked.value = response.data as FavUnFav?
            }
        }
    }
}
