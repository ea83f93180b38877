package talbelor

import app.database.worker.RecentSearchedPair
import kotlinx.coroutines.CoroutineScope

// Hands the searched pair to the recent search repository.
internal fun fetchPairsSuspend(
    viewModel: MarketViewModel,
    pair: RecentSearchedPair
): suspend CoroutineScope.() -> Unit = {
    viewModel.appConfig.o(pair)
}
