package app.exchange.requests

import app.veldevio.exchange.models.BaseResponse
import com.google.gson.JsonElement

/** Hands a finished order request's result (a kotlin.Result) to the view model's result handling. */
@Suppress("UNCHECKED_CAST")
suspend fun HandleResultJob(result: Any?, viewModel: SpotTradingViewModel) {
    (result as? Result<BaseResponse<JsonElement>>)?.let { viewModel.runAsync(it) }
}
