/*
 * Collects the results of a KYC flow into one Parcelable object: an optional country result, an
 * optional face result, and lists of document, API, form, webview and barcode results. Capture
 * responses become DocData or FaceData through companion `from` builders. Each builder copies
 * image paths and headers, keeps the raw API JSON, parses it with Gson into a typed BaseResponse,
 * and then reads the action from the parsed body. OkHttp responses become APIData in the same way.
 * Each module result carries a tag, serialized as "moduleId", and a map of string variables.
 */
package co.belrabex.hyperkyc.data.models.result

import android.os.Build
import android.os.Parcelable
import android.util.Log

import androidx.annotation.Keep

import co.belrabex.hyperkyc.data.network.BaseResponse
import co.belrabex.hyperkyc.data.network.DocCaptureApiDetail
import co.belrabex.hyperkyc.data.network.FaceCaptureApiDetail
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.toMap
import co.belrabex.hypersnapsdk.objects.HVResponse

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import kotlinx.parcelize.Parcelize

import okhttp3.Response

import org.json.JSONObject

/**
 * Root container. The fields are internal vars, so only this module can replace or fill them.
 * Public getters hand out the lists typed as read-only List, so outside callers get no mutating
 * methods.
 */
@Keep
@Parcelize
data class HyperKycData(
    internal var countryResult: CountryResult? = null,
    internal var docResultList: ArrayList<DocResult> = arrayListOf(),
    internal var faceResult: FaceResult? = null,
    internal var apiResultList: ArrayList<APIResult> = arrayListOf(),
    internal var formResultList: ArrayList<FormResult> = arrayListOf(),
    internal var webviewResultList: ArrayList<WebviewResult> = arrayListOf(),
    internal var barcodeResultList: ArrayList<BarcodeResult> = arrayListOf(),
) : Parcelable {
    /**
     * The base URL and region come only from countryResult, so both are null until a country
     * result has been set.
     */
    internal fun baseUrl() = countryResult?.baseUrl
    internal fun selectedRegion() = countryResult?.region
    fun selectedCountryId() = countryResult?.id
    fun selectedCountryName() = countryResult?.name

    fun countryResult(): CountryResult? = countryResult
    fun docResultList(): List<DocResult> = docResultList
    fun faceResult(): FaceResult? = faceResult
    fun apiResultList(): List<APIResult> = apiResultList
    fun formResultList(): List<FormResult> = formResultList
    fun webviewResultList(): List<WebviewResult> = webviewResultList
    fun barcodeResultList(): List<BarcodeResult> = barcodeResultList

    /**
     * The country selected for the flow, plus its region and base URL. `tag` serializes as
     * "moduleId" under Gson.
     */
    @Keep
    @Parcelize
    data class CountryResult(
        @SerializedName("moduleId") internal val tag: String,
        internal var id: String? = null,
        internal var name: String? = null,
        internal var region: String? = null,
        internal var baseUrl: String? = null,
        internal var variables: HashMap<String, String?> = hashMapOf()
    ) : Parcelable {
        fun tag() = tag
        fun countryId() = id
        fun countryName() = name
        fun region() = region
        fun baseUrl() = baseUrl
    }

    /**
     * Holds one document module's result. `docDataList` has one DocData entry per captured side.
     */
    @Keep
    @Parcelize
    data class DocResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val documentId: String,
        internal val docDataList: ArrayList<DocData>,
        internal var variables: HashMap<String, String?> = hashMapOf(),
    ) : Parcelable {
        /**
         * Lists the action of each side and drops sides without one. For example, a front side
         * with "pass" and a back side with a null action give ["pass"].
         */
        internal val actions
            get() = docDataList()
                .mapNotNull { it.action() }

        fun tag() = tag
        fun documentId() = documentId
        fun docDataList(): List<DocData> = docDataList
    }


    /**
     * Holds one captured document side. The raw body is kept next to the parsed one, so the
     * original JSON stays available when parsing fails.
     */
    @Keep
    @Parcelize
    data class DocData(
        internal var side: String? = null,
        internal var docImagePath: String? = null,
        internal var action: String? = null,
        internal var responseHeaders: Map<String, String>? = null,
        internal var responseBody: BaseResponse<DocCaptureApiDetail>? = null,
        internal var responseBodyRaw: String? = null,
    ) : Parcelable {
        companion object {
            /**
             * The order matters here. responseBodyRaw must be set before Gson parses it, and
             * action can only be read from the parsed body.
             */
            internal fun from(gson: Gson, side: String?, hvResponse: HVResponse) = DocData().apply {
                // In non-release builds, logs the whole response at VERBOSE. The tag is the simple
                // name of the caller's class.
                if (!isRelease()) {
                    // Log tag: simple name of the calling class, without anonymous class suffixes
                    var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                        ?: DocData::class.java.canonicalName
                    val matcher = ANON_CLASS_PATTERN.matcher(logTag)
                    if (matcher.find()) {
                        logTag = matcher.replaceAll("")
                    }
                    // Keeps the tag within the 23-character limit that Android placed on log tags
                    // before O.
                    if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        logTag = logTag.substring(0, 23)
                    }
                    Log.println(Log.VERBOSE, logTag, "get() called, hvResponse: $hvResponse ")
                }
                this.side = side
                docImagePath = hvResponse.imageURI
                // The safe cast gives null when toMap's result is not a Map at all. Because of
                // generic erasure, the key and value types are not checked.
                responseHeaders = hvResponse.apiHeaders.toMap() as? Map<String, String>
                val apiResponseType = TypeToken.getParameterized(
                    BaseResponse::class.java,
                    DocCaptureApiDetail::class.java
                ).type

                // A null apiResult leaves the raw body null. Gson then returns null for it, so
                // responseBody ends up null without an error.
                this.responseBodyRaw = hvResponse.apiResult?.toString()

                // A parse failure is logged and becomes a null responseBody instead of an
                // exception, so capture handling goes on.
                responseBody = runCatching<BaseResponse<DocCaptureApiDetail>> {
                    gson.fromJson(responseBodyRaw, apiResponseType)
                }.onFailure {
                    var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                        ?: DocData::class.java.canonicalName
                    val matcher = ANON_CLASS_PATTERN.matcher(logTag)
                    if (matcher.find()) {
                        logTag = matcher.replaceAll("")
                    }
                    if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        logTag = logTag.substring(0, 23)
                    }
                    Log.println(
                        Log.ERROR,
                        logTag,
                        "Failed to parse responseBodyRaw: $responseBodyRaw " +
                            (it.localizedMessage?.let { message -> "\n$message" } ?: "")
                    )
                }.getOrNull()
                // Stays null when the body is missing or could not be parsed.
                action = responseBody?.action()
            }
        }

        fun side() = side
        fun docImagePath() = docImagePath
        fun action() = action
        fun responseHeaders() = responseHeaders
        fun responseBody() = responseBody

        /**
         * Taken from the parsed body's metadata. A blank id is reported as null.
         */
        val requestId
            get() = responseBody?.metadata?.requestId?.nullIfBlank()

        /**
         * OCR counts as successful only when the first detail has non-null fieldsExtracted. An
         * empty or missing details list gives false.
         */
        fun isOCRSuccess(): Boolean {
            val hasFields = responseBody?.result?.details
                ?.firstOrNull()
                ?.fieldsExtracted != null
            return hasFields
        }

        /**
         * Gives false when no parsed body exists, whatever the allowed codes are.
         */
        fun isSuccess(allowedStatusCodes: List<Int>) =
            responseBody?.isSuccess(allowedStatusCodes) ?: false

    }


    /**
     * Holds the face module's result, which is a single FaceData plus the module's variables.
     */
    @Keep
    @Parcelize
    data class FaceResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val faceData: FaceData,
        internal var variables: HashMap<String, String?> = hashMapOf()
    ) : Parcelable {
        fun tag() = tag
        fun faceData() = faceData
    }


    /**
     * Holds one face capture. videoPath is not set by `from`, so it keeps whatever other code
     * assigns.
     */
    @Keep
    @Parcelize
    data class FaceData(
        internal var croppedFaceImagePath: String? = null,
        internal var fullFaceImagePath: String? = null,
        internal var videoPath: String? = null,
        internal var action: String? = null,
        internal var responseHeaders: Map<String, String>? = null,
        internal var responseBody: BaseResponse<FaceCaptureApiDetail>? = null,
        internal var responseBodyRaw: String? = null,
    ) : Parcelable {
        companion object {
            /**
             * Unlike DocData.from, this builder does not wrap the Gson call, so a parse exception
             * reaches the caller.
             */
            internal fun from(gson: Gson, hvResponse: HVResponse) = FaceData().apply {
                croppedFaceImagePath = hvResponse.imageURI
                fullFaceImagePath = hvResponse.fullImageURI
                responseHeaders = hvResponse.apiHeaders.toMap() as? Map<String, String>
                val apiResponseType = TypeToken.getParameterized(
                    BaseResponse::class.java,
                    FaceCaptureApiDetail::class.java
                ).type
                responseBodyRaw = hvResponse.apiResult.toString()
                responseBody = gson.fromJson(responseBodyRaw, apiResponseType)
                action = responseBody?.action()
            }
        }

        fun croppedFaceImagePath() = croppedFaceImagePath
        fun fullFaceImagePath() = fullFaceImagePath
        fun videoPath() = videoPath
        fun action() = action
        fun responseHeaders() = responseHeaders
        fun responseBody() = responseBody

        val requestId
            get() = responseBody?.metadata?.requestId?.nullIfBlank()

        /**
         * Reads liveness from the first detail only. It gives false when the body, the details
         * list or its first entry is missing.
         */
        fun isFaceLive(): Boolean {
            return responseBody?.result?.details?.let {
                val detailsData = it.firstOrNull()
                detailsData?.isFaceLive() ?: false
            } ?: false
        }

        fun isSuccess(allowedStatusCodes: List<Int>) =
            responseBody?.isSuccess(allowedStatusCodes) ?: false

        /**
         * Returns null when there is no parsed body. Otherwise it takes the first non-null value
         * in this order: the body's own error message, the first detail's error, the caller's
         * default, and finally the fixed fallback text.
         */
        fun errorMessage(defaultErrorMsg: String? = null): String? {
            return responseBody?.let {
                it.errorMessage() ?: it.result?.details?.let { details ->
                    val detailsData = details.firstOrNull()
                    detailsData?.error
                } ?: defaultErrorMsg ?: "Face capture failed!"
            }
        }

    }


    /**
     * Holds the result of one API module call, which is the HTTP data plus the module's variables.
     */
    @Keep
    @Parcelize
    data class APIResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val apiData: APIData,
        internal var variables: HashMap<String, String?> = hashMapOf()
    ) : Parcelable {
        fun tag() = tag
        fun apiData() = apiData
    }

    @Keep
    @Parcelize
    data class APIData(
        internal var responseCode: Int? = null,
        internal var responseBodyRaw: String? = null,
        internal var responseHeaders: Map<String, List<String>>? = null,
    ) : Parcelable {
        companion object {
            /**
             * string() reads and consumes the OkHttp body, so the response body cannot be read
             * again afterwards. toMultimap keeps repeated headers as lists.
             */
            internal fun from(response: Response) = APIData().apply {
                responseCode = response.code
                responseBodyRaw = response.body?.string()
                responseHeaders = response.headers.toMultimap()
            }
        }

        fun statusCode() = responseCode
        fun responseBodyRaw() = responseBodyRaw
        fun responseHeaders() = responseHeaders

        /**
         * Derives isSuccess from the response body's statusCode
         *
         * @param allowedStatusCodes The allowed status codes
         * @return Boolean - If responseBodyRaw contains an action or statusCode is allowed
         */
        fun isSuccess(allowedStatusCodes: List<Int>): Boolean {
            // Any exception gives false. This covers null or invalid JSON and a statusCode that is
            // missing or not numeric. For example, {"statusCode":"200"} with allowed [200] gives
            // true, and {"statusCode":"500"} with no summary action and allowed [200] gives false.
            return runCatching {
                val jsonObject = JSONObject(responseBodyRaw)
                // optString returns "" rather than null when summary has no action, so a blank
                // value is treated as no action.
                val action = jsonObject.optJSONObject("result")
                    ?.optJSONObject("summary")?.optString("action")?.nullIfBlank()
                // optString also turns a numeric 200 into "200", so both string and number forms
                // parse.
                val statusCode = jsonObject.optString("statusCode").toInt()
                action != null || statusCode in allowedStatusCodes
            }.getOrElse { false }
        }

        /**
         * Uses the first value of "x-request-id", or of "X-HV-Request-Id" when the first is
         * absent. Blank values become null.
         */
        val requestId: String?
            get() = responseHeaders
                ?.let { headers ->
                    headers["x-request-id"] ?: headers["X-HV-Request-Id"]
                }
                ?.firstOrNull()
                ?.nullIfBlank()
    }

    /**
     * A form module keeps only its tag and the variables it collected.
     */
    @Keep
    @Parcelize
    data class FormResult(
        @SerializedName("moduleId") internal val tag: String,
        internal var variables: HashMap<String, String?> = hashMapOf()
    ) : Parcelable {
        fun tag() = tag
    }

    /**
     * Holds the result of a webview module, which is its raw data plus the module's variables.
     */
    @Keep
    @Parcelize
    data class WebviewResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val webviewData: WebviewData,
        internal var variables: HashMap<String, String?> = hashMapOf()
    ) : Parcelable {
        fun tag() = tag
        fun webviewData() = webviewData
    }

    @Keep
    @Parcelize
    data class WebviewData(internal var rawData: String? = null) : Parcelable {
        fun rawData() = rawData
    }

    /**
     * barcodeStatus has no public getter, so only code in this module can read it.
     */
    @Keep
    @Parcelize
    data class BarcodeResult(
        @SerializedName("moduleId") internal val tag: String,
        internal var barcodeData: String? = null,
        internal var barcodeStatus: String? = null,
        internal var variables: HashMap<String, String?> = hashMapOf()
    ) : Parcelable {
        fun tag() = tag
        fun barcodeData() = barcodeData
    }

    companion object {
        const val ARG_KEY = "hyperKycData"
    }

}
