package com.ixrevan.sns.internal.features.presentation.preview.esign

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the verification SDK's (com.ixrevan.sns, not available) e-sign screen model: the
 * screen's state (changed by the state-update coroutines of this package), the submission with its
 * documents, and the download of a document into the cache directory. The SDK's backend is not
 * rebuilt: its applicant repository has no documents to give, so a download fails.
 */
internal class SNSESignViewModel(
    val cacheDir: File,
    val applicantRepository: ApplicantRepository = ApplicantRepository(),
    val downloadDocumentUseCase: DownloadDocumentUseCase = DownloadDocumentUseCase(),
) {
    /** The screen's state. */
    data class MarketViewModel(
        val isLoading: Boolean = false,
        val lastItemVisible: Boolean = false,
        val content: Content = Content(),
    )

    /** What the screen shows besides its flags; the default is the empty screen. */
    data class Content(val documents: List<Document> = emptyList())

    data class Document(val id: Int, val name: String?)

    data class SubmissionResponse(val documents: List<Document>?)

    /** Where documents come from; the SDK's backend is not available, so it has none. */
    class ApplicantRepository {
        fun documentBytes(documentId: Int): ByteArray =
            throw IOException("document $documentId is not available")
    }

    /** Writes a document's bytes into cacheDir under fileName. */
    class DownloadDocumentUseCase {
        fun download(
            cacheDir: File,
            applicantRepository: ApplicantRepository,
            documentId: Int,
            fileName: String,
        ): Result<File> = runCatching {
            File(cacheDir, fileName).apply { writeBytes(applicantRepository.documentBytes(documentId)) }
        }
    }

    private val mutableState = MutableStateFlow(MarketViewModel())
    val state: StateFlow<MarketViewModel> get() = mutableState

    var submissionResponse: SubmissionResponse? = null

    /** Downloaded files by document id. */
    val downloads = mutableMapOf<Int, File>()
    var lastError: Throwable? = null

    suspend fun updateState(update: suspend (MarketViewModel) -> MarketViewModel) {
        mutableState.value = update(mutableState.value)
    }

    suspend fun handleFileDownloadSuccess(documentId: Int, file: File) {
        downloads[documentId] = file
        updateState { HandleFileDownloadSuccessCoroutine()(it) }
    }

    fun handleFileDownloadFailure(documentId: Int, error: Throwable) {
        SNSLogger.log("SNSESignViewModel", "download of $documentId failed: ${error.message}")
        lastError = error
    }
}
