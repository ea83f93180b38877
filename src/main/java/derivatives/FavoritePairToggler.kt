/*
 * Marks a trading pair as favorite. Without a session, it appends the symbol to a comma-separated
 * list in settings and republishes that list. With a session, it calls the API and, on a 201
 * reply, publishes the returned FavUnFav and reloads the futures pairs. The class is itself a
 * coroutine block, so launching it runs toggle in the launching scope.
 */
package derivatives

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.PairsFutures
import kotlinx.coroutines.launch
import logging.Logger2
import analytics.AnalyticsTracker

class FavoritePairToggler(val viewModel: DerivativesViewModel, val favorite: FavUnFav) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** The form its Java launchers build; the completion is not used: the launch supplies its own. */
    constructor(viewModel: DerivativesViewModel, favorite: FavUnFav, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, favorite)

    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        toggle()
    }


    suspend fun toggle() {
        val settings = viewModel.settings
        if (!settings.isLoggedIn) {
            // Without a session the favorites are kept locally as comma separated symbols
            if (favorite.type == "spot") {
                // The isNotEmpty check matters because splitting an empty string yields one blank
                // entry. For example, favJson "BTC,ETH" with symbol SOL becomes "BTC,ETH,SOL". The
                // symbol is appended without a membership check, so a repeated call stores it
                // again.
                val list = if (settings.favJson.isNotEmpty()) {
                    ArrayList(settings.favJson.split(","))
                } else ArrayList<String>()

                Logger2.instance.log("list1")
                list.toString()
                AnalyticsTracker.trackListSnapshot()
                if (list.isEmpty()) {
                    settings.favJson = favorite.symbol
                    list.add(favorite.symbol)
                } else {
                    list.add(favorite.symbol)
                    settings.favJson = list.joinToString(",")
                }
                Logger2.instance.log("list2")
                list.toString()
                AnalyticsTracker.trackListSnapshot()
                viewModel.tradeState.selectedFutureSymbols.value = ArrayList(list)
            } else if (favorite.type == "future") {
                // Futures follow the same steps using favFutures; a type that is neither "spot"
                // nor "future" changes nothing.
                val list = if (settings.favFutures.isNotEmpty()) {
                    ArrayList(settings.favFutures.split(","))
                } else ArrayList<String>()

                if (list.isEmpty()) {
                    settings.favFutures = favorite.symbol
                    list.add(favorite.symbol)
                } else {
                    list.add(favorite.symbol)
                    settings.favFutures = list.joinToString(",")
                }
                viewModel.tradeState.selectedSpotSymbols.value = ArrayList(list)
            }
        } else {
            val result = viewModel.api.toggleFavoritePair(favorite)
            // A failed call, or any status other than 201, leaves all state unchanged.
            if (!result.isFailure) {
                result.getOrNull()?.let {
                    Logger2.instance.log("markFavoritePair")
                    it.toString()
                    AnalyticsTracker.logMarkResult()
                    if (it.statusCode == 201) {
                        viewModel.tradeErrors.value = it.data as FavUnFav
                        // The pairs reload runs in viewModelScope, separately from this block, so
                        // toggle can return before futuresPairsLive is updated; if the reload
                        // fails, the live value keeps its old pairs.
                        viewModel.viewModelScope.launch {
                            val pairs = viewModel.api.fetchWithRethrowB()
                            if (!pairs.isFailure) {
                                viewModel.tradeState.futuresPairsLive.value = pairs.getOrNull()?.data as PairsFutures?
                            } else {
                                pairs.exceptionOrNull()?.localizedMessage?.let {}
                            }
                        }
                    }
                }
            }
        }
    }
}
