package tellania

import com.google.gson.JsonObject

/**
 * Confirms the withdrawal with the session id (verificationCode) and the two codes. Loading shows
 * while it runs; the server's message is shown either way.
 */
suspend fun confirmWithdrawCode(viewModel: TellaNiaViewModel) {
    val request = JsonObject().apply {
        addProperty("session_id", viewModel.verificationCode)
        addProperty("email_code", viewModel.emailCode)
        addProperty("twofa_code", viewModel.twoFactorCode)
    }
    viewModel.mutableLoading.value = true
    val result = viewModel.repository.confirmWithdraw(request)
    viewModel.mutableLoading.value = false
    val response = result.getOrNull()
    if (response != null) {
        viewModel.mutableToast.value = response.message
    } else {
        TellaNiaViewModel.handleError(viewModel, result, "confirmWithdraw")
    }
}

/** Sends the email code again for the same withdrawal session and restarts the countdown. */
suspend fun resendWithdrawCode(viewModel: TellaNiaViewModel) {
    val request = JsonObject().apply { addProperty("session_id", viewModel.verificationCode) }
    val result = viewModel.repository.resendWithdrawCode(request)
    val response = result.getOrNull()
    if (response != null) {
        viewModel.mutableToast.value = response.message
        viewModel.refresh()
    } else {
        TellaNiaViewModel.handleError(viewModel, result, "resendWithdrawCode")
    }
}
