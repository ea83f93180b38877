/*
 * Fetches the KYC profile and, on status 200, stores its data in localization.kycDetail, which
 * KycVerificationAction later reads to choose a provider. loadingEvents is set to ErrorState
 * before the call and to SuccessState afterwards on every path except a successful result with a
 * null response. Failures are shown as an error toast rather than sent to handleRequestError.
 */
package kyc.verification

import app.support.UiUtils
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import kotlinx.coroutines.CoroutineScope

/** Loads the KYC profile into the view model, or shows the error as a toast. */
class FetchKycProfile(private val viewModel: VerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingEvents.value = ErrorState.INSTANCE
        val result = viewModel.repository.getKycProfile()
        if (result.isSuccess) {
            val response = result.getOrNull()
            if (response != null) {
                // Reset sits inside the null check, so a successful but null response leaves
                // loadingEvents at ErrorState.
                viewModel.loadingEvents.value = SuccessState.INSTANCE
                if (response.statusCode == 200) {
                    viewModel.localization.kycDetail.value = response.data
                }
            }
        } else {
            viewModel.loadingEvents.value = SuccessState.INSTANCE
            val toastEvents = viewModel.toastEvents
            if (UiUtils.isNotEmpty(result.getOrNull()?.message)) {
                toastEvents.value = result.getOrNull()?.message?.let { ToastMsg(it, ToastType.Error) }
            } else {
                // If the exception or its message is null, toString turns it into the text "null",
                // so a toast is always shown.
                toastEvents.value = ToastMsg(result.exceptionOrNull()?.localizedMessage.toString(), ToastType.Error)
            }
        }
    }
}
