package app.kyc

import kyc.verification.DocumentType

/**
 * A null path sends no request and leaves both URLs as they were.
 */
suspend fun mediaUploadSuspend(
    newFilePath: String?,
    viewModel: UploadViewModel,
    documentType: DocumentType
) {
    if (newFilePath != null) {
        val result = viewModel.apiService.getUploadLink(newFilePath)
        result.onSuccess { response ->
            if (response?.statusCode == 200 ) {
                // Only a 200 stores the result; PHOTO fills photoUrl, any other type fileUrl.
                if (documentType.type == DocumentType.PHOTO.type) viewModel.photoUrl.value = response.data else viewModel.fileUrl.value = response.data
            }
        }.onFailure { error ->
            // Failures are not reported to the user
            error.localizedMessage
        }
    }
}
