package app.exchange.market

internal suspend fun MarketViewModel.loadPairs() {
    dataSource.fetchPairs()
        .onSuccess { response ->
            response?.data?.let { pairs ->
                // Upcoming pairs are listed after the spot pairs
                pairs.spot = pairs.spot?.plus(pairs.upcomingPairs.orEmpty())
            }
            marketRepository.pairs.value = response?.data
        }
        .onFailure { it.localizedMessage }
}
