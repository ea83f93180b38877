/*
 * Fetches the futures positions and balance on the view model's scope. marginLevel is set to
 * ErrorState before the result is read and to SuccessState once there is a body or a failure. On
 * status 200 it publishes the balance and the positions converted to open-position histories.
 */
package futures

import androidx.lifecycle.viewModelScope
import app.socket.HomeViewModel
import app.veldevio.exchange.models.FutureOrderPosition
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import kotlinx.coroutines.launch
import kyc.verification.ErrorState
import kyc.verification.SuccessState

fun FutureBalanceViewModel.load() {
    viewModelScope.launch {
        val result = orderRepository.getV1()
        marginLevel.value= ErrorState.INSTANCE
        if (result.isSuccess) {
            val response = result.getOrNull()
            if(response!=null){
                marginLevel.value= SuccessState.INSTANCE
                if (response.statusCode == 200) {
                    // The cast throws if data is not a FutureOrderPosition, so neither available
                    // nor openPositions changes.
                    val dataForLogin = response.data as FutureOrderPosition
                    available.value=dataForLogin.balance
                    balanceSource.openPositions.value= HomeViewModel.toOpenPositionHistories(dataForLogin.positions)
                }
                else {
                    totalAmount.value = ToastMsg(response.message, ToastType.Error)
                }
            }
        } else {
            marginLevel.value= SuccessState.INSTANCE
            // The generic error toast needs loaded localization. With no locale yet, a failure
            // only updates marginLevel.
            balanceSource.localeState.value?.let {
                totalAmount.value = ToastMsg(it.somethingWrong, ToastType.Error)
            }
        }
    }
}
