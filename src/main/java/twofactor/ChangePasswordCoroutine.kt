/*
 * Sends a password-change request through the view model's repository and turns the outcome into
 * UI state. On success with status 200 and an object body, the body is parsed again as a token
 * pair, which replaces the stored access and refresh tokens before the success state is posted.
 * HTTP failures are sorted by the status code inside the parsed error body, not the HTTP status.
 * Other failures post their message, or their string form, to both state holders.
 */
package twofactor

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.Token
import app.veldevio.exchange.models.request.ChangePasswordRequest

import com.google.crypto.tink.shaded.protobuf.V_2

import logging.Logger2

import retrofit2.HttpException

import analytics.AnalyticsTracker

suspend fun changePasswordCoroutine(twofactor: TwoFactorViewModel, change: ChangePasswordRequest) {
    val change = twofactor.authRepository.changePassword(change)
    if (change.isSuccess) {
        val responses = change.getOrNull()
        if (responses != null) {
            Logger2.info("Change Password")
            responses.toString()
            AnalyticsTracker.trackSuccess()
            // Any other status, or data that is not an object, leaves the tokens and state
            // untouched, so the screen gets no result.
            if (responses.statusCode == 200 && responses.data.isJsonObject) {
                val newTokens = responses.data.asJsonObject.toString()
                val token = V_2.h(Token::class.java, newTokens)
                // Both tokens are saved before the success state is posted, so anything reacting
                // to that state finds the new tokens stored.
                twofactor.deviceInfo.setAccessToken(token.accessToken)
                val refresh = token.refreshToken
                twofactor.deviceInfo.setRefreshToken(refresh)
                twofactor.loginState.value = BackChangePasswordState(responses.message, "")
            }
        }
    } else {
        val error = change.exceptionOrNull()
        // HttpException failures are handled from the error body. Any other error posts its message.
        if (error is HttpException) {
            val message = error.response()
            val m = message?.errorBody()?.string()
            val response: BaseResponse<*>? = if (m != null) {
                V_2.h(BaseResponse::class.java, m)
            } else {
                null
            }
            val code = response?.statusCode
            // Status 419 in the body posts the session-expired state. Status 417 means a wrong 2FA
            // code and shows only a toast, without any login state.
            if (code == 419) {
                twofactor.loginState.value = SessionExpiredState.INSTANCE
            } else {
                val twoFa = twofactor.phoneLoginState
                if (code == 417) {
                    twoFa.value = ToastMsg("2fa incorrect")
                } else {
                    // Without an error body the message is empty, so no state or toast is posted
                    // and only the log entry and failure count happen.
                    val lang = response?.message ?: ""
                    if (lang.isNotEmpty()) {
                        twofactor.loginState.value = BackChangePasswordState("", lang)
                        twoFa.value = ToastMsg(lang)
                    }
                    Logger2.info("Change Password")
                    val response = error.response()
                    val failure = response?.errorBody()?.string()
                    AnalyticsTracker.trackFailure()
                }
            }
        } else {
            val lang = error?.localizedMessage ?: error.toString()
            twofactor.loginState.value = BackChangePasswordState("", lang)
            twofactor.phoneLoginState.value = ToastMsg(lang)
        }
    }
}
