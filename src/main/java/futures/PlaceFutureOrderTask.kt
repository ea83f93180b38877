/*
 * Sends new stop-loss and take-profit levels for a symbol on the view model's scope and reports
 * the outcome like the close-position request. marginLevel goes to ErrorState before the result is
 * read and to SuccessState after a body or an HTTP error body is handled. margin takes the
 * returned data on status 200, and totalAmount carries the toast. PlaceFutureOrderTask wraps the
 * call as a suspend lambda for launchers.
 */
package futures

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import app.support.isNotEmpty
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kyc.verification.ErrorState
import kyc.verification.SuccessState
import retrofit2.HttpException

fun FutureBalanceViewModel.placeFutureOrder(
    symbol: String,
    stopLoss: String?,
    takeProfit: String?
) {
    viewModelScope.launch {
        // Each level is added only when non-empty. Passing only a stop loss sends a lone
        // "stoploss" property, and two empty values send an empty object.
        val jsonObject = JsonObject()
        if (isNotEmpty(stopLoss))
            jsonObject.addProperty("stoploss", stopLoss)
        if (isNotEmpty(takeProfit))
            jsonObject.addProperty("takeprofit", takeProfit)
        val result = orderRepository.modifyStops(symbol,jsonObject)
        marginLevel.value= ErrorState.INSTANCE
        if(result.isSuccess){
            val response=result.getOrNull()
            if (response != null) {
                marginLevel.value= SuccessState.INSTANCE
                if (response.statusCode==200){
                    margin.value= response.data
                    totalAmount.value= ToastMsg(response.message, ToastType.Success)
                }
                else{
                    totalAmount.value= ToastMsg(response.message, ToastType.Error)
                }
            }
        }
        else{
            val error=result.exceptionOrNull()
            if (error!=null && error is HttpException){
                val errorJsonString = error.response()?.errorBody()?.string()
                val errorResponse = errorJsonString?.let {
                    V_2.h(BaseResponse::class.java, it)
                }
                // A missing error body, or one without a message, gives an empty message. That
                // suppresses the toast but still moves marginLevel to SuccessState.
                val message:String=errorResponse?.message ?: ""
                if (message.isNotEmpty()){
                    totalAmount.value= ToastMsg(message, ToastType.Error)
                }
                marginLevel.value= SuccessState.INSTANCE
            }
        }
    }

}

/**
 * The coroutine that runs [placeFutureOrder], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class PlaceFutureOrderTask(private val viewModel: FutureBalanceViewModel, private val symbol: String, private val stopLoss: String?, private val takeProfit: String?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // placeFutureOrder launches its own coroutine, so invoke returns before the request
        // finishes and the given scope is not used.
        viewModel.placeFutureOrder(symbol, stopLoss, takeProfit)
    }
}
