package orders

import results.Result
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that closes a trade by its id. */
internal fun closeTradeTask(
    viewModel: OrdersViewModel,
    tradeId: String
): suspend CoroutineScope.() -> Unit = {
    val request = JsonObject()
    request.addProperty("trade_id", tradeId)
    val response = viewModel.repository.closeTrade(request)
    OrdersViewModel.onCancelResult(viewModel, response.getOrElse { Result.failure(it) })
}
