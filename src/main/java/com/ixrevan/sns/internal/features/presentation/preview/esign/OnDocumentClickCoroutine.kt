/*
 * Downloads one e-sign document by id and passes the result to the view model's success or failure
 * handler, after choosing a file name from the stored submission response.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

import kotlinx.coroutines.CoroutineScope

internal class OnDocumentClickCoroutine(
  private val documentId: Int,
  private val viewModel: SNSESignViewModel
) {
  suspend operator fun invoke(_coroutineScope: CoroutineScope): Unit {
    SNSLogger.log("SNSESignViewModel", "onDocumentClick: downloading $documentId")
    // Nothing is downloaded until a submission response exists.
    val response = viewModel.submissionResponse ?: return
    val document = response.documents?.firstOrNull { it.id == documentId }
    // Falls back to a timestamped .pdf name when the document or its name is missing.
    val fileName = document?.name?.let { "esign_$it" }
      ?: "esign_${System.currentTimeMillis()}.pdf"

    val result = viewModel.downloadDocumentUseCase.download(
        cacheDir = viewModel.cacheDir,
        applicantRepository = viewModel.applicantRepository,
        documentId = documentId,
        fileName = fileName
    )
    result.onSuccess { viewModel.handleFileDownloadSuccess(documentId, it) }

    result.exceptionOrNull()?.let {
        viewModel.handleFileDownloadFailure(documentId, it)
    }
  }
}
