package signup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine VerificationAction launches to ask for a new sign-up code (resendSignupCodeCoroutine). */
class ResendCodeTask(
    private val viewModel: SignupVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendSignupCodeCoroutine()
    }
}

/** The coroutine VerificationAction launches to verify the typed code and sign up (signupCoroutine). */
class VerifyCodeTask(
    private val viewModel: SignupVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signupCoroutine()
    }
}
