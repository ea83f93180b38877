/*
 * Fetches the spot balances through loadSession and, on a 200 response whose data is a JSON array,
 * replaces homeViewModel.openOrdersLive with the parsed list. GetSpotBalanceContinuation wraps the
 * call as a suspend block taking a coroutine scope. Failures go only to handleRequestError.
 */
package profile.ui

import analytics.AnalyticsTracker
import logging.Logger2
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.SpotBalance
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

suspend fun ProfileOwner.getSpotBalance() {
    val apiResult = apiCalls.loadSession()
    when {
        apiResult.isFailure -> handleRequestError(apiResult, "getSpotBalance")
        else -> {
            val result = apiResult.getOrNull() as BaseResponse<*>?
            result?.let {
                Logger2.tree.info("getSpotBalance")
                it.toString()
                AnalyticsTracker.trackRequest()
                if (it.statusCode == 200 && (it.data as JsonElement).isJsonArray) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds SpotBalance items. An empty array yields an empty list, which still
                    // replaces the old value.
                    val data = Gson().fromJson<ArrayList<SpotBalance>>(
                        (it.data as JsonElement).asJsonArray.toString(),
                        object : TypeToken<ArrayList<SpotBalance>>() {}.type
                    )
                    homeViewModel.openOrdersLive.value = data
                }
            }
        }
    }
}

/** The getSpotBalance request as a coroutine block the Java actions launch in [viewModel]'s scope. */
class GetSpotBalanceContinuation(private val viewModel: ProfileOwner, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getSpotBalance()
}
