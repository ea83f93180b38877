package orders

import results.Result
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that cancels an order by side and trade id. */
internal fun cancelOrderTask(
    viewModel: OrdersViewModel,
    side: Int,
    tradeId: String
): suspend CoroutineScope.() -> Unit = {
    val request = JsonObject()
    request.addProperty("side", side)
    request.addProperty("trade_id", tradeId)
    val response = viewModel.repository.cancelOrder(request)
    OrdersViewModel.onCancelResult(viewModel, response.getOrElse { Result.failure(it) })
}
