package resetpassword.ui

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that ResetPasswordAction launches:
 * sends the reset body through ResetPasswordRequest.
 */
class ForgotPasswordViewModel(
    private val viewModel: ResetPasswordViewModel,
    private val body: JsonObject,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResetPasswordRequest(viewModel, body).send()
    }
}
