/*
 * Loads the default referral from the session store into the view model's referral state. On an
 * HTTP failure it shows the server's error message as an error toast.
 */
package txndetails

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import retrofit2.HttpException

suspend fun fetchReferral(viewModel: WithdrawalViewModel) {
  val result = viewModel.sessionStore.fetchDefault()
  when {
    result.isFailure -> {
      (result.exceptionOrNull() as? HttpException)?.run {
        val error = response()?.errorBody()?.string()?.let {
          V_2.h(BaseResponse::class.java, it)
        }
        var errorLogs = error?.message.orEmpty()
        // An error body without a message produces no toast.
        if (errorLogs.isNotEmpty()) {
          viewModel.toastMessage.value =
            ToastMsg(errorLogs, ToastType.Error)
        }
      }
    }

    else -> result.getOrNull()?.run {
      // A non-200 status leaves referralData at its previous value.
      if (statusCode == 200) {
        viewModel.referralState.referralData.value =
          V_2.h(Referral::class.java, data.asJsonObject.toString())
      }
    }
  }

}
