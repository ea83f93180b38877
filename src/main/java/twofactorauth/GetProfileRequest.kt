/*
 * Loads the two-factor setup details and wraps the request in RetryEvent and DismissEvent. When
 * the response is a 200 with a JSON object, it publishes the parsed TFConfiguration to
 * statusLiveData.
 */
package twofactorauth

import analytics.AnalyticsTracker
import results.Result
import app.veldevio.exchange.models.TFConfiguration
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import logging.Logger2

suspend fun TwoFactorAuthViewModel.getProfile() {
    // RetryEvent shows the activity container while the request runs; in this function only the
    // success path posts DismissEvent to hide it again.
    captchaRequiredEvent.value = RetryEvent.INSTANCE
    val result = api.fetchQuizInfo()
    when (result.isFailure) {
        false -> {
            captchaRequiredEvent.value = DismissEvent.INSTANCE
            val response = result.getOrNull()
            response?.let {
                Logger2.instance.invoke("getProfile")
                response.toString()
                AnalyticsTracker.track()
                // Data that is not an object is skipped, so statusLiveData keeps its previous
                // value.
                if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                    statusLiveData.value = V_2.h(
                        TFConfiguration::class.java,
                        (response.data as JsonElement).asJsonObject.toString()
                    ) as TFConfiguration
                }
            }
        }

        true -> TwoFactorAuthViewModel.handleFailure(
            this,
            result.getOrElse { Result.failure(it) },
            "getProfile"
        )
    }
}
