/*
 * Runs the failed-attempt request once and routes its Result: a reply is tagged and tracked, and
 * its data reaches attempts only under the check below; a failure is looked at only when it is an
 * HttpException, whose error body may become a toast.
 */
package app.ui.passcode

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FailedAttempt
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import retrofit2.HttpException

/**
 * Reads the failed-attempt count when the passcode screen opens and posts it on attempts; a
 * server error with a message is posted as a toast.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AttemptCountCoroutine(viewModel: PasscodeViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.navigator.failedAttempt(HashMap())
    val response = result.getOrNull()
    if (response != null) {
        Logger.tag("attemptCount")
        AnalyticsTracker.trackAttempt()
        // A non-200 status, or data that is not a JSON object, leaves attempts at its earlier
        // value.
        if (response.statusCode == 200 && response.data.isJsonObject) {
            viewModel.attempts.value = V_2.h(FailedAttempt::class.java, response.data.asJsonObject.toString())
        }
    } else {
        // Failures other than HttpException post nothing and are not tracked.
        val e = result.exceptionOrNull()
        if (e is HttpException) {
            // A missing error body, or a null message, gives "" and so no toast.
            val message = e.response()?.errorBody()?.string()
                ?.let { V_2.h(BaseResponse::class.java, it) }?.message ?: ""
            if (message.isNotEmpty()) viewModel.mutableToast.value = ToastMsg(message)
            // Tracked for every HttpException, whether or not a toast was posted.
            AnalyticsTracker.trackFailure()
        }
    }
}
