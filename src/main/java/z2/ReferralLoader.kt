/*
 * Loads the user's referral data. It sets the loading state, calls the repository, and on a
 * non-null success marks the load finished; for status 200 it also stores a Referral built from
 * the data object. On failure it ends the loading state, and for HTTP errors it reads the error
 * body as a BaseResponse and shows its message as an error toast.
 */
package z2

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import kyc.verification.LoadingState
import kyc.verification.SuccessState
import referral.ReferralViewModel
import retrofit2.HttpException

class ReferralLoader(private val viewModel: ReferralViewModel) {
    suspend fun load() {
        viewModel.loadingState.value = LoadingState.INSTANCE
        val result = viewModel.repository.getReferralLink()
        if (result.isSuccess) {
            val response = result.getOrNull()
            response?.let {
                // Success is set before the status check, so a non-200 reply still ends the
                // loading state without storing a referral. A null response leaves the state at
                // LoadingState.
                viewModel.loadingState.value = SuccessState.INSTANCE
                if (it.statusCode == 200) {
                    val referral = V_2.h<Referral>(
                        Referral::class.java,
                        ((it.data as JsonElement).asJsonObject.toString())
                    )
                    viewModel.state.referral.value = referral
                }
            }
        } else {
            viewModel.loadingState.value = SuccessState.INSTANCE
            val response = result.exceptionOrNull()
            if (response is HttpException) {
                var base: BaseResponse<*>? = null
                val err = response.response()?.errorBody()?.string()
                if (err != null) {
                    // The BaseResponse is only built when an error body exists, so base stays null
                    // otherwise.
                    base = V_2.h<BaseResponse<*>>(BaseResponse::class.java, err)
                }
                // A missing or empty message shows no toast, for example when there is no error
                // body at all.
                if ((base?.message ?: "").length > 0) {
                    val toastMsg = ToastMsg(base?.message ?: "", ToastType.Error)
                    viewModel.toastMsg.value = toastMsg
                }
            }
        }
    }
}
