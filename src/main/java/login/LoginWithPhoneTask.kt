/*
 * Sends a phone login request through the repository, then passes its outcome to
 * LoginRequestContinuation in a new coroutine on the view model's scope.
 */
package login

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.request.LoginWithPhoneRequest
import kotlinx.coroutines.launch
import results.Result

suspend fun LoginViewModel.loginWithPhoneTask(request: LoginWithPhoneRequest) {
    val loginResult = authRepository.loginWithPhone(request)
    // The launched coroutine is not awaited, so this function can return before the continuation
    // runs.
    viewModelScope.launch {
        LoginRequestContinuation(loginResult.getOrElse { Result.failure(it) }, this@loginWithPhoneTask, null).invoke(this, null)
    }
}
