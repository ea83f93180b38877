/*
 * Removes one symbol from favourites, in the same way MarkFavoritePair adds one. Signed-out users
 * edit the comma-separated "spot" or "future" string in the repository and republish the list.
 * Signed-in users call pairsStore.toggleFavorite.
 */
package search.ui

import app.veldevio.exchange.models.FavUnFav
import timber.log.Timber

class UnmarkFavoritePair(
    private val viewModel: SearchViewModel,
    private val favoritePair: FavUnFav
) {
    /**
     * Removes a market pair from favorites
     */
    suspend operator fun invoke() {
        if (!viewModel.repository.isLoggedIn()) {
            // Handle non-logged in users with local storage
            if (favoritePair.type == "spot") {
                // remove drops only the first match and does nothing if the symbol is absent, but
                // the string is rewritten either way. For example, "BTCUSDT,ETHUSDT" minus BTCUSDT
                // saves "ETHUSDT", and removing the last symbol saves "".
                val symbols: MutableList<String> = if (viewModel.repository.favJson.isNotEmpty()) viewModel.repository.favJson.split(",").toMutableList() else mutableListOf()
                symbols.remove(favoritePair.symbol)

                // Update local storage and LiveData
                viewModel.repository.favJson = if (symbols.isEmpty()) "" else symbols.joinToString(",")
                viewModel.exchangeRepository.selectedFutureSymbols.value = ArrayList(symbols)
            } else if (favoritePair.type == "future") {
                val symbols: MutableList<String> = if (viewModel.repository.favFutures.isNotEmpty()) viewModel.repository.favFutures.split(",").toMutableList() else mutableListOf()
                symbols.remove(favoritePair.symbol)

                // Update local storage and LiveData
                viewModel.repository.favFutures = if (symbols.isEmpty()) "" else symbols.joinToString(",")
                viewModel.exchangeRepository.selectedSpotSymbols.value = ArrayList(symbols)
                // As when marking, only the futures branch refreshes future pairs.
                viewModel.refreshFuturePairs()
            }
        } else {
            // Handle logged in users with API call
            val response = viewModel.pairsStore.toggleFavorite(favoritePair).getOrNull() ?: return

            // A failed call or a null result has already returned above, with no change.
            Timber.tag("unMarkFavoritePair").d(response.toString())
            // Only status 200 is published, here to futuresRefresh, whereas marking expects 201
            // and uses spotRefresh.
            if (response.statusCode == 200) {
                viewModel.futuresRefresh.value = response.data
            }
        }
    }

}
