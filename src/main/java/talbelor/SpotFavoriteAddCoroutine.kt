package talbelor

import kotlin.coroutines.Continuation

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot
import kotlinx.coroutines.CoroutineScope

class SpotFavoriteAddCoroutine(
    val items: List<Spot>,
    val favUnFav: FavUnFav,
    val viewModel: MarketViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(items: List<Spot>, favUnFav: FavUnFav, viewModel: MarketViewModel, completion: Continuation<*>?) : this(items, favUnFav, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val datum = items.find {
            it.symbol == favUnFav.symbol
        }
        // An unmatched symbol leaves every item unchanged and posts nothing to spotList.
        datum?.let { item ->
            item.favorite = true
            item.isProgressVisible = false
            viewModel.spotList.postValue(items)
        }
    }
}
