package login

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.request.LoginWithPhoneRequest
import kotlinx.coroutines.launch

suspend fun LoginViewModel.loginWithPhoneTask(request: LoginWithPhoneRequest) {
    val loginResult = authRepository.loginWithPhone(request)
    // The continuation is launched in viewModelScope, so this returns without waiting, and
    // clearing the view model cancels it.
    viewModelScope.launch {
        loginRequestContinuation(loginResult, this@loginWithPhoneTask)
    }
}
