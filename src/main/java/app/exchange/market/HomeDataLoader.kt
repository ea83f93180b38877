package app.exchange.market

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// MarketDataObserver's launch blocks for the favourite spot list (ids 0, 2 and 11: a Pairs, a
// favourites list or a Currency change): each recomputes it with updateSpotPairs. The
// continuation slot is unused.

class HomeDataLoader(
    private val viewModel: MarketViewModel,
    private val target: MediatorLiveData<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateSpotPairs()
}

class HomeDataRefresher(
    private val viewModel: MarketViewModel,
    private val target: MediatorLiveData<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateSpotPairs()
}

class HomeDataObserver(
    private val viewModel: MarketViewModel,
    private val target: MediatorLiveData<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateSpotPairs()
}
