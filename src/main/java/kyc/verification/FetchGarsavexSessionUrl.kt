/*
 * Runs one request for the Garsavex session URL and, on a 200 response whose data is a JSON
 * object, publishes its verification_url as the view model's navigation value. loadingEvents is
 * set to ErrorState before the request and to SuccessState once it returns, on both the success
 * and failure paths.
 */
package kyc.verification

import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import analytics.AnalyticsTracker

/** Loads the Garsavex verification URL into the view model. */
class FetchGarsavexSessionUrl(private val viewModel: VerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingEvents = viewModel.loadingEvents
        loadingEvents.value = ErrorState.INSTANCE
        val result = viewModel.repository.getKycGarsavexSessionUrl()
        if (result.isSuccess) {
            loadingEvents.value = SuccessState.INSTANCE
            val response = result.getOrNull()
            if (response != null) {
                Logger2.LogTree.tag("getKycGarsavexSessionUrl")
                response.toString()
                AnalyticsTracker.logResponse()
                // Navigation changes only for status 200 with a JSON object body; any other
                // successful response leaves it untouched.
                if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                    viewModel._navigation.value =
                        (response.data as JsonElement).asJsonObject.get("verification_url").asString
                }
            }
        } else {
            // Failures go to the view model's shared handler, tagged with the request name.
            viewModel.handleRequestError(result, "getKycGarsavexSessionUrl")
            loadingEvents.value = SuccessState.INSTANCE
        }
    }
}
