package app.kyc

import app.api.requests.ExchangeApiCalls
import app.network.RetrofitHolder
import app.network.UploadApi
import app.socket.HomeViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.UploadFileUrl
import com.google.gson.JsonObject
import java.io.File
import kyc.verification.DocumentType
import kyc.verification.FuturesUiState
import kyc.verification.SuccessState
import kyc.verification.VerifyKycDocumentsModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the upload form's input, validation flags and request results as LiveData for the view to
 * observe.
 */
class UploadViewModel(
    val apiService: ExchangeApiCalls,
    val preferences: HomeViewModel
) : ViewModel() {
    /** The upload links for the selfie and for the bank statement. */
    val photoUrl = MutableLiveData<UploadFileUrl?>()
    val fileUrl = MutableLiveData<UploadFileUrl?>()
    private val _toastEvent = SingleLiveEvent<ToastMsg>()
    val toastEvent: SingleLiveEvent<ToastMsg> = _toastEvent

    private val _loadingEvent = SingleLiveEvent<FuturesUiState>()
    val loadingEvent: SingleLiveEvent<FuturesUiState> = _loadingEvent


    val canSubmit = MutableLiveData(false)

    /** The selfie that waits to be uploaded. */
    val isLoading = MutableLiveData<VerifyKycDocumentsModel?>()
    /** The bank statement (PDF) that waits to be uploaded. */
    val selectedFile = MutableLiveData<VerifyKycDocumentsModel?>()
    /** The messages of the finished selfie and bank statement uploads. */
    val notes = MutableLiveData<String?>("")
    val contactInfo = MutableLiveData<String?>("")
    /** The keys of the uploaded selfie and bank statement, sent with the form. */
    val selfieSnippet = MutableLiveData<String?>()
    val bankStatement = MutableLiveData<String?>()

    val fundSource = MutableLiveData<String?>()
    val fundSourceText = MutableLiveData<String?>("")
    val purposeOfTxs = MutableLiveData<String?>()
    val purposeOfTxsText = MutableLiveData<String?>("")
    val methodOfPayment = MutableLiveData<String?>()
    val methodOfPaymentText = MutableLiveData<String?>("")
    val fundSourceTextEnabled = MutableLiveData(false)
    val purposeOfTxsTextEnabled = MutableLiveData(false)
    val methodOfPaymentTextEnabled = MutableLiveData(false)
    val sessionId = MutableLiveData<String?>()
    val authToken = MutableLiveData<String?>()
    val isTermsAccepted = MutableLiveData(true)
    val isPrivacyAccepted = MutableLiveData(true)
    val isBusy = MutableLiveData(false)
    val hasError = MutableLiveData<Boolean?>()

    /**
     * A null fundSource, purposeOfTxs or methodOfPayment returns early, so canSubmit keeps its previous value
     * instead of becoming false.
     */
    fun updateCanSubmit(){
        val titleValue = fundSource.value ?: return
        val descriptionValue = purposeOfTxs.value ?: return
        val nameValue = methodOfPayment.value ?: return
        // isBusy and hasError must be exactly false; a null hasError, as before it is first set,
        // makes the form invalid.
        val isValid = isBusy.value == false &&
                hasError.value == false &&
                titleValue.length > 0 &&
                descriptionValue.length > 0 &&
                nameValue.length > 0 &&
                (if (fundSourceTextEnabled.value == true) fundSourceText.value.toString().length > 0 else true) &&
                (if (purposeOfTxsTextEnabled.value == true) purposeOfTxsText.value.toString().length > 0 else true) &&
                (if (methodOfPaymentTextEnabled.value == true) methodOfPaymentText.value.toString().length > 0 else true)
        canSubmit.value = isValid
    }
    /** Asks for a link to upload a file with [extension] to (photoUrl or fileUrl, by [documentType]). */
    suspend fun requestUploadUrl(extension: String?, documentType: DocumentType) =
        mediaUploadSuspend(extension, this, documentType)

    /** Sends the advanced KYC form (kyc/level/3). */
    suspend fun submitAdvancedKyc(body: JsonObject) = submitDataSuspend(this, body)

    /** Sends the advanced KYC form again after a rejection. */
    suspend fun resubmitAdvancedKyc(body: JsonObject) = updateDataSuspend(this, body)

    fun uploadFile(link: String, fileFormat: String, filePath: String, documentType: DocumentType) {

        val file = File(filePath)
        // An unparsable fileFormat gives a null media type, so the body is sent without a content
        // type.
        val photoFileRequestBody =
            file.asRequestBody(fileFormat.toMediaTypeOrNull())

            // Built on first upload and reused through RetrofitHolder by later uploads.
            if (RetrofitHolder.retrofit == null) {
                RetrofitHolder.retrofit = Retrofit.Builder()
                    .baseUrl("http://www.google.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            RetrofitHolder.retrofit?.let {
                val uploadFileApi = it.create(UploadApi::class.java)

                val callApi =
                    uploadFileApi?.uploadFileToUrl(
                        link, photoFileRequestBody
                    )
                // The request runs asynchronously, so this returns before the upload completes.
                callApi?.enqueue(UploadCallback(documentType))

            }



    }

    /**
     * The end of one upload: the uploaded file's key is kept for the form (selfieSnippet for a
     * PHOTO, bankStatement otherwise) and the server's message is posted to notes or contactInfo,
     * whose observers show the uploaded file. A failed upload is shown as an error toast. Either
     * way the loading state ends.
     */
    private inner class UploadCallback(private val documentType: DocumentType) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            _loadingEvent.value = SuccessState.INSTANCE
            if (!response.isSuccessful) {
                _toastEvent.value = ToastMsg(response.message(), ToastType.Error)
                return
            }
            if (documentType.type == DocumentType.PHOTO.type) {
                selfieSnippet.value = photoUrl.value?.key
                notes.value = response.message()
            } else {
                bankStatement.value = fileUrl.value?.key
                contactInfo.value = response.message()
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            _loadingEvent.value = SuccessState.INSTANCE
            _toastEvent.value = ToastMsg(t.localizedMessage.toString(), ToastType.Error)
        }
    }
}
