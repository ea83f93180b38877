package derivatives

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FavUnFav
import analytics.AnalyticsTracker as DebugLog
import kotlinx.coroutines.launch
import logging.Logger

/** Unmarks a trading pair as favorite. */
class UnmarkFavoriteAction(private val viewModel: DerivativesViewModel, private val favorite: FavUnFav) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** The form its Java launchers build; the completion is not used: the launch supplies its own. */
    constructor(viewModel: DerivativesViewModel, favorite: FavUnFav, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, favorite)

    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }


    /**
     * Removes the pair from favorites through the API when logged in,
     * otherwise from the locally stored futures favorites.
     */
    suspend operator fun invoke() {
        val s = viewModel.settings

        if (s.isLoggedIn) {

            val result = viewModel.api.unmarkFavorite(favorite)
            // Only a successful result is acted on; a failed call changes neither state nor stored
            // favorites.
            result.getOrNull()?.let {
                Logger.instance.tag("unMarkFavoritePair")
                it.toString()
                DebugLog.trace()
                if (it.statusCode == 200) {
                    val list = (it.data as FavUnFav)
                    viewModel.openOrders.value = list
                    // The futures reload runs in its own coroutine, so invoke returns without
                    // waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.pairsFuturesLoader()
                    }
                }
            }

        }
        else {

            if (favorite.type == "future") {
                // Splitting an empty string would yield one empty entry, so an empty stored value
                // becomes an empty list.
                val favList = if (s.favFutures.length > 0)
                    ArrayList(s.favFutures.split(",")) else
                    ArrayList<String>()

                favList.remove(favorite.symbol)
                s.favFutures = if (favList.isEmpty()) "" else favList.joinToString(",")
                // A new list copy is posted so observers receive a different object.
                viewModel.tradeState.selectedSpotSymbols.value = ArrayList(favList)
            }
        }

    }
}
