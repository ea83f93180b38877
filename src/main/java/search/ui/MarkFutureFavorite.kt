package search.ui

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future

class MarkFutureFavorite(
    private val futureItems: List<Future>,
    private val favoriteData: FavUnFav,
    private val viewModel: SearchViewModel
) : suspend CoroutineScope.() -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(futureItems: List<Future>, favoriteData: FavUnFav, viewModel: SearchViewModel, completion: Continuation<*>?) : this(futureItems, favoriteData, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Updates the favorite status of futures pairs
     */
    operator fun invoke() {
        // Update favorite status in futures items list
        val future = futureItems.find { it.symbol == favoriteData.symbol } ?: return

        // Update item state
        future.apply {
            // Changed in place in the shared list, which is then re-posted with postValue so this
            // can run off the main thread.
            favorite = true
            isProgressVisible = false
        }

        // Update LiveData
        viewModel.futureItems.postValue(futureItems)
    }
}
