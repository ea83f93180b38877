/*
 * Reverses a future favourite: the matching list entry loses its favorite flag and favourites
 * label, its spinner is hidden and the list is reposted, and the cached BTC future with that
 * symbol is unflagged as well.
 */
package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future

class UnmarkFutureFavorite(
    private val futures: MutableList<Future>,
    private val viewModel: MarketViewModel,
    private val favorite: FavUnFav
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** MarketCallbackDispatcher's launch form; the continuation slot is unused. */
    constructor(favorite: FavUnFav, futures: MutableList<Future>, continuation: kotlin.coroutines.Continuation<*>?, viewModel: MarketViewModel) :
        this(futures, viewModel, favorite)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    fun execute() {
        futures.find { fut -> fut.symbol == favorite.symbol }?.apply {
            favorite = false
            isProgressVisible = false
            val localizedFavorites = viewModel.marketState.localeState.value?.favorites ?: "Favorites"
            if(category.contains(localizedFavorites)) {
                // replace strips every occurrence of the label text from the category string.
                category = category.replace(localizedFavorites, "")
            }

            viewModel.futuresItems.postValue(futures)
        }

        viewModel.marketState.futureBtcCache?.apply {
            // The qualified name picks this class's FavUnFav symbol, since inside apply the bare
            // favorite is the cached future's Boolean.
            if(symbol == this@UnmarkFutureFavorite.favorite.symbol && favorite) {
                favorite = false
            }
        }
    }
}
