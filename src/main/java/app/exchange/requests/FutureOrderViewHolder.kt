/*
 * Adds side and trade_id to a JSON object built from the given value, then passes the repository's
 * cancelOrder result to the view model's runAsync.
 */
package app.exchange.requests

import util.JsonUtils

class FutureOrderViewHolder(
    private val viewModel: SpotTradingViewModel,
    private val side: Int,
    private val tradeId: String
) {
    suspend fun execute(value: Any?) {
        val json = JsonUtils.toJsonObject(value)
        json.addProperty("side", side)
        json.addProperty("trade_id", tradeId)
        // cancelOrder(json) is evaluated first, and its result is what runAsync receives.
        viewModel.runAsync(viewModel.tradeRepository.cancelOrder(json))
    }
}
