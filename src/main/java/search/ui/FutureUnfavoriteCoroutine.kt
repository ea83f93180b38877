package search.ui

import kotlin.coroutines.Continuation

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future
import kotlinx.coroutines.CoroutineScope

class FutureUnfavoriteCoroutine(
    @JvmField
    val futures: List<Future>,
    @JvmField
    val favorite: FavUnFav,
    @JvmField
    val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(futures: List<Future>, favorite: FavUnFav, viewModel: SearchViewModel, completion: Continuation<*>?) : this(futures, favorite, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val list = futures
        // Only the first item with a matching symbol is changed, in place.
        val found = list.firstOrNull { it.symbol == favorite.symbol }
        if (found != null) {
            found.favorite = false
            found.isProgressVisible = false
            // The same list instance is posted back; nothing is posted when no symbol matches.
            viewModel.futureItems.postValue(list)
        }
    }
}
