/*
 * Fetches pairs, appends upcomingPairs to spot when data exists, then publishes the data, possibly
 * null, to pairsLive.
 */
package app.exchange.market

internal suspend fun MarketViewModel.loadPairs() {
    dataSource.fetchWithRethrow()
        .onSuccess { response ->
            response?.data?.let { pairs ->
                // Upcoming pairs are listed after the spot pairs
                pairs.spot = pairs.spot.plus(pairs.upcomingPairs)
            }
            marketRepository.pairsLive.value = response?.data
        }
        .onFailure { it.localizedMessage }
}
