package talbelor

import app.database.worker.RecentSearchedPair
import app.veldevio.exchange.models.FavUnFav
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The market search's suspend steps, as the coroutines its Java view model launches (a completion
// passed here is not used: the launch supplies its own).

/** Saves the opened pair among the recent searches ([fetchPairsSuspend]). */
class FetchPairsSuspend(
    private val viewModel: MarketViewModel,
    private val pair: RecentSearchedPair,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchPairsSuspend(viewModel, pair).invoke(scope)
}

/** Marks a pair as favourite ([markFavoritePairSuspend]). */
class MarkFavoritePairSuspend(
    private val viewModel: MarketViewModel,
    private val fav: FavUnFav,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markFavoritePairSuspend(viewModel, fav).invoke(scope)
}

/** Removes a pair from the favourites ([unmarkFavoritePairSuspend]). */
class UnmarkFavoritePairSuspend(
    private val viewModel: MarketViewModel,
    private val fav: FavUnFav,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unmarkFavoritePairSuspend(viewModel, fav).invoke(scope)
}
