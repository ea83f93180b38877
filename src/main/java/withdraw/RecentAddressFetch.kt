/*
 * Loads the recent withdrawal addresses for one address string and publishes them on the view
 * model's recentAddresses. The class only wraps the suspend function as a coroutine block, keeping
 * the view model and address until the block runs. Failures go to the shared failure handler under
 * the tag depositAddress.
 */
package withdraw

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import logging.Logger2
import app.veldevio.exchange.models.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import analytics.AnalyticsTracker

suspend fun fetchRecentAddress(viewModel: WithdrawViewModel, address: String) {
    val result = viewModel.repository.requestByString2(address)
    if (result.isFailure) WithdrawViewModel.handleFailure(viewModel, result, "depositAddress")
    else {
        val baseResponse = result.getOrNull()
        baseResponse?.apply {
            Logger2.instance.tag("depositAddress")
            baseResponse.toString()
            AnalyticsTracker.logResponse()
            // Only a 200 response whose data is a JSON array replaces the list; any other status
            // or body shape leaves the previous addresses in place.
            if (statusCode == 200 && data.isJsonArray) {
                viewModel.recentAddresses.value = Gson().fromJson(
                    data.asJsonArray.toString(), object : TypeToken<ArrayList<Address>>() {}.type
                )
            }
        }
    }
}

/**
 * The coroutine that runs [fetchRecentAddress], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class RecentAddressFetch(private val viewModel: WithdrawViewModel, private val address: String, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchRecentAddress(viewModel, address)
    }
}
