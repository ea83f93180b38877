package search.ui

import kotlin.coroutines.Continuation

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot
import kotlinx.coroutines.CoroutineScope

class SpotUnfavoriteCoroutine(
    @JvmField
    val spots: List<Spot>,
    @JvmField
    val favorite: FavUnFav,
    @JvmField
    val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(spots: List<Spot>, favorite: FavUnFav, viewModel: SearchViewModel, completion: Continuation<*>?) : this(spots, favorite, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val list = spots
        // Only the first item with a matching symbol is changed, in place.
        val found = list.firstOrNull { it.symbol == favorite.symbol }
        if (found != null) {
            found.favorite = false
            found.isProgressVisible = false
            // The same list instance is posted back; nothing is posted when no symbol matches.
            viewModel.spotItems.postValue(list)
        }
    }
}
