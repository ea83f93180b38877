/*
 * Requests a KYC access token with the fixed parameter type=profile. When the response has status
 * 200 and its data is a JSON object, that object is turned back into a JSON string and passed with
 * KycAccessToken's class to V_2.h, whose result becomes the view model's sheet state. Unlike the
 * other loaders it never touches loadingEvents.
 */
package kyc.verification

import app.veldevio.exchange.models.KycAccessToken
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import analytics.AnalyticsTracker

/** Loads the KYC access token for the profile and stores it in the view model. */
class FetchKycAccessToken(private val viewModel: VerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getKycAccessToken(hashMapOf("type" to "profile"))
        if (result.isSuccess) {
            val response = result.getOrNull()
            if (response != null) {
                Logger2.LogTree.tag("getKycAccessToken")
                response.toString()
                AnalyticsTracker.logResponse()
                if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                    // The JSON object is re-serialised with toString so V_2.h receives text, not
                    // the Gson tree.
                    viewModel._sheetState.value = V_2.h(
                        KycAccessToken::class.java,
                        (response.data as JsonElement).asJsonObject.toString()
                    )
                }
            }
        } else {
            // A failed result is handled only by the shared handler; sheet state keeps its
            // previous value.
            viewModel.handleRequestError(result, "getKycAccessToken")
        }
    }
}
