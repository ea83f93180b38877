/*
 * Fetches futures pairs and, on success, publishes the response data, possibly null, to
 * futuresPairsLive.
 */
package app.exchange.market

internal suspend fun MarketViewModel.loadFuturesPairs() {
    dataSource.fetchWithRethrowB()
        .onSuccess { response ->
            marketRepository.futuresPairsLive.value = response?.data
        }
        .onFailure { it.localizedMessage }
}
