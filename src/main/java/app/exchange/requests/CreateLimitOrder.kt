/*
 * Sends a limit order body through the repository's sendBody call. On a 201 reply it marks the
 * view model as pending, shows the server's message as a success toast and logs an analytics click
 * event. Failures go to handleError, and any other status ends the call with no toast and no
 * event.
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

class CreateLimitOrder(
    private val viewModel: SpotTradingViewModel,
    private val order: JsonObject
) {
    suspend fun execute() {
        val item = viewModel.tradeRepository.sendBody(order)
        when {
            item.isFailure -> {
                viewModel.handleError(item, "createLimitOrder")
            }
            else -> {
                val response = item.getOrNull() as BaseResponse<*>? ?: return
                Logger2.tracker.log("createLimitOrder")
                response.toString()
                AnalyticsTracker.logEnd()
                // A 200 or any other status skips the pending flag, the toast and the analytics
                // event.
                if (response.statusCode == 201) {
                    viewModel.pending.value = true
                    val alert = ToastMsg(response.message, ToastType.Success)
                    viewModel.toastEvent.value = alert
                    // An orderSide of 0 maps to Buy, and every other value maps to Sell.
                    val side = if (viewModel.orderSide == 0) AnalyticsEvent.Buy.value else AnalyticsEvent.Sell.value
                    val symbol = viewModel.spotState.findBtcSpotFallback()?.symbol
                    val orderType = AnalyticsEvent.LimitOrder.value
                    val amount = order.asJsonObject.get("amount")
                    val tradeCount = viewModel.settings.getTradeCount()
                    // The label joins four values with commas, e.g. symbol,type,0.5,3 for an
                    // amount of 0.5 and a trade count of 3. A missing symbol or amount prints as
                    // null.
                    AppHelpers.logClickEvent(side, "$symbol,$orderType,$amount,$tradeCount")
                }
            }
        }
    }
}
