/*
 * Sends a close-position request for the given payload on the view model's scope and publishes the
 * outcome. marginLevel is set to ErrorState before the result is read, then moves to SuccessState
 * once a response body or an HTTP error body has been handled. balance and totalAmount carry the
 * returned data and the toast.
 */
package futures

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import kotlinx.coroutines.launch
import kyc.verification.ErrorState
import kyc.verification.SuccessState
import retrofit2.HttpException

fun FutureBalanceViewModel.cance(configurationPayload: String) {
    viewModelScope.launch {
        val result = orderRepository.closePosition(configurationPayload)
        marginLevel.value = ErrorState.INSTANCE
        if(result.isSuccess){
            val response=result.getOrNull()
            if (response != null) {
                marginLevel.value= SuccessState.INSTANCE
                // Only status 200 updates balance. Any other code keeps the old balance and shows
                // the server message as an error toast.
                if (response.statusCode==200){
                    balance.value= response.data
                    totalAmount.value=ToastMsg(response.message, ToastType.Success)
                }
                else{
                    totalAmount.value=ToastMsg(response.message, ToastType.Error)
                }
            }
        }
        else{
            val error=result.exceptionOrNull()
            // Failures that are not an HttpException, and a success with a null body, leave
            // marginLevel at ErrorState and show no toast.
            if (error!=null && error is HttpException){
                val errorJsonString = error.response()?.errorBody()?.string()
                val errorResponse = errorJsonString?.let {
                    V_2.h(BaseResponse::class.java, it)
                }
                val message=errorResponse?.message ?: ""
                if (message.isNotEmpty()){
                    totalAmount.value=ToastMsg(message, ToastType.Error)
                }
                marginLevel.value= SuccessState.INSTANCE
            }
        }
    }
}
