/*
 * Sends a market order through the repository's updateRecord call and handles the reply the same
 * way as the limit order. A 201 sets pending, shows the server message as a success toast and logs
 * a Buy or Sell click event. Failures go to handleError, and other statuses are dropped.
 */
package app.exchange.requests

import ui.AnalyticsEvent
import logging.Logger2
import app.support.AppHelpers
import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject

class CreateMarketOrder(
    private val viewModel: SpotTradingViewModel,
    private val order: JsonObject
) {
    suspend fun execute() {
        val item = viewModel.tradeRepository.updateRecord(order)
        when {
            item.isFailure -> {
                viewModel.handleError(item, "createMarketOrder")
            }
            else -> {
                val response = item.getOrNull() as BaseResponse<*>? ?: return
                Logger2.tracker.log("createMarketOrder")
                response.toString()
                AnalyticsTracker.logEnd()
                // Only a 201 status leads to the follow-up below; every other status is ignored
                // here.
                if (response.statusCode == 201) {
                    viewModel.pending.value = true
                    val alert = ToastMsg(response.message, ToastType.Success)
                    viewModel.toastEvent.value = alert
                    // orderSide 0 is logged as Buy, and any other value is logged as Sell.
                    val eventType = if (viewModel.orderSide == 0) AnalyticsEvent.Buy.value else AnalyticsEvent.Sell.value
                    val symbol = viewModel.spotState.findBtcSpotFallback()?.symbol
                    val orderMode = AnalyticsEvent.MarketOrder.value
                    val amount = order.asJsonObject.get("amount")
                    val tradeCount = viewModel.settings.getTradeCount()
                    // The event details are symbol, order mode, amount and trade count joined by
                    // commas. An absent amount key or an absent fallback entry appears as the text
                    // null.
                    AppHelpers.logClickEvent(eventType, "$symbol,$orderMode,$amount,$tradeCount")
                }
            }
        }
    }
}
