/*
 * Loads futures pairs and stores their data in homeViewModel.futuresPairsLive. A failure leaves
 * that value untouched.
 */
package createalert

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.PairsFutures

suspend fun loadFuturesCoroutine(viewModel: FavoritesViewModel) {
        viewModel.repository.fetchWithRethrowB().onFailure { throwable ->
            throwable.localizedMessage
        }.onSuccess { response ->
            viewModel.homeViewModel.futuresPairsLive.value = (response as BaseResponse<PairsFutures>?)?.data
        }
}
