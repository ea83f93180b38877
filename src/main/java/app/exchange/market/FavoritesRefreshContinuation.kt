package app.exchange.market

import androidx.lifecycle.MediatorLiveData

/**
 * This does the same refresh as refreshBalance and refreshSpot, since all three call
 * updateHotSpots.
 */
suspend fun MarketViewModel.refreshFavorites(activity: MediatorLiveData<*>) {
    updateHotSpots()
}

/** MarketDataObserver's launch block for [refreshFavorites] on [target]; the continuation slot is unused. */
class FavoritesRefreshContinuation(
    private val viewModel: MarketViewModel,
    private val target: MediatorLiveData<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.refreshFavorites(target)
}
