package talbelor

import kotlin.coroutines.Continuation

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future
import kotlinx.coroutines.CoroutineScope

class FutureFavoriteAddCoroutine(
    val items: List<Future>,
    val favUnFav: FavUnFav,
    val viewModel: MarketViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(items: List<Future>, favUnFav: FavUnFav, viewModel: MarketViewModel, completion: Continuation<*>?) : this(items, favUnFav, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first item whose symbol matches is updated; if none matches, nothing is posted.
        val datum = items.find {
            it.symbol == favUnFav.symbol
        }
        datum?.let { item ->
            item.favorite = true
            item.isProgressVisible = false
            viewModel.futuresList.postValue(items)
        }
    }
}
