/*
 * Adds trade_id to a JSON object built from the given value and hands the result of the
 * repository's closeTrade call to the view model's runAsync.
 */
package app.exchange.requests

import util.JsonUtils

class TradeIdRequest(
    private val viewModel: SpotTradingViewModel,
    private val tradeId: String
) {
    suspend fun execute(value: Any?) {
        val json = JsonUtils.toJsonObject(value)
        json.addProperty("trade_id", tradeId)
        viewModel.runAsync(viewModel.tradeRepository.closeTrade(json))
    }
}
