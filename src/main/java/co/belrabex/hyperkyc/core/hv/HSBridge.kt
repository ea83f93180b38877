/*
 * Turns the capture SDK's calls into functions the KYC flow uses: setting it up, opening and
 * closing user sessions, giving it colours, building the capture settings of a document side, and
 * running document, face and QR captures. The three captures share capture, which suspends until
 * the SDK's callback fires. It then returns the response, or throws HSBridgeException when the SDK
 * reports an error or gives no response.
 */
package co.belrabex.hyperkyc.core.hv

import android.app.Activity
import android.content.Context
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hypersnapsdk.HyperSnapSDK
import co.belrabex.hypersnapsdk.objects.HVDocConfig
import co.belrabex.hypersnapsdk.objects.HVResponse
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// The KYC flow's calls into the capture SDK.

internal fun isHyperSnapSDKInitialised(): Boolean = HyperSnapSDK.isInitialised()

/** Authenticates with the access token when the config has one, else with appId and appKey. */
internal fun initHyperSnapSDK(context: Context, config: HyperKycConfig) {
    HyperSnapSDK.init(context, config.appId, config.accessToken ?: config.appKey)
}

internal fun startUserSession(transactionId: String) = HyperSnapSDK.startUserSession(transactionId)

internal fun endUserSession() = HyperSnapSDK.endUserSession()

internal fun setUIColorConfig(activity: Activity, config: HSUIConfig?) {
    // The config is set on the SDK's shared instance, so it holds for the captures that follow; a
    // null config is passed on as it is.
    HyperSnapSDK.getInstance().uiConfig = config
}

/** The capture settings of one document side. */
internal fun sideToDocConfig(
    side: String,
    allowUpload: Boolean,
    supportedFileTypes: List<String>?,
    showInstruction: Boolean,
    showReview: Boolean,
    readBarcode: Boolean,
    shouldAutoCapture: Boolean,
    autoCaptureDuration: Int,
): HVDocConfig = HVDocConfig().apply {
    documentSide = side
    shouldAllowUpload = allowUpload
    // A null list leaves the HVDocConfig's own upload file types as they were.
    supportedFileTypes?.let { supportedUploadFileTypes = it }
    shouldShowInstructionPage = showInstruction
    shouldShowReviewScreen = showReview
    shouldReadBarcode = readBarcode
    // this. names the config's property, which the parameter of the same name hides.
    this.shouldAutoCapture = shouldAutoCapture
    this.autoCaptureDuration = autoCaptureDuration
}

/** Resumes with the SDK's response, or throws HSBridgeException when the SDK reports an error. */
private suspend fun capture(start: (HyperSnapSDK.CaptureCallback) -> Unit): HVResponse =
    suspendCoroutine { continuation ->
        start { error, response ->
            if (error != null || response == null) {
                // A callback with neither an error nor a response also ends here, with a null
                // error and so a null message.
                continuation.resumeWithException(HSBridgeException(error, response))
            } else {
                // suspendCoroutine allows one resume; a second callback from the SDK would throw
                // IllegalStateException.
                continuation.resume(response)
            }
        }
    }

internal suspend fun performDocCapture(
    activity: Activity,
    transactionId: String,
    uiState: WorkflowUIState.DocCapture,
): HVResponse = capture { callback ->
    HyperSnapSDK.startDocCapture(activity, uiState.docCaptureConfig, callback)
}

internal suspend fun performFaceCapture(
    activity: Activity,
    transactionId: String,
    uiState: WorkflowUIState.FaceCapture,
): HVResponse = capture { callback ->
    HyperSnapSDK.startFaceCapture(activity, uiState.faceConfig, callback)
}

/** The scanned code ("qr") and the scan's status ("status"). */
internal suspend fun performBarcodeCapture(
    activity: Activity,
    uiState: WorkflowUIState.BarcodeCapture,
): JSONObject {
    val response = capture { callback -> HyperSnapSDK.startQRScan(activity, uiState.qrConfig, callback) }
    // A response without apiResult gives an empty object, so callers find no "qr" key instead of
    // null.
    return response.apiResult ?: JSONObject()
}
