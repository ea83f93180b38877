/*
 * Adds one symbol to the user's favourites. Signed-out users keep favourites as comma-separated
 * strings in the repository, one for the "spot" type and one for "future", and each change is also
 * pushed to a symbol LiveData. Signed-in users go through pairsStore.markFavorite instead.
 */
package search.ui

import app.veldevio.exchange.models.FavUnFav
import timber.log.Timber

class MarkFavoritePair(
    private val viewModel: SearchViewModel,
    private val favorite: FavUnFav,
) {
    /**
     * Marks a market pair as favorite
     */
    suspend operator fun invoke() {
        if (!viewModel.repository.isLoggedIn()) {
            // Handle non-logged in users with local storage
            if(favorite.type=="spot"){
                // The emptiness check is needed because splitting an empty string yields one empty
                // entry, which would then be saved with a leading comma.
                val symbols: MutableList<String> = if (viewModel.repository.favJson.isNotEmpty()) viewModel.repository.favJson.split(",").toMutableList() else mutableListOf()
                // Both branches append without checking whether the symbol is already present:
                // "BTCUSDT,ETHUSDT" plus XRPUSDT saves "BTCUSDT,ETHUSDT,XRPUSDT", and an empty
                // store saves just "XRPUSDT".
                val favJson = if (symbols.isNotEmpty()){
                    symbols.add(favorite.symbol)
                    symbols.joinToString(",")
                }else{
                    symbols.add(favorite.symbol)
                    favorite.symbol
                }

                // Update local storage and LiveData
                viewModel.repository.favJson = favJson
                viewModel.exchangeRepository.selectedFutureSymbols.value = ArrayList(symbols)

            }
            else if (favorite.type == "future") {
                val symbols: MutableList<String> = if (viewModel.repository.favFutures.isNotEmpty()) viewModel.repository.favFutures.split(",").toMutableList() else mutableListOf()
                val favFutures = if (symbols.isNotEmpty()){
                    symbols.add(favorite.symbol)
                    symbols.joinToString(",")
                }else{
                    symbols.add(favorite.symbol)
                    favorite.symbol
                }

                // Update local storage and LiveData
                viewModel.repository.favFutures = favFutures
                viewModel.exchangeRepository.selectedSpotSymbols.value = ArrayList(symbols)
                // Only the futures branch refreshes pairs after the local change.
                viewModel.refreshFuturePairs()
            }
        } else {
            // Handle logged in users with API call
            val response = viewModel.pairsStore.markFavorite(favorite).getOrNull() ?: return

            // A failed call or a null result has already returned above, with nothing changed.
            Timber.tag("markFavoritePair").d(response.toString())
            // Only a 201 reply is published, to spotRefresh; any other code is logged and dropped.
            if (response.statusCode == 201) {
                viewModel.spotRefresh.value = response.data
            }
        }
    }
}
