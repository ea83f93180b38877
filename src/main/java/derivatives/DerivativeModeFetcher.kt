/*
 * Runs as a coroutine block that calls the API's switchDerivativeMode and routes the result into
 * the view model's LiveData. priceEvents gets CompletedResult before the request and SilentResult
 * once a result arrives. An HttpException failure shows a toast on tickEvents with the message
 * parsed from the error body. If parsing throws, the toast falls back to the raw body text or the
 * locale's somethingWrong string. Other exception types show nothing. A 200 success stores the
 * returned mode in tradeState.averageType and posts the data to orderResult; any other status code
 * shows the server message as a toast.
 */
package derivatives

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.DerivativeModeResponse
import app.veldevio.exchange.models.ToastMsg
import com.google.gson.Gson
import retrofit2.HttpException
import p2.CompletedResult
import p2.SilentResult
import app.support.UiUtils

class DerivativeModeFetcher(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fetch()
    }


    suspend fun fetch() {
        viewModel.priceEvents.setValue(CompletedResult.INSTANCE)
        val response = viewModel.api.switchDerivativeMode()
        when {
            response.isFailure -> {
                viewModel.priceEvents.setValue(SilentResult.INSTANCE)
                response.exceptionOrNull()?.let { throwable ->
                    if (throwable is HttpException) {
                        // Declared outside the try so the catch can still show the raw body text
                        // when Gson cannot parse it, for example a non-JSON error page.
                        var readErrorBody: String? = null
                        try {
                            val errorBody = throwable.response()?.errorBody()?.string()
                            readErrorBody = errorBody
                            // Gson parses only when a body string was read; with no body, body
                            // stays null and no toast appears.
                            val body = if (throwable.response() != null && throwable.response()?.errorBody() != null && errorBody != null) {
                                Gson().fromJson(errorBody, BaseResponse::class.java)
                            } else {
                                null
                            }
                            val message = body?.message.orEmpty()
                            // An empty or missing message shows no toast.
                            if (message.isNotEmpty()) {
                                viewModel.tickEvents.setValue(ToastMsg(message))
                            }
                        } catch (e: Exception) {
                            val message = readErrorBody
                            if (UiUtils.isNotEmpty(message)) {
                                viewModel.tickEvents.setValue(ToastMsg(message.toString()))
                            } else {
                                // If localeState holds no value, this path shows no toast at all.
                                viewModel.tradeState.localeState.value?.let { viewModel.tickEvents.setValue(ToastMsg(it.somethingWrong)) }
                            }
                        }
                    }
                }
            }

            else -> {
                response.getOrNull()?.let {
                    if (it.statusCode == 200) {
                        viewModel.priceEvents.setValue(SilentResult.INSTANCE)
                        // data must be a DerivativeModeResponse, or this cast throws.
                        val body = it.data as DerivativeModeResponse
                        val homeViewModel = viewModel.tradeState
                        homeViewModel.averageType.setValue(body.mode)
                        viewModel.orderResult.setValue(it.data)
                    } else {
                        viewModel.priceEvents.setValue(SilentResult.INSTANCE)
                        viewModel.tickEvents.setValue(ToastMsg(it.message))
                    }
                }
            }
        }
    }
}
