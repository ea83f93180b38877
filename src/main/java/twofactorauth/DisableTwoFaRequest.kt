/*
 * Sends the entered code to turn two-factor off and, on a 200 response, sets disableResult to
 * false and posts ContinueEvent; a failed call goes to the shared handleFailure.
 */
package twofactorauth

import analytics.AnalyticsTracker
import results.Result
import com.google.gson.JsonObject
import logging.Logger2

suspend fun TwoFactorAuthViewModel.disableTwoFa() {
    val postData = JsonObject().apply {
        addProperty("code", secretKey)
    }
    val result = api.submitJson2(postData)
    when (result.isFailure) {
        false -> {
            val response = result.getOrNull()
            response?.let {
                Logger2.instance.invoke("disableTwoFa")
                response.toString()
                AnalyticsTracker.track()
                // Only a 200 status changes state; any other successful response is logged and
                // tracked, and nothing more happens.
                if (response.statusCode == 200) {
                    disableResult.value = false
                    captchaRequiredEvent.value = ContinueEvent.INSTANCE
                }
            }
        }

        true -> TwoFactorAuthViewModel.handleFailure(
            this,
            result.getOrElse { Result.failure(it) },
            "disableTwoFa"
        )
    }
}
