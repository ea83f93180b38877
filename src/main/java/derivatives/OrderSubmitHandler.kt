package derivatives

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import p2.CompletedResult
import p2.SilentResult
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Loads future details into the view model and reports the outcome through priceEvents and
 * toastEvents.
 */
internal class OrderSubmitHandler(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** The form its Java launchers build; the completion is not used: the launch supplies its own. */
    constructor(viewModel: DerivativesViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        handle()
    }


    suspend fun handle() {
        val response = viewModel.api.fetchFutureDetails()
        // CompletedResult is set as soon as the call returns. A null success body returns early
        // and leaves it there.
        viewModel.priceEvents.value = CompletedResult.INSTANCE


        if (response.isSuccess) {
            val baseResponse = response.getOrNull() ?: return

            viewModel.priceEvents.value = SilentResult.INSTANCE

            // Transport success is not enough; the body status must also be 200. Otherwise the
            // message shows as an error and selectedFuture is unchanged.
            if (baseResponse.statusCode == HttpURLConnection.HTTP_OK) {

                val message = baseResponse.message
                viewModel.toastEvents.value = ToastMsg(message, ToastType.Success)
                viewModel.selectedFuture.value = baseResponse.data

            } else {
                val message = baseResponse.message
                viewModel.toastEvents.value = ToastMsg(message, ToastType.Error)
            }
            return
        }

        // HttpException failures get a toast only when the parsed error body has a non-empty
        // message; other failures toast the exception's message, if any.
        val failure = response.exceptionOrNull()
        val error = failure as? HttpException
        if (error == null) {
            failure?.message?.takeIf { it.isNotEmpty() }?.let {
                viewModel.toastEvents.value = ToastMsg(it, ToastType.Error)
            }
            viewModel.priceEvents.value = SilentResult.INSTANCE
            return
        }
        val errorBody = error.response()?.errorBody()?.string()

        val baseResponse: BaseResponse<*>? = if (errorBody != null) {
            V_2.h(BaseResponse::class.java, errorBody)
        } else {
            null
        }
        val message = baseResponse?.message.orEmpty()
        if (message.isNotEmpty()) {
            viewModel.toastEvents.value = ToastMsg(message, ToastType.Error)
        }
        viewModel.priceEvents.value = SilentResult.INSTANCE
    }
}
