package app.exchange.market

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The home screen's loads as the coroutines its Java click handlers launch (a completion passed
// here is not used: the launch supplies its own).

/** Loads the spot pairs (loadPairs). */
class PairsLoadContinuation(private val viewModel: MarketViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPairs()
}

/** Loads the futures pairs (loadFuturesPairs). */
class FuturesPairsLoadContinuation(private val viewModel: MarketViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFuturesPairs()
}

/** Loads the signed-in user's spot balances (loadSpotBalance). */
class SpotBalanceLoadContinuation(private val viewModel: MarketViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSpotBalance()
}

/** Loads the signed-in user's wallet overview (loadWalletOverview). */
class WalletOverviewLoadContinuation(private val viewModel: MarketViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadWalletOverview()
}
