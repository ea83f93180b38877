/*
 * Fetches futures pairs and, on success, puts the response data, which may be null, into
 * futuresPairsLive; a failure publishes nothing.
 */
package talbelor

import kotlinx.coroutines.CoroutineScope

internal fun loadFuturesPairsSuspend(
    viewModel: MarketViewModel
): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.dataSource.fetchWithRethrowB()
    if (result.isSuccess) {
        val response = result.getOrNull()
        viewModel.marketRepository.futuresPairsLive.value = response?.data
    } else {
        result.exceptionOrNull()?.localizedMessage
    }
}
