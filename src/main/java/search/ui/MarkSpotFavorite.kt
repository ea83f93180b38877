package search.ui

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Spot

class MarkSpotFavorite(
    private val spotItems: List<Spot>,
    private val favoriteData: FavUnFav,
    private val viewModel: SearchViewModel
) : suspend CoroutineScope.() -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(spotItems: List<Spot>, favoriteData: FavUnFav, viewModel: SearchViewModel, completion: Continuation<*>?) : this(spotItems, favoriteData, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Updates the favorite status of spot pairs
     */
    operator fun invoke() {
        // Update favorite status in spot items list
        val spot = spotItems.find { it.symbol == favoriteData.symbol } ?: return

        // Update item state
        spot.apply {
            // Changed in place in the shared list, which is then re-posted with postValue so this
            // can run off the main thread.
            favorite = true
            isProgressVisible = false
        }

        // Update LiveData
        viewModel.spotItems.postValue(spotItems)
    }
}
