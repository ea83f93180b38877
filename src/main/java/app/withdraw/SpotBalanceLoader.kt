package app.withdraw

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.ui.withdraw_coin_list.SpotBalanceListTypeToken
import com.google.gson.Gson
import com.google.gson.JsonElement
import logging.Logger2
import analytics.AnalyticsTracker

class SpotBalanceLoader(
    private val viewModel: WithdrawCoinViewModel
) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: WithdrawCoinViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // Request the spot balance
        val spotResult = viewModel.balanceRepository.getSpotBalance()

        // Check if the result is a Failure, then handle it and return
        if (spotResult.isFailure) {
            // The failure is reported under the "getSpotBalance" label and nothing is published.
            WithdrawCoinViewModel.handleError(viewModel, spotResult, "getSpotBalance")
            return
        }

        // Process the response if it's not a Failure
        val spotResponse: BaseResponse<*>? = spotResult.getOrNull()
        // Unlike the market price load, this never posts a result to resultLive.
        if (spotResponse != null) {
            // Log the spot balance response
            Logger2.instance.tag("getSpotBalance")
            spotResponse.toString()
            AnalyticsTracker.record()

            // Only a 200 with an array payload replaces the spot balances (openOrdersLive); other responses keep the
            // previous list.
            if (spotResponse.statusCode == 200 && (spotResponse.data as JsonElement).isJsonArray()) {
                // If the data is a JsonArray, parse and set it
                viewModel.appState.openOrdersLive.setValue(
                    Gson().fromJson<Any>(
                        (spotResponse.data as JsonElement).asJsonArray.toString(),
                        SpotBalanceListTypeToken().type
                    ) as ArrayList<*>
                )
            }
        }
    }
}
