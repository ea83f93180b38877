/*
 * Flags one future as a favourite: the matching list entry gets favorite set, its spinner hidden
 * and the localized favourites label appended to its comma-separated category, then the list is
 * reposted, and a cached BTC future with that symbol is flagged too.
 */
package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future

class MarkFutureFavorite(
    private val futures: MutableList<Future>,
    private val viewModel: MarketViewModel,
    private val favorite: FavUnFav
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** MarketCallbackDispatcher's launch form; the continuation slot is unused. */
    constructor(favorite: FavUnFav, futures: MutableList<Future>, continuation: kotlin.coroutines.Continuation<*>?, viewModel: MarketViewModel) :
        this(futures, viewModel, favorite)

    /**
     * The launch scope is not used; execute does all the work without suspending.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    fun execute() {
        futures.find { fut -> fut.symbol == favorite.symbol }?.apply {
            favorite = true
            isProgressVisible = false
            val localizedFavorites = viewModel.marketState.localeState.value?.favorites ?: "Favorites"
            // contains is a substring test, so "Top" becomes "Top,Favorites" and a second call
            // leaves it unchanged.
            if(!category.contains(localizedFavorites)) {
                category = "$category,$localizedFavorites"
            }
            viewModel.futuresItems.postValue(futures)
        }

        viewModel.marketState.futureBtcCache?.apply {
            if(symbol == this@MarkFutureFavorite.favorite.symbol && !favorite) {
                favorite = true
            }
        }
    }
}
