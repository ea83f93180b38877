/*
 * Clears the favorite state of the first Spot whose symbol matches favorite.symbol. It turns off
 * its progress indicator, removes the favorites label from its categories and posts the whole list
 * to spotItems. Without a match nothing changes and nothing is posted. The CoroutineScope form
 * only delegates to invoke().
 */
package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot

internal class SpotUnfavoriteCoroutine(
    private val favorite: FavUnFav,
    private val spots: MutableList<Spot>,
    private val viewModel: MarketViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** MarketCallbackDispatcher's launch form; the continuation slot is unused. */
    constructor(favorite: FavUnFav, spots: MutableList<Spot>, continuation: kotlin.coroutines.Continuation<*>?, viewModel: MarketViewModel) :
        this(favorite, spots, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val spot = spots.find { it.symbol == favorite.symbol }
        spot?.apply {
            favorite = false
            isProgressVisible = false
            // Falls back to "Favourites" when localeState holds no value, so removal then matches
            // only that literal label.
            val favoritesCategory = viewModel.marketState.localeState.value?.favorites ?: "Favourites"
            categories?.let { if (it.contains(favoritesCategory)) it.remove(favoritesCategory) }
            viewModel.spotItems.postValue(spots)
        }
    }
}
