package talbelor

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Mirror of markFavoritePairSuspend. Logged-out removals edit the stored comma-separated list, and
 * any other type besides "spot" and "future" does nothing.
 */
internal fun unmarkFavoritePairSuspend(
    viewModel: MarketSearchViewModel,
    fav: FavUnFav
): suspend CoroutineScope.() -> Unit = block@{
    if (!viewModel.preferences.isLoggedIn()) {
        // Without a session, favourites are kept as comma-separated symbols in the preferences.
        val type = fav.type
        val searchData = viewModel.searchData
        val preferences = viewModel.preferences
        val empty = ""
        if (type == "spot") {
            val list: MutableList<String?> = if (preferences.getSpotFavorites().length > 0) {
                ArrayList(preferences.getSpotFavorites().split(","))
            } else {
                ArrayList()
            }
            // Removes only the first matching entry. A symbol that isn't stored leaves the list
            // and the saved string's contents as they were.
            list.remove(fav.symbol)
            // An emptied list writes an empty value, which the length check on the next read turns
            // back into an empty list.
            preferences.setSpotFavorites(if (!list.isEmpty()) list.joinToString(",") else empty)
            searchData.spotFavorites.value = ArrayList(list)
            return@block
        }
        if (type == "future") {
            val list: MutableList<String?> = if (preferences.getFutureFavorites().length > 0) {
                ArrayList(preferences.getFutureFavorites().split(","))
            } else {
                ArrayList()
            }
            list.remove(fav.symbol)
            preferences.setFutureFavorites(if (!list.isEmpty()) list.joinToString(",") else empty)
            searchData.futureFavorites.value = ArrayList(list)
            // A change to future favourites also reloads the futures pairs in a separate
            // coroutine.
            viewModel.viewModelScope.launch(block = loadFuturesPairsSuspend(viewModel))
        }
        return@block
    }
    val result = viewModel.marketRepository.removeFavoritePair(fav)
    if (result.isSuccess) {
        val response = result.getOrNull()
        if (response != null) {
            Timber.tag("unMarkFavoritePair").d(response.toString())
            // Only status 200 publishes the unmarked pair. Failed results and other statuses are
            // ignored apart from logging.
            if (response.statusCode == 200) {
                viewModel.favoriteUnmarked.value = response.data as FavUnFav?
            }
        }
    }
}
