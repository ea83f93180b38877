package norrolio

import app.veldevio.exchange.ui.kyc_verification.infokyc.submitInfoKyc
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine InfoKycAction launches in the view model's scope: it sends the body it was built
 * with (kyc/level/1); a 200 or 201 answer finishes the screen (finishEvent), any other answer or a
 * failure posts its message (errorEvent). The continuation argument is the compiled form's and is
 * not kept.
 */
class SubmitInfoKycUseCase(
    private val viewModel: InfoKycViewModel,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitInfoKyc(body)
    }
}
