/*
 * Passes request to viewModel.hub.o from a suspend invoke, returning nothing.
 */
package app.market.favorites

import app.database.worker.RecentSearchedPair

internal class RepositoryLoadCoroutine (private val viewModel: MarketViewModel, private val request: RecentSearchedPair) {
    suspend operator fun invoke() {
        viewModel.hub.o(request)
    }
}
