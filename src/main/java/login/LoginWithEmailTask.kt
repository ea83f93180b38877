/*
 * Sends an email login request through the repository, then passes its outcome to
 * LoginRequestContinuation in a new coroutine on the view model's scope.
 */
package login

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.request.LoginWithEmailRequest
import kotlinx.coroutines.launch
import results.Result

suspend fun LoginViewModel.loginWithEmailTask(request: LoginWithEmailRequest) {
    val emailResult = authRepository.loginWithEmail(request)
    // The launched coroutine is not awaited, so this function can return before the continuation
    // runs.
    viewModelScope.launch {
        LoginRequestContinuation(emailResult.getOrElse { Result.failure(it) }, this@loginWithEmailTask, null).invoke(this, null)
    }
}
