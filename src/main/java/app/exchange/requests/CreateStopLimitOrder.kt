/*
 * Sends a stop-limit order through the repository's createRecord call. Only a 201 reply sets
 * pending, raises a success toast with the server message and logs a Buy or Sell click event
 * tagged StopLimitOrder. Failures are passed to the view model's handleError.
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

class CreateStopLimitOrder(
    private val viewModel: SpotTradingViewModel,
    private val order: JsonObject
) {
    suspend fun execute() {
        val item = viewModel.tradeRepository.createRecord(order)
        when {
            item.isFailure -> {
                viewModel.handleError(item, "createStopLimitOrder")
            }
            else -> {
                val response = item.getOrNull() as BaseResponse<*>? ?: return
                Logger2.tracker.log("createStopLimitOrder")
                response.toString()
                AnalyticsTracker.logEnd()
                // Any status other than 201 leaves pending, the toast and analytics untouched.
                if (response.statusCode == 201) {
                    viewModel.pending.value = true
                    val alert = ToastMsg(response.message, ToastType.Success)
                    viewModel.toastEvent.value = alert
                    // orderSide 0 means Buy here, and any other value means Sell.
                    val eventType = if (viewModel.orderSide == 0) AnalyticsEvent.Buy.value else AnalyticsEvent.Sell.value
                    val symbol = viewModel.spotState.findBtcSpotFallback()?.symbol
                    val orderType = AnalyticsEvent.StopLimitOrder.value
                    val amount = order.asJsonObject.get("amount")
                    val tradeCount = viewModel.settings.getTradeCount()
                    // Comma-joined details, e.g. symbol,type,0.5,3; a missing symbol or amount
                    // shows as null in the text.
                    AppHelpers.logClickEvent(eventType, "$symbol,$orderType,$amount,$tradeCount")
                }
            }
        }
    }
}
