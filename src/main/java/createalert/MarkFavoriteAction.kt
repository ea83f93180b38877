/*
 * Adds a symbol to the user's favorites. Logged-out users keep favorites as comma-joined strings
 * in secure prefs: the string is split into a list, the symbol is appended, and the list is joined
 * again. Logged-in users go through the repository, and only a 201 reply is published to
 * favoriteLive. MarkFavoriteAction wraps the call as a block that can be launched as a coroutine.
 */
package createalert

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import kotlinx.coroutines.launch
import logging.Logger2

// Marks a pair as favorite: stored in the local prefs when logged out, sent to the repository otherwise.
suspend fun FavoritesViewModel.markFavoriteAction(favUnFav: FavUnFav) {

    // Logged-out state is kept only locally. The return at the end of the run block exits the
    // whole function, so the repository is never called here, whatever the type.
    if (!securePrefs.isLoggedIn){
        securePrefs.run {

            if (favUnFav.type=="spot"){
                var somList=ArrayList<String>()
                // Splitting an empty string yields one empty element, so this check keeps an empty
                // store as an empty list.
                if (favJson.isNotEmpty()) {
                    somList = ArrayList(favJson.split(","))
                }

                Logger2.tracker.tag("list1")
                somList.toString()
                AnalyticsTracker.logDump()
                // Example: a store of "BTC,ETH" plus "SOL" gives "BTC,ETH,SOL", and an empty store
                // becomes just "SOL". A symbol already present is appended again.
                if (somList.isEmpty()){
                    favJson=favUnFav.symbol
                    somList.add(favUnFav.symbol)
                }
                else{
                    somList.add(favUnFav.symbol)
                    favJson =somList.joinToString(",")
                }
                Logger2.tracker.tag("list2")
                somList.toString()
                AnalyticsTracker.logDump()
                // A copy is posted, so the observed value does not share somList.
                homeViewModel.selectedFutureSymbols.value = ArrayList(somList)
            }else if (favUnFav.type=="future"){
                var somList=ArrayList<String>()
                if (favFutures.isNotEmpty()) {
                    somList = ArrayList(favFutures.split(","))
                }

                if (somList.isEmpty()){
                    favFutures =favUnFav.symbol
                    somList.add(favUnFav.symbol)
                }
                else{
                    somList.add(favUnFav.symbol)
                    favFutures =somList.joinToString(",")
                }

                homeViewModel.selectedSpotSymbols.value = ArrayList(somList)
            }
            return
        }
    }

    // A failed call is dropped by getOrNull. A future pair also reloads the futures in a new
    // coroutine on viewModelScope.
    repository.markFavorite(favUnFav).getOrNull()?.let {
        Logger2.tracker.tag("markFavoritePair")
        it.toString()
        AnalyticsTracker.logTrack()
        if (it.statusCode == 201) {
            favoriteLive.value = it.data as FavUnFav?
            if (favUnFav.type=="future")
                viewModelScope.launch { loadFuturesCoroutine(this@markFavoriteAction) }
        }
    }
}

/**
 * The coroutine that runs [markFavoriteAction], as its launchers build it (a completion passed here
 * is not used: the launch supplies its own).
 */
class MarkFavoriteAction(
    private val viewModel: FavoritesViewModel,
    private val favUnFav: FavUnFav,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /**
     * The scope argument is not used, and the work runs in the caller's context.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.markFavoriteAction(favUnFav)
    }
}
