package app.pelriren

import kotlinx.coroutines.CoroutineScope
import pelriren.ConvertOrderDetailsViewModel
import pelriren.fetchOrderTrades

/** The job that fetches the trades of the convert order [orderId] into the view model's trades. */
class FetchSubOrdersAction(
    private val orderId: String,
    private val viewModel: ConvertOrderDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchOrderTrades(orderId)
    }
}
