/*
 * Describes the steps a running workflow can queue. Each subclass carries what its screen or call
 * needs, plus the id of the module it came from. PickDocument, DocCapture and FaceCapture turn a
 * null allowedStatusCodes into a shared list holding 200. ApiCall requires the list, and End
 * reuses its key as its tag.
 */
package co.belrabex.hyperkyc.ui.models

import co.belrabex.hvqrmodule.objects.HVQRConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hypersnapsdk.objects.HVDocConfig
import co.belrabex.hypersnapsdk.objects.HVFaceConfig
import okhttp3.RequestBody

/**
 * One queued step of a running workflow, tagged with the id of the module it comes from.
 */
sealed class WorkflowUIState(open val tag: String) {

    class PickCountry(
        override val tag: String,
        val textConfigs: Map<String, String>?,
        val countries: List<KycCountry>,
    ) : WorkflowUIState(tag)

    /**
     * allowedStatusCodes is a constructor parameter only and is stored through the default below.
     * documentsOverride is a map keyed twice by string.
     */
    class PickDocument(
        override val tag: String,
        val documents: List<KycDocument>,
        val countryId: String?,
        val url: String?,
        val allowUpload: Boolean,
        val showInstruction: Boolean,
        val showReview: Boolean,
        val supportedUploadFileTypes: List<String>?,
        allowedStatusCodes: List<Int>?,
        val shouldAutoCapture: Boolean,
        val autoCaptureDuration: Int,
        val disableOCR: Boolean,
        val textConfigs: Map<String, String>?,
        val ocrParams: Map<String, String>,
        val ocrHeaders: Map<String, String>,
        val documentsOverride: Map<String, Map<String, WorkflowModule.Properties.DocumentsOverride>>?,
    ) : WorkflowUIState(tag) {
        /**
         * Null becomes the default [200]. An empty list is kept as it is, not replaced.
         */
        val allowedStatusCodes: List<Int> = allowedStatusCodes ?: DEFAULT_STATUS_CODES
    }

    /**
     * Unlike its siblings, the tag is not overridden here but handed to the base class from
     * docCaptureTag. side is a plain copy of docSide.
     */
    class DocCapture(
        docCaptureTag: String,
        val document: KycDocument,
        val docCaptureConfig: HVDocConfig,
        docSide: String,
        val countryId: String?,
        val url: String?,
        allowedStatusCodes: List<Int>?,
        val disableOCR: Boolean,
        val textConfigs: Map<String, String>?,
        val ocrParams: Map<String, String>,
        val ocrHeaders: Map<String, String>,
    ) : WorkflowUIState(docCaptureTag) {
        val side: String = docSide
        val allowedStatusCodes: List<Int> = allowedStatusCodes ?: DEFAULT_STATUS_CODES
    }

    /**
     * The same status-code default as PickDocument applies here: null yields the shared [200].
     */
    class FaceCapture(
        override val tag: String,
        val faceConfig: HVFaceConfig,
        val url: String?,
        val disableLiveness: Boolean,
        val defaultCamera: String?,
        allowedStatusCodes: List<Int>?,
        val textConfigs: Map<String, String>?,
        val requestParams: Map<String, String>,
        val metaData: Map<String, String>,
    ) : WorkflowUIState(tag) {
        val allowedStatusCodes: List<Int> = allowedStatusCodes ?: DEFAULT_STATUS_CODES
    }

    class BarcodeCapture(
        override val tag: String,
        val qrConfig: HVQRConfig,
        val textConfigs: Map<String, String>?,
    ) : WorkflowUIState(tag)

    class Form(
        override val tag: String,
        val type: String,
        val subType: String,
        val sections: List<WorkflowModule.Properties.Section>?,
        val textConfigs: Map<String, String>?,
    ) : WorkflowUIState(tag)

    /**
     * Unlike the capture steps, allowedStatusCodes here has no default and must be given by the
     * caller. requestBody is an OkHttp body that is already built.
     */
    class ApiCall(
        override val tag: String,
        val url: String,
        val method: String,
        val bodyType: String,
        val allowedStatusCodes: List<Int>,
        val headers: Map<String, String>,
        val requestBody: RequestBody,
    ) : WorkflowUIState(tag)

    class WebView(
        override val tag: String,
        val url: String,
        val data: WorkflowModule.Properties.Data?,
    ) : WorkflowUIState(tag)

    /** The workflow ended in key ("auto_approved", "auto_declined" or "needs_review"). */
    class End(val key: String) : WorkflowUIState(key)

    /**
     * Private, so only these classes use it. Every step given null shares this one list instance.
     */
    private companion object {
        val DEFAULT_STATUS_CODES = listOf(200)
    }
}
