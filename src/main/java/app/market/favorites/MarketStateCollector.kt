package app.market.favorites

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The market tab's first load, launched as its view model is built: the spot pairs (the futures
 * pairs load through loadFuturesPairs). A completion passed here is not used: the launch supplies
 * its own.
 */
class MarketStateCollector(private val viewModel: MarketViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchPairsCoroutine(viewModel)()
    }
}
