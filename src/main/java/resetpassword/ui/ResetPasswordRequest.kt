/*
 * Sends a reset-password request through the view model's repository and turns the outcome into
 * toast events on mutableEvents. A success with status code 200 posts the server message as a
 * success toast, then waits one second before send returns. An HTTP failure posts the message
 * taken from the error body, and any other failure posts the exception's own message. Both kinds
 * of failure call AnalyticsTracker.logFailure.
 */
package resetpassword.ui

import analytics.AnalyticsTracker
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import kotlinx.coroutines.delay
import logging.Logger
import retrofit2.HttpException

public class ResetPasswordRequest(
  private val viewModel: ResetPasswordViewModel,
  private val requestBody: JsonObject,
) {
  public suspend fun send() {
    val result = this.viewModel.repository.resetPassword(this.requestBody)
    val events = this.viewModel.mutableEvents
    if (result.isSuccess) {
      val response = result.getOrNull()
      if (response != null) {
        Logger.INSTANCE.tag("resetPassword")
        response.toString()
        AnalyticsTracker.logSuccess()
        // A successful response with any other status code shows no toast.
        if (response.statusCode == 200) {
          events.setValue(ToastMsg(response.message, ToastType.Success))
          delay(1000L)
        }
      }
    } else {
      val error = result.exceptionOrNull()
      // HTTP errors read the server message; any other failure shows its own message.
      if (error is HttpException) {
        var errorResponse: BaseResponse<*>? = null
        val errorBody = error.response()?.errorBody()
        if (errorBody != null) {
          // The result is used as a BaseResponse so its message can be shown; with no error body
          // errorResponse stays null.
          errorResponse = V_2.h(BaseResponse::class.java, errorBody.string())
        }

        // A null response or a null message both become empty, and an empty message posts no
        // toast.
        val message = errorResponse?.message ?: ""
        if (message.length > 0) {
          events.setValue(ToastMsg(message, ToastType.Error))
        }

        Logger.INSTANCE.tag("resetPassword")
        error.response()?.errorBody()?.string()
        AnalyticsTracker.logFailure()
      } else {
        events.setValue(ToastMsg(error?.localizedMessage ?: error.toString(), ToastType.Error))
        AnalyticsTracker.logFailure()
      }
    }
  }
}
