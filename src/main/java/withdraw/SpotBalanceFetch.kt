package withdraw

import logging.Logger2
import app.veldevio.exchange.models.SpotBalance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import analytics.AnalyticsTracker

/**
 * Failures go to handleFailure. The parsed list goes to sharedData.openOrdersLive (the spot
 * balances), where any holder of sharedData sees it. Only a 200 response with an array body replaces it.
 */
suspend fun fetchSpotBalance(viewModel: WithdrawViewModel) {
    val result = viewModel.repository.loadSession()
    if (result.isFailure) WithdrawViewModel.handleFailure(viewModel, result, "getSpotBalance")
    else {
        val baseResponse = result.getOrNull()
        baseResponse?.apply {
            Logger2.instance.tag("getSpotBalance")
            baseResponse.toString()
            AnalyticsTracker.logResponse()
            if (statusCode == 200 && data.isJsonArray) {
                viewModel.sharedData.openOrdersLive.value =
                    Gson().fromJson(
                        data.asJsonArray.toString(),
                        object : TypeToken<ArrayList<SpotBalance>>() {}.type
                    )
            }
        }
    }
}
