package talbelor

import app.veldevio.exchange.models.PairsFutures
import kotlinx.coroutines.CoroutineScope

internal fun loadFuturesPairsSuspend(
    viewModel: MarketSearchViewModel
): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.marketRepository.fetchFuturesPairs()
    if (result.isSuccess) {
        val response = result.getOrNull()
        // A successful response without data publishes null. A data value of another type throws
        // ClassCastException. Failures leave futuresPairs unchanged.
        viewModel.searchData.futuresPairs.value = response?.data as PairsFutures?
    } else {
        result.exceptionOrNull()?.localizedMessage
    }
}
