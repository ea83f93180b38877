/*
 * Runs as a coroutine block that calls the API's fetchSelectedLeverage and reports the outcome
 * through priceEvents and toastEvents. An HttpException shows an error toast with the message
 * parsed from the error body. Any other exception shows its own message. A 200 response shows a
 * success toast and stores data in selectedLeverageText. Any other status code shows the message
 * as an error.
 */
package derivatives

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import retrofit2.HttpException
import p2.CompletedResult
import p2.SilentResult

class PlaceOrderResponseHandler(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** The form its Java launchers build; the completion is not used: the launch supplies its own. */
    constructor(viewModel: DerivativesViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        handle()
    }


    suspend fun handle() {
        val response = viewModel.api.fetchSelectedLeverage()
        // CompletedResult is set only after the request returns, so observers see it and
        // SilentResult in quick succession.
        viewModel.priceEvents.setValue(CompletedResult.INSTANCE)
        when {
            response.isFailure -> {
                response.exceptionOrNull()?.let { throwable ->
                    if (throwable is HttpException) {
                        // The error body is read once and parsed with V_2.h. A missing body or
                        // empty message skips the toast, but SilentResult is still set.
                        val message = throwable.response()?.errorBody()?.string()
                            ?.let { V_2.h(BaseResponse::class.java, it) }?.message.orEmpty()
                        if (message.isNotEmpty()) {
                            viewModel.toastEvents.setValue(ToastMsg(message, ToastType.Error))
                        }
                        viewModel.priceEvents.setValue(SilentResult.INSTANCE)
                    } else {
                        // A null or empty exception message shows no toast.
                        throwable.message?.takeIf { it.isNotEmpty() }?.let {
                            viewModel.toastEvents.setValue(ToastMsg(it, ToastType.Error))
                        }
                        viewModel.priceEvents.setValue(SilentResult.INSTANCE)
                    }
                }
            }

            else -> {
                // A null success value skips every step, including SilentResult.
                response.getOrNull()?.let { data ->
                    viewModel.priceEvents.setValue(SilentResult.INSTANCE)
                    if (data.statusCode == 200) {
                        viewModel.toastEvents.setValue(ToastMsg(data.message, ToastType.Success))
                        // Stored only on status 200, after the success toast.
                        viewModel.selectedLeverageText.setValue(data.data)
                    } else {
                        viewModel.toastEvents.setValue(ToastMsg(data.message, ToastType.Error))
                    }
                }
            }
        }
    }
}
