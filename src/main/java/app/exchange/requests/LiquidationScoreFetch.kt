/*
 * Fetches the liquidation score for the fallback spot symbol through the repository's deleteItem
 * call. When the call fails, it shows either the server's error message or the localized generic
 * text as a toast. When the call succeeds with status 200, the score and its two flags drive
 * spotState.loadingFutures and spotState.loadingSpot. Whether the popup flag is raised also
 * depends on the settings' list of accepted symbols.
 */
package app.exchange.requests

import logging.Logger2
import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.LiquidationScore
import app.veldevio.exchange.models.ToastMsg
import com.google.gson.Gson
import retrofit2.HttpException

class LiquidationScoreFetch(
    private val viewModel: SpotTradingViewModel
) {
    suspend fun execute() {
        // If there is no fallback spot entry, no request is sent and no state changes.
        val symbol = viewModel.spotState.findBtcSpotFallback()?.symbol ?: return
        val item = viewModel.tradeRepository.deleteItem(symbol)
        when {
            item.isFailure -> {
                val throwable = item.exceptionOrNull()
                if (throwable != null) {
                    // Only HttpException errors try to read a server message; any other throwable
                    // goes straight to the generic localized toast.
                    if (throwable is HttpException) {
                        try {
                            // Prefer the server's error message, fall back to the localized generic one
                            val errorBody = throwable.response()?.errorBody()?.string()
                            val errorResponse = if (errorBody != null) {
                                Gson().fromJson(errorBody, BaseResponse::class.java)
                            } else {
                                null
                            }
                            val message = errorResponse?.message
                                ?: viewModel.spotState.localeState.value?.somethingWrong
                            // An empty server message does not fall back to the generic text,
                            // because the elvis operator only replaces null, so no toast is shown
                            // in that case.
                            if (message != null && message.length > 0) {
                                viewModel.toastEvent.value = ToastMsg(message)
                            }
                            Logger2.tracker.log("Liquidation Score")
                            AnalyticsTracker.logStart()
                        } catch (e: Exception) {
                            // This is reached when reading or parsing the error body throws. It
                            // shows the generic text, or sets the toast to null if no locale is
                            // loaded.
                            AnalyticsTracker.logFailure()
                            val localization = viewModel.spotState.localeState.value
                            viewModel.toastEvent.value =
                                if (localization != null) ToastMsg(localization.somethingWrong) else null
                        }
                    } else {
                        AnalyticsTracker.logFailure()
                        val localization = viewModel.spotState.localeState.value
                        viewModel.toastEvent.value =
                            if (localization != null) ToastMsg(localization.somethingWrong) else null
                    }
                }
            }
            else -> {
                val response = item.getOrNull() as BaseResponse<*>? ?: return
                Logger2.tracker.log("Liquidation response")
                response.toString()
                AnalyticsTracker.logEnd()
                // The success path needs both status 200 and non-null data; otherwise nothing is
                // updated.
                if (response.statusCode == 200 && response.data != null) {
                    Logger2.tracker.log("result for liquidation score")
                    (response.data as LiquidationScore).toJSON()
                    AnalyticsTracker.logEnd()
                    val liqData = response.data as LiquidationScore
                    // Only scores 0, 1 and 2 are handled, and any other score leaves both flags as
                    // they were.
                    when (liqData.liqScore) {
                        0, 1, 2 -> {
                            if (liqData.showBanner) {
                                // This line only ever sets the flag to true; this class never
                                // resets it.
                                viewModel.spotState.loadingFutures.value = true
                            }
                            if (liqData.showPopup) {
                                val dismissed = viewModel.settings.liquidationScoreAcceptedSymbols
                                // The flag becomes true unless the symbol is already in the
                                // accepted list. For example, a list holding only another symbol
                                // gives true, and a list containing this symbol gives false.
                                viewModel.spotState.loadingSpot.value = dismissed.none { it == symbol }
                            }
                        }
                    }
                }
            }
        }
    }
}
