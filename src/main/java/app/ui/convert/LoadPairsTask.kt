package app.ui.convert

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the market pairs into the app state (pairsLive), where the quote looks up the spot pair of
 * the chosen coins. A failed request shows the server's message through handleRequestError.
 */
class LoadPairsTask(private val viewModel: ConvertViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the Java loaders launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: ConvertViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.fetchWithRethrow()
        viewModel.handleRequestError(result, "getPairs")
        val response = result.getOrNull() ?: return
        // Only a 200 replaces the pairs; any other status keeps the previous ones.
        if (response.statusCode == 200) viewModel.userState.pairsLive.value = response.data
    }
}
