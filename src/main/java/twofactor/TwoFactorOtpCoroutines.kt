package twofactor

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import retrofit2.HttpException

/**
 * Asks the server to send a new code for the login session [sessionId] (auth/resend-pre-check by token: the
 * step has no signed-in user yet). The phone login state is
 * Loading meanwhile, then Idle, or Error with the server's message (or the failure's).
 */
suspend fun resendOtpCoroutine(viewModel: TwoFactorViewModel, sessionId: String) {
    viewModel.phoneLoginState.value = TwoFactorViewModel.PhoneLoginState.Loading()
    val body = JsonObject()
    body.addProperty("token", sessionId)
    val result = viewModel.authRepository.deleteJsonObject(body)
    val response = result.getOrNull()
    if (response != null && response.statusCode == 200) {
        viewModel.phoneLoginState.value = TwoFactorViewModel.PhoneLoginState.Success(response.data)
        viewModel.phoneLoginState.value = TwoFactorViewModel.PhoneLoginState.Idle()
    } else {
        val error = result.exceptionOrNull()
        val message = response?.message
            ?: (error as? HttpException)?.response()?.errorBody()?.string()?.let { V_2.h(BaseResponse::class.java, it).message }
            ?: error?.message ?: ""
        viewModel.phoneLoginState.value = TwoFactorViewModel.PhoneLoginState.Error(message)
    }
}

/** The error toast of a phone login state, for screens that show it as a ToastMsg. */
fun TwoFactorViewModel.PhoneLoginState.Error.toToast(): ToastMsg = ToastMsg(message)
