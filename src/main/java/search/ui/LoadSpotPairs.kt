package search.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSpotPairs(
    private val viewModel: SearchViewModel
) : suspend CoroutineScope.() -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: SearchViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Fetches and updates spot pairs data
     */
    suspend operator fun invoke() {
        // Fetch spot pairs data
        val result = viewModel.pairsStore.fetchWithRethrow()
        // On failure the repository keeps its previous spot pairs.
        if (result.isFailure) {
            result.exceptionOrNull()?.localizedMessage
            return
        }
        // Process and update spot pairs data: upcoming pairs are appended to the spot list
        val pairs = result.getOrNull()?.data
        if (pairs != null) {
            val spotPairs = result.getOrNull()?.data?.spot
            // Upcoming pairs go after spot pairs, e.g. spot [A, B] and upcoming [C] give [A, B,
            // C]. Null upcoming counts as empty, and null spot stays null.
            val mergedPairs = spotPairs?.plus(
                result.getOrNull()?.data?.upcomingPairs.orEmpty()
            )
            // Changed in place, so the value published below already holds the merged list.
            pairs.spot = mergedPairs ?: pairs.spot
        }
        // Update spot pairs data in the exchange repository
        viewModel.exchangeRepository.pairsLive.value = result.getOrNull()?.data
    }
}
