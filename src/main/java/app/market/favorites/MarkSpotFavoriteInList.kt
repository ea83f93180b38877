/*
 * Marks a spot pair as favourite in the given list: the entry with the matching symbol gets
 * favorite set, its spinner hidden and the localized favourites label added to its categories
 * once, then the same list is posted to spotItems; with no match nothing is posted.
 */
package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot

class MarkSpotFavoriteInList(
    private val spots: MutableList<Spot>,
    private val favorite: FavUnFav,
    private val viewModel: MarketViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** MarketCallbackDispatcher's launch form; the continuation slot is unused. */
    constructor(favorite: FavUnFav, spots: MutableList<Spot>, continuation: kotlin.coroutines.Continuation<*>?, viewModel: MarketViewModel) :
        this(spots, favorite, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    fun execute() {
        val matches = spots.find { it.symbol == favorite.symbol }
        if(matches != null) {
            matches.apply {
                this.favorite = true
                isProgressVisible = false
                val localizedFavorites = viewModel.marketState.localeState.value?.favorites ?: "Favourites"
                // Entries whose categories are null stay null; the label is only added to an
                // existing list, and contains here compares whole elements, not substrings.
                if(categories != null) {
                    if(!categories!!.contains(localizedFavorites)) {
                        categories?.add(localizedFavorites)
                    }
                }
            }
            viewModel.spotItems.postValue(spots)
        }
    }
}
