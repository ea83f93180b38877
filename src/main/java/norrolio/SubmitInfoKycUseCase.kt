package norrolio

import app.veldevio.exchange.models.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * The coroutine InfoKycAction launches in the view model's scope: it sends the body it was built
 * with (kyc/level/1); a 200 or 201 answer finishes the screen (finishEvent), any other answer or a
 * failure posts its message (errorEvent; an error answer's own message when it has one). The
 * continuation argument is the compiled form's and is not kept.
 */
class SubmitInfoKycUseCase(
    private val viewModel: InfoKycViewModel,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.submitKycLevel1(body).onSuccess { response ->
            if (response.statusCode == 200 || response.statusCode == 201) {
                viewModel.finishEvent.value = Unit
            } else {
                viewModel.errorEvent.value = response.message
            }
        }.onFailure { e ->
            val error = (e as? HttpException)?.response()?.errorBody()?.string()
            val message = error?.let { runCatching { Gson().fromJson(it, BaseResponse::class.java)?.message }.getOrNull() }
            viewModel.errorEvent.value = if (message.isNullOrEmpty()) e.localizedMessage else message
        }
    }
}
