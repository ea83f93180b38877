package search.ui

import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future

class MarkFutureFavorite(
    private val futureItems: List<Future>,
    private val favoriteData: FavUnFav,
    private val viewModel: SearchViewModel
) {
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
