/*
 * Sends the entered two-factor code for verification and turns the result into UI state. A 200
 * response with an object body is parsed again as a login response and posted as
 * PasscodeVerifiedState. Its config is then copied into the shared anonymous account state and
 * saved as the captcha type. Failures only show toasts on the phone login state and leave the
 * login state unchanged.
 */
package twofactor

import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.LoginResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.request.Verify2FaRequest

import com.google.crypto.tink.shaded.protobuf.V_2

import logging.Logger2

import retrofit2.HttpException

import analytics.AnalyticsTracker

suspend fun verifyTwoFaCoroutine(twofactor: TwoFactorViewModel, verify: Verify2FaRequest) {
    val authRepository = twofactor.authRepository.verifyTwoFactor(verify)
    if (authRepository.isSuccess) {
        val responses = authRepository.getOrNull()
        if (responses != null) {
            Logger2.info("verifyTwoFA")
            responses.toString()
            AnalyticsTracker.trackSuccess()
            // Any other status, or a body that is not an object, posts nothing and leaves the
            // screen without a result.
            if (responses.statusCode == 200 && responses.data.isJsonObject) {
                val newTokens = responses.data.asJsonObject.toString()
                val loginResponse = V_2.h(
                    LoginResponse::class.java,
                    newTokens
                )
                twofactor.loginState.value = PasscodeVerifiedState(loginResponse)
                // The cast is nullable, so when no account state exists the config copy is
                // skipped; a value of another type would throw here.
                val responses = twofactor.countrySource.accountState.value as AnonymousResponse?
                responses?.config = loginResponse.config
                val captcha = loginResponse.config.captcha
                val valueCaptcha = captcha.toString()
                twofactor.deviceInfo.setCaptchaType(valueCaptcha)
            }
        }
    } else {
        val restInterface = authRepository.exceptionOrNull()
        if (restInterface is HttpException) {
            val request = restInterface.response()
            val errors = request?.errorBody()?.string()
            // Without an error body the parse is skipped and the message falls back to empty.
            val response: BaseResponse<*>? = if (errors != null) {
                V_2.h(BaseResponse::class.java, errors)
            } else {
                null
            }
            val lang = response?.message ?: ""
            // An empty or missing message shows no toast. Non-HTTP failures show their message in
            // the branch below; they are neither logged nor tracked.
            if (lang.isNotEmpty()) {
                twofactor.phoneLoginState.value = ToastMsg(lang)
            }
            Logger2.info("verifyTwoFA")
            val httpResponse = restInterface.response()
            val error = httpResponse?.errorBody()?.string()
            AnalyticsTracker.trackFailure()
        } else {
            twofactor.phoneLoginState.value = ToastMsg(restInterface?.message ?: restInterface.toString())
        }
    }
}
