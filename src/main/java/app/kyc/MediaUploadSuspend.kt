/*
 * Requests an upload link for a new file and stores it on the view model. A PHOTO document's link
 * goes to photoUrl and any other type's link goes to fileUrl. A null path sends no request.
 */
package app.kyc

import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import kyc.verification.DocumentType
import kyc.verification.SuccessState

suspend fun mediaUploadSuspend(
    newFilePath: String?,
    viewModel: UploadViewModel,
    documentType: DocumentType
) {
    if (newFilePath != null) {
        val result = viewModel.apiService.getUploadLink(newFilePath)
        result.onSuccess { response ->
            if (response?.statusCode == 200 ) {
                // Only a 200 status stores the link. Any other status leaves both links and the
                // loading state as they were.
                if (documentType.type == DocumentType.PHOTO.type) viewModel.photoUrl.value = response.data else viewModel.fileUrl.value = response.data
            }
        }.onFailure { error ->
            // A failed request ends the loading state and is shown as an error toast.
            viewModel.loadingEvent.value = SuccessState.INSTANCE
            viewModel.toastEvent.value = ToastMsg(error.localizedMessage.toString(), ToastType.Error)
        }
    }
}
