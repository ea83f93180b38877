package search.ui

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class LoadFuturePairs(
    private val viewModel: SearchViewModel) : suspend CoroutineScope.() -> Unit
{
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: SearchViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
