/*
 * Fetches one futures pair by symbol, writes the fresh entry over its match in the live futures
 * list and publishes it as the selected leverage pair; a failed fetch posts a localized error
 * toast instead. FetchFutureCoroutine wraps the call as a launchable coroutine block.
 */
package derivatives

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType

suspend fun DerivativesViewModel.fetchFuture(symbol: String) {
    val future = pairsFuturesRepository.fetchByName(symbol)
    if (!future.isFailure) {
        val f =
            future.getOrNull()?.data?.futures?.firstOrNull { it.symbol == symbol }
        if (f != null) {

            val index =
                tradeState.futuresPairsLive.value?.futures?.indexOfFirst { it.symbol == symbol }
            // Null when the live list is null, -1 when the symbol is absent; either way the list
            // is left alone but the selection below still updates.
            if (index != null && index != -1) {
                (tradeState.futuresPairsLive.value?.futures as MutableList<Future>)[index] = f
            }
            _selectedLeverage.value = f
        }
    } else {
        _toastEvents.value = tradeState.localeState.value?.errorOccurred?.let {
            ToastMsg(it, ToastType.Error)
        }
    }
}

/**
 * The coroutine that runs [fetchFuture], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class FetchFutureCoroutine(private val viewModel: DerivativesViewModel, private val symbol: String, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchFuture(symbol)
    }
}
