package talbelor

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future
import kotlinx.coroutines.CoroutineScope

class FutureFavoriteRemoveCoroutine(
    val items: List<Future>,
    val favUnFav: FavUnFav,
    val viewModel: MarketViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first matching item is cleared; an unknown symbol posts nothing.
        val datum = items.find {
            it.symbol == favUnFav.symbol
        }
        datum?.let { item ->
            item.favorite = false
            item.isProgressVisible = false
            viewModel.futuresList.postValue(items)
        }
    }
}
