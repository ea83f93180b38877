/*
 * Enables two-factor through the API. On a 200 response whose data is a JSON object, it stores the
 * returned access and refresh tokens and then signals completion; failures go to the shared
 * handleFailure.
 */
package twofactorauth

import analytics.AnalyticsTracker
import results.Result
import app.veldevio.exchange.models.Token
import app.veldevio.exchange.models.request.EnableTwoFaRequest
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import logging.Logger2

suspend fun TwoFactorAuthViewModel.enableTwoFa(enableTwoFaRequest: EnableTwoFaRequest) {
    val result = api.enableTwoFa(enableTwoFaRequest)
    when (result.isFailure) {
        false -> {
            val response = result.getOrNull()
            response?.let {
                Logger2.instance.invoke("enableTwoFa")
                response.toString()
                AnalyticsTracker.track()
                // Both checks are needed, because asJsonObject throws on data that is not a JSON
                // object, so such a 200 response is skipped and no tokens are stored.
                if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                    val token = V_2.h(
                        Token::class.java,
                        (response.data as JsonElement).asJsonObject.toString()
                    ) as Token
                    // Both tokens are written before ContinueEvent is posted, and the observer of
                    // that event finishes the activity.
                    repository.setAccessToken(token.accessToken)
                    repository.setRefreshToken(token.refreshToken)
                    disableResult.value = true
                    captchaRequiredEvent.value = ContinueEvent.INSTANCE
                }
            }
        }

        true -> TwoFactorAuthViewModel.handleFailure(
            this,
            result.getOrElse { Result.failure(it) },
            "enableTwoFa"
        )
    }
}
