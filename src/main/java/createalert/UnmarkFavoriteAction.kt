/*
 * Removes a symbol from the user's favorites, mirroring the mark action. Logged out, the prefs
 * string for the pair's type is split, the symbol is removed and the rest is stored again. Logged
 * in, the request goes through repository.toggleFavorite, and only a 200 reply is published to
 * unFavoriteLive.
 */
package createalert

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.launch
import logging.Logger2

// Removes a pair from the favorites: updated in the local prefs when logged out, sent to the repository otherwise.
suspend fun FavoritesViewModel.unmarkFavoriteAction(favUnFav: FavUnFav) {

    // This branch always returns before the repository call, so logged-out removals never leave
    // the device.
    if (!securePrefs.isLoggedIn){
        securePrefs.run {

            if (favUnFav.type=="future"){
                var somList=ArrayList<String>()
                if (favFutures.isNotEmpty()) {
                    somList = ArrayList(favFutures.split(","))
                    // remove deletes only the first match: "BTC,ETH,BTC" minus "BTC" gives
                    // "ETH,BTC". An absent symbol leaves the list unchanged.
                    somList.remove(favUnFav.symbol)
                }


                favFutures =
                    if (somList.isNotEmpty()) {
                        somList.joinToString(",")
                    } else {
                        ""
                    }
                homeViewModel.selectedSpotSymbols.value = ArrayList(somList)
            }
            else{
                // Every type other than "future" lands here, not only "spot".
                var somList=ArrayList<String>()
                if (favJson.isNotEmpty()) {
                    somList = ArrayList(favJson.split(","))
                    somList.remove(favUnFav.symbol)
                }

                favJson =
                    if (somList.isNotEmpty()) {
                        somList.joinToString(",")
                    } else {
                        ""
                    }
                homeViewModel.selectedFutureSymbols.value = ArrayList(somList)
            }
            return
        }
    }

    repository.toggleFavorite(favUnFav).getOrNull()?.let {
        Logger2.tracker.tag("unMarkFavoritePair")
        it.toString()
        AnalyticsTracker.logTrack()
        // Removal checks for status 200, while marking checks for 201.
        if (it.statusCode == 200) {
            unFavoriteLive.value = it.data as FavUnFav?
            if (favUnFav.type=="future")
                viewModelScope.launch { loadFuturesCoroutine(this@unmarkFavoriteAction) }
        }
    }
}

/**
 * The coroutine that runs [unmarkFavoriteAction], as its launchers build it (a completion passed
 * here is not used: the launch supplies its own).
 */
class UnmarkFavoriteAction(
    private val viewModel: FavoritesViewModel,
    private val favUnFav: FavUnFav,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.unmarkFavoriteAction(favUnFav)
    }
}
