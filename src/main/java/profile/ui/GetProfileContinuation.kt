/*
 * Loads the user's profile and, on a 200 response whose data is a JSON object, puts the resulting
 * User into homeViewModel.userLive, saves its JSON in the session store and sets chartState from
 * its country. GetProfileContinuation wraps that call as a suspend block taking a coroutine scope.
 * A failed call goes only to handleRequestError, and a null body or any other status changes
 * nothing.
 */
package profile.ui

import analytics.AnalyticsTracker
import logging.Logger2
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.CountryISO
import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement

suspend fun ProfileOwner.getProfile() {
    val apiResult = apiCalls.profile()
    when {
        apiResult.isFailure -> handleRequestError(apiResult, "getProfile")
        else -> {
            val result = apiResult.getOrNull() as BaseResponse<*>?
            result?.let {
                Logger2.tree.info("getProfile")
                it.toString()
                AnalyticsTracker.trackRequest()
                if (it.statusCode == 200 && (it.data as JsonElement).isJsonObject) {
                    val data = V_2.h(User::class.java, (it.data as JsonElement).asJsonObject.toString())
                    homeViewModel.userLive.value = data
                    sessionStore.setUserJson(data.toJSON())
                    // The string template turns a null country into the text "null", so a profile
                    // without a country still yields a CountryISO.
                    homeViewModel.chartState.value = CountryISO("${data.country}")
                }
            }
        }
    }
}

/** The getProfile request as a coroutine block the Java actions launch in [viewModel]'s scope. */
class GetProfileContinuation(private val viewModel: ProfileOwner, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getProfile()
}
