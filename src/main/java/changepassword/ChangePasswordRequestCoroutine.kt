/*
 * Sends a change-password request through the repository and reports the outcome through the view
 * model's observable fields. A success with status 200 and a JSON object body stores the new
 * access and refresh tokens, then posts BackState with the server message to toastMessage. For an
 * HttpException the error body is read: status 419 posts SuspendBlock, while other statuses post
 * any non-empty server message to captchaResult and are tracked as failures.
 */
package changepassword

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Token
import app.veldevio.exchange.models.request.ChangePasswordRequest
import com.google.crypto.tink.shaded.protobuf.V_2
import logging.Logger2
import retrofit2.HttpException

/**
 * Exceptions other than HttpException post their message.
 */
suspend fun ChangePasswordViewModel.changePasswordRequestCoroutine(request: ChangePasswordRequest) {
    val result = repository.changePassword(request)
    if (result.isSuccess) {
        result.getOrNull()?.let {
            Logger2.log("Change Password")
            it.toString()
            AnalyticsTracker.trackChangePasswordSuccess()
            // A successful result whose status is not 200, or whose data is not a JSON object,
            // posts nothing and stores no tokens.
            if (it.statusCode == 200 && it.data.isJsonObject) {
                val token = V_2.h(
                    Token::class.java, (it.data).asJsonObject.toString()
                )
                sessionManager.setAccessToken(token.accessToken)
                sessionManager.setRefreshToken(token.refreshToken)
                toastMessage.value = BackState(it.message)
            }
        }
    }
    val exception = result.exceptionOrNull()
    if(exception is HttpException) {
        val errorJson = exception.response()?.errorBody()?.string()
        val errorResponse = errorJson?.let { V_2.h(BaseResponse::class.java,it) }
        // With no error body, statusCode is null, so the else path runs. The message then falls
        // back to an empty string, nothing is posted and only the failure is logged and tracked.
        val statusCode = errorResponse?.statusCode
        // 419 is handled as its own state instead of an error message
        if(statusCode == 419) {
            toastMessage.value = SuspendBlock
        }else {
            val message = errorResponse?.message ?: ""
            if(message.isNotEmpty()) {
                captchaResult.value = message
            }
            Logger2.log("Change Password")
            exception.response()?.errorBody()?.string()
            AnalyticsTracker.trackChangePasswordFailure()
        }
    } else if (exception != null) {
        // localizedMessage can be null, in which case the exception's toString is posted instead,
        // so captchaResult always receives some text.
        captchaResult.value = exception.localizedMessage ?: exception.toString()
    }
}
