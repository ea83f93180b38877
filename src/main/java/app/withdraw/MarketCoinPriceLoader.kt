/*
 * Loads the BTC market price from the view model's balance repository and publishes it on the
 * shared app state. A failed result is handed to WithdrawCoinViewModel.handleError, which ends the
 * load. Any other result posts SilentResult.INSTANCE to resultLive as its last step. When run as a
 * suspend block over a CoroutineScope, invoke ignores the scope and runs load.
 */
package app.withdraw

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.CoinPrice
import app.veldevio.exchange.models.JSONConvertible
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import p2.SilentResult
import logging.Logger2
import analytics.AnalyticsTracker

class MarketCoinPriceLoader(
    private val viewModel: WithdrawCoinViewModel
) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: WithdrawCoinViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val result = viewModel.balanceRepository.getMarketCoinPrice("BTC")

        if (result.isFailure) {
            WithdrawCoinViewModel.handleError(viewModel, result, "getMarketCoinPrice")
            return
        }

        val marketResponse: BaseResponse<*>? = result.getOrNull()
        if (marketResponse != null) {
            Logger2.instance.tag("getMarketCoinPrice")
            marketResponse.toString()
            AnalyticsTracker.record()

            // Only a 200 with an object payload updates the coin price (spotPriceLive); otherwise the previous price
            // stays.
            if (marketResponse.statusCode == 200 && (marketResponse.data as JsonElement).isJsonObject) {
                // The payload object's text and CoinPrice::class.java are passed to V_2.h, and its
                // result is cast to JSONConvertible. A result of another type throws here, so
                // resultLive is then never set.
                viewModel.appState.spotPriceLive.setValue(
                    V_2.h(
                        CoinPrice::class.java,
                        (marketResponse.data as JsonElement).asJsonObject.toString()
                    ) as JSONConvertible
                )
            }
        }
        // Runs even when the response was null or was not a 200 with an object payload.
        viewModel.resultLive.setValue(SilentResult.INSTANCE)
    }
}
