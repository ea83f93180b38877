package app.kyc

import app.api.requests.ExchangeApiCalls
import app.network.RetrofitHolder
import app.network.UploadApi
import app.socket.HomeViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.veldevio.exchange.models.ToastMsg
import com.google.android.gms.internal.measurement.g1_2
import java.io.File
import kyc.verification.DocumentType
import kyc.verification.FuturesUiState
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
    private val preferences: HomeViewModel
) : ViewModel() {
    val photoUrl = MutableLiveData<String?>()
    val fileUrl = MutableLiveData<String?>()
    private val _toastEvent = SingleLiveEvent<ToastMsg>()
    val toastEvent: SingleLiveEvent<ToastMsg> = _toastEvent

    private val _loadingEvent = SingleLiveEvent<FuturesUiState>()
    val loadingEvent: SingleLiveEvent<FuturesUiState> = _loadingEvent


    val canSubmit = MutableLiveData(false)

    val isLoading = MutableLiveData<Boolean>()
    val selectedFile = MutableLiveData<String?>()
    val notes = MutableLiveData<String?>("")
    val contactInfo = MutableLiveData<String?>("")

    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>("")
    val description = MutableLiveData<String?>()
    val descriptionDetail = MutableLiveData<String?>("")
    val name = MutableLiveData<String?>()
    val nameDetail = MutableLiveData<String?>("")
    val hasSubtitle = MutableLiveData(false)
    val hasDescription = MutableLiveData(false)
    val hasName = MutableLiveData(false)
    val sessionId = MutableLiveData<String?>()
    val authToken = MutableLiveData<String?>()
    val isTermsAccepted = MutableLiveData(true)
    val isPrivacyAccepted = MutableLiveData(true)
    val isBusy = MutableLiveData(false)
    val hasError = MutableLiveData<Boolean?>()

    /**
     * A null title, description or name returns early, so canSubmit keeps its previous value
     * instead of becoming false.
     */
    fun updateCanSubmit(){
        val titleValue = title.value ?: return
        val descriptionValue = description.value ?: return
        val nameValue = name.value ?: return
        // isBusy and hasError must be exactly false; a null hasError, as before it is first set,
        // makes the form invalid.
        val isValid = isBusy.value == false &&
                hasError.value == false &&
                titleValue.length > 0 &&
                descriptionValue.length > 0 &&
                nameValue.length > 0 &&
                (if (hasSubtitle.value == true) subtitle.value.toString().length > 0 else true) &&
                (if (hasDescription.value == true) descriptionDetail.value.toString().length > 0 else true) &&
                (if (hasName.value == true) nameDetail.value.toString().length > 0 else true)
        canSubmit.value = isValid
    }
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
                callApi?.enqueue(g1_2(this , documentType, false))

            }



    }
}
