package app.exchange.market

internal suspend fun MarketViewModel.loadFuturesPairs() {
    // A null response or null data clears the stored futures pairs.
    dataSource.getFuturesPairs()
        .onSuccess { response ->
            marketRepository.futuresPairs.value = response?.data
        }
        .onFailure { it.localizedMessage }
}
