/*
 * Sends a QR login request made of a fixed "mobile" label, the device name and the scanned token
 * through the view model's repository. The result comes back to the UI only through the view
 * model's errors and scanResults fields. Every failure and every non-null success is also logged
 * to analytics.
 */
package elteRex

import android.os.Build

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.request.QrLoginRequest

import com.google.crypto.tink.shaded.protobuf.V_2

import retrofit2.HttpException

import analytics.AnalyticsTracker

/** Gửi request đăng nhập QR đến server */
class QrLoginSubmitter(
    val token: String,
    val viewModel: QrScanViewModel
) {
    suspend fun submit() {
        val req = QrLoginRequest(
            "mobile",
            Build.DEVICE,
            token
        )
        viewModel.repository.loginWithQr(req).onFailure { e ->
            val httpError = e as? HttpException
            // Only an HTTP 400 becomes a toast; if the error body or its message is missing,
            // orEmpty makes the toast text empty.
            if (httpError != null && httpError.code() == 400) {
                val msg = httpError.response()?.errorBody()?.string()
                    ?.let { (V_2.h(BaseResponse::class.java, it) as BaseResponse<*>?)?.message }
                viewModel.errors.value = ToastMsg(msg.orEmpty())
            }
            Wa.a_2.a.O("login")
            httpError?.response()?.errorBody()?.string()
            AnalyticsTracker.logFailure()
        }.onSuccess { res ->
            val response = res as BaseResponse<*>?
            if (response != null) {
                Wa.a_2.a.O("Account Setup")
                response.toString()
                AnalyticsTracker.logSuccess()
                // A non-null body with any other status code is logged as a success but posts
                // nothing to scanResults.
                if (response.statusCode == 200) {
                    viewModel.scanResults.value = QrLoginSuccess
                }
            }
        }
    }
}
