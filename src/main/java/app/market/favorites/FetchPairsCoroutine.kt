/*
 * Fetches the pairs through viewModel.apiCalls and, on success, sets marketState.pairsLive to the
 * result's data, which may be null.
 */
package app.market.favorites

internal class FetchPairsCoroutine (private val viewModel: MarketViewModel) {
    suspend operator fun invoke() {
      val fetch = viewModel.apiCalls.fetchWithRethrow()
      when {
          fetch.isSuccess -> viewModel.marketState.pairsLive.value = fetch.getOrNull()?.data
          fetch.isFailure -> {
              fetch.exceptionOrNull()?.localizedMessage
          }
      }
    }
}
