package app.ui.signup

import app.veldevio.exchange.models.request.SignupVerificationCodeWithEmailRequest
import app.veldevio.exchange.models.request.SignupVerificationCodeWithPhoneRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutines SignupViewModel launches to send the sign-up code: each makes the pre-check call
// and hands its result to LoginSuspendLambda, which applies it to the view model's status.

/** Sends the sign-up code by email. */
class SuspendBlock(
    private val viewModel: SignupViewModel,
    private val request: SignupVerificationCodeWithEmailRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applyResult(viewModel, viewModel.repository.preCheckEmail(request))
    }
}

/** Sends the sign-up code by phone. */
class EventListener(
    private val viewModel: SignupViewModel,
    private val request: SignupVerificationCodeWithPhoneRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applyResult(viewModel, viewModel.repository.preCheckPhone(request))
    }
}

/** The call's outcome in the form LoginSuspendLambda reads it: the reply, or kotlin.Result's failure holder. */
private fun applyResult(viewModel: SignupViewModel, result: Result<*>) {
    val outcome: Any? = result.fold({ it }, { results.Result.failure(it) })
    LoginSuspendLambda(viewModel, outcome, null).invokeSuspend(Unit)
}
