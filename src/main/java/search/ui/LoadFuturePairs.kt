package search.ui

class LoadFuturePairs(
    private val viewModel: SearchViewModel)
{
    /**
     * Fetches and updates future pairs data
     */
    suspend operator fun invoke() {
        // Fetch Futures pairs data
        val result = viewModel.pairsStore.fetchWithRethrowB()
        // On failure the repository keeps its previous futures pairs.
        if (result.isFailure) {
           result.exceptionOrNull()?.localizedMessage
            return
        }

        // Update Futures pairs data in the exchange repository
        viewModel.exchangeRepository.futuresPairsLive.value = result.getOrNull()?.data
    }
}
