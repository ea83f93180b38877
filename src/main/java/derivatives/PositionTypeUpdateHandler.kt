/*
 * Runs as a coroutine block that sends {"type": typeName} to updatePositionType for the position
 * whose id is positionIdText parsed as an Int. It reports the outcome through loadEvents and
 * toastEvents. An HttpException shows an error toast with the message parsed from the error body.
 * Any other exception shows its own message. A 200 response posts data to reloadEvents and then
 * shows a success toast. Any other status code shows the message as an error.
 */
package derivatives

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import retrofit2.HttpException
import p2.CompletedResult
import p2.SilentResult

class PositionTypeUpdateHandler(private val viewModel: DerivativesViewModel, private val positionIdText: String, private val typeName: String) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        update()
    }


    suspend fun update() {
        val requestBody = JsonObject().apply {
            addProperty("type", typeName)
        }
        // toInt throws NumberFormatException for non-integer text, before any request is sent or
        // loadEvents is set.
        val response = viewModel.api.updatePositionType(positionIdText.toInt(), requestBody)
        // CompletedResult is set only after the request returns, and SilentResult follows in each
        // handled branch.
        viewModel.loadEvents.setValue(CompletedResult.INSTANCE)
        when {
            response.isFailure -> {
                response.exceptionOrNull()?.let { throwable ->
                    if (throwable is HttpException) {
                        // A missing body or empty parsed message skips the toast, but loadEvents
                        // still gets SilentResult.
                        val message = throwable.response()?.errorBody()?.string()
                            ?.let { V_2.h(BaseResponse::class.java, it) }?.message.orEmpty()
                        if (message.isNotEmpty()) {
                            viewModel.toastEvents.setValue(ToastMsg(message, ToastType.Error))
                        }
                        viewModel.loadEvents.setValue(SilentResult.INSTANCE)
                    } else {
                        // A null or empty exception message shows no toast.
                        throwable.message?.takeIf { it.isNotEmpty() }?.let {
                            viewModel.toastEvents.setValue(ToastMsg(it, ToastType.Error))
                        }
                        viewModel.loadEvents.setValue(SilentResult.INSTANCE)
                    }
                }
            }

            else -> {
                // A null success value skips every step, including SilentResult.
                response.getOrNull()?.let { data ->
                    viewModel.loadEvents.setValue(SilentResult.INSTANCE)
                    if (data.statusCode == 200) {
                        // reloadEvents is set before the success toast.
                        viewModel.reloadEvents.setValue(data.data)
                        viewModel.toastEvents.setValue(ToastMsg(data.message, ToastType.Success))
                    } else {
                        viewModel.toastEvents.setValue(ToastMsg(data.message, ToastType.Error))
                    }
                }
            }
        }
    }
}
