package talbelor

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future
import kotlinx.coroutines.CoroutineScope

class FutureFavoriteAddCoroutine(
    val items: List<Future>,
    val favUnFav: FavUnFav,
    val viewModel: MarketViewModel
) : suspend (CoroutineScope) -> Unit {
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
