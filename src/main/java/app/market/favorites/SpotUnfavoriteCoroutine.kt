package app.market.favorites

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot

/**
 * The first spot whose symbol matches favorite.symbol is updated; if none matches, nothing changes
 * and nothing is posted.
 */
internal class SpotUnfavoriteCoroutine(
    private val favorite: FavUnFav,
    private val spots: MutableList<Spot>,
    private val viewModel: MarketViewModel,
) {
    suspend operator fun invoke() {
        val spot = spots.find { it.symbol == favorite.symbol }
        spot?.apply {
            favorite = false
            isProgressVisible = false
            // Falls back to "Favourites" when no localization is loaded yet, so this must match
            // the name that was added.
            val favoritesCategory = viewModel.marketState.localeState.value?.favorites ?: "Favourites"
            categories?.let { if (it.contains(favoritesCategory)) it.remove(favoritesCategory) }
            viewModel.spotItems.postValue(spots)
        }
    }
}
