package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import co.belrabex.hyperkyc.core.hv.sideToDocConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.data.models.Workflow
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.typeNames

// This file holds one part of a larger view model class. It contains the methods that
// write update results (country, documents, face, form and webview data) into the
// shared HyperKYC state and log those updates. Members used here but declared elsewhere:
//   private fun HashMap<String, String>.addDynamicVariables(moduleId: String)
//   private fun getModuleForType(moduleType: String): WorkflowModule?
//   val gson: Gson
//   val hyperKycData: HyperKycData
class MainVM(private val application: Application, workflow: Workflow) : AndroidViewModel(application) {
/**
 * Accessing this before it is assigned throws UninitializedPropertyAccessException.
 */
private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>
/**
 * Index of the current item in workflowUIStateList. The doc-capture update treats it as the
 * PickDocument position.
 */
private var currentFlowPos = 0
internal fun updateCountryResult(kycCountry: KycCountry) {
        // Logging runs only in non-release builds.
        if (!isRelease()) {
            // Index 0 of a fresh stack trace is this method and index 1 is its caller, so the tag
            // is the caller's simple class name. The canonical name is used only when the trace
            // has no caller frame.
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            // Tags over 23 characters are rejected by Android logging before API 26, so they are
            // cut to 23 there; a 30-character class name keeps only its first 23 characters.
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(Log.DEBUG, logTag, "updateCountryResult() called with: kycCountry = [$kycCountry] ")
        }
        // The whole country result is replaced on every call, so nothing from an earlier selection
        // is kept. countryId is null when the workflow has no "countries" module.
        hyperKycData.countryResult = HyperKycData.CountryResult(
            countryId = getModuleForType("countries")?.id,
            selCountryID = kycCountry.id,
            selCountryName = kycCountry.name,
            selCountryRegion = kycCountry.region,
            baseUrl = kycCountry.baseUrl
        ).apply {
            variables["countryId"] = kycCountry.id
            variables["region"] = kycCountry.region
            variables["baseUrl"] = kycCountry.baseUrl
        }
    }

    fun updateDocCaptureUiStates(newDocument: KycDocument) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "updateDocCaptureUiStates() called with: newDocument: [$newDocument] ")
        }
        // Precondition: the item at currentFlowPos must be a PickDocument, otherwise this throws
        // IllegalStateException. If currentFlowPos is outside the list, the lookup itself throws.
        val uiState = workflowUIStateList[currentFlowPos]
                as? WorkflowUIState.PickDocument
            ?: throw IllegalStateException("Cannot update documents if current flow item is not PickDocument")

        val tag = uiState.tag
        val disableOCR = uiState.disableOCR
        val allowedStatusCodes = uiState.allowedStatusCodes
        val url = uiState.url
        val countryId = uiState.countryId
        val documentOverride = uiState.documentsOverride
        val ocrParams = uiState.ocrParams.toMutableMap()
        val ocrHeaders = uiState.ocrHeaders.toMutableMap()
        val textConfigs = uiState.textConfigs
        val allowUpload = uiState.allowUpload
        val supportedUploadFileTypes = uiState.supportedUploadFileTypes
        val showInstruction = uiState.showInstruction
        val showReview = uiState.showReview
        val shouldAutoCapture = uiState.shouldAutoCapture
        val autoCaptureDuration = uiState.autoCaptureDuration

        // Step 1: Remove existing docCaptures
        workflowUIStateList.removeAll(
            workflowUIStateList.filterIndexed { index, state ->
                index > currentFlowPos && state is WorkflowUIState.DocCapture && state.tag == tag
            }.toSet()
        )

        // Step 2: Add new docCaptures for each doc side
        newDocument.sides.forEachIndexed { index, docSide ->
            val docConfig = sideToDocConfig(
                side = docSide,
                allowUpload = allowUpload,
                supportedFileTypes = supportedUploadFileTypes,
                showInstruction = showInstruction,
                showReview = showReview,
                readBarcode = newDocument.readBarcode(docSide),
                shouldAutoCapture = shouldAutoCapture,
                autoCaptureDuration = autoCaptureDuration
            )
            ocrParams["expectedDocumentSide"] = docSide
            ocrHeaders["expectedDocumentSide"] = docSide

            // OCR is off for a side if either the module or the document disables it for that
            // side.
            val disableDocSideOCR = newDocument.disableOCR(docSide)
            // Each side is inserted right after the PickDocument in the order of
            // newDocument.sides. With currentFlowPos 2 and sides [front, back], they land at 3 and
            // 4. The earlier removal of same-tag DocCaptures means picking again replaces the
            // sides rather than adding to them.
            workflowUIStateList.add(
                currentFlowPos + index + 1,
                WorkflowUIState.DocCapture(
                    docCaptureTag = tag,
                    document = newDocument,
                    docCaptureConfig = docConfig,
                    docSide = docSide,
                    countryId = countryId,
                    disableOCR = (disableOCR || disableDocSideOCR),
                    url = url,
                    allowedStatusCodes = allowedStatusCodes,
                    ocrParams = uiState.ocrParams,
                    ocrHeaders = uiState.ocrHeaders,
                    textConfigs = textConfigs,
                )
            )
        }
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateDocCaptureUiStates uiStateList: ${workflowUIStateList.typeNames()}  "
            )
        }
    }

    internal fun updateDocData(
        docUIState: WorkflowUIState.DocCapture,
        docData: HyperKycData.DocData
    ) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateDocData() called with: docUIState = [$docUIState], docData = [${gson.toJson(docData)}] "
            )
        }
        val tag = docUIState.tag
        val documentId = docUIState.document.id
        val side = docUIState.side
        val docResultList = hyperKycData.docResultList()
        // At most one DocResult is kept per (tag, documentId) pair, and it is created empty on
        // first use.
        if (docResultList.none { it.tag == tag && it.documentId == documentId }) {
            hyperKycData.docResultList.add(
                HyperKycData.DocResult(
                    tag = tag,
                    documentId = documentId,
                    docDataList = arrayListOf()
                )
            )
        }
        // If the lookup still finds nothing, the update is dropped without an error.
        val docResult = hyperKycData.docResultList().find { it.tag == tag && it.documentId == documentId }
            ?: return
        // The key is built from the side value, so side "front" gives "front_imagePath".
        docResult.variables["${side}_imagePath"] = docData.docImagePath
        docResult.variables["documentId"] = documentId
        // A DocResult holds at most one DocData per side. Capturing the same side again replaces
        // the old entry in place, and a new side is appended.
        val docDataIndex = docResult.docDataList.indexOfFirst { it.side == side }
        if (docDataIndex != -1) {
            docResult.docDataList[docDataIndex] = docData
        } else {
            docResult.docDataList.add(docData)
        }
        // Runs after the fixed keys above are written.
        docResult.variables.addDynamicVariables(tag)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.DocResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${docResult.variables}] ")
        }
    }

    internal fun updateFaceData(
        faceUIState: WorkflowUIState.FaceCapture,
        faceCaptureData: HyperKycData.FaceData
    ) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateFaceData() called with: faceUIState = [$faceUIState], faceCaptureData = [${gson.toJson(faceCaptureData)}] "
            )
        }
        val tag = faceUIState.tag
        // Only one face result is held, and each call replaces it together with its variables.
        hyperKycData.faceResult = HyperKycData.FaceResult(
            tag = tag, faceData = faceCaptureData
        ).apply {
            variables["croppedImagePath"] = faceCaptureData.croppedFaceImagePath
            variables["fullImagePath"] = faceCaptureData.fullFaceImagePath
        }
        // If no face result can be read back, the dynamic variables are not added.
        val faceResult = hyperKycData.faceResult() ?: return
        faceResult.variables.addDynamicVariables(tag)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.FaceResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${faceResult.variables}] ")
        }
    }

    internal fun updateFormData(moduleId: String, formInputs: Map<String, String>) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateFormData() called with: moduleId = [$moduleId], formInputs = [$formInputs] "
            )
        }
        val list = hyperKycData.formResultList
        // Form inputs merge into an existing result for the same moduleId. Old keys stay and
        // same-named keys are overwritten, so {a=1, b=2} plus {b=3} gives {a=1, b=3}.
        val formResult = list.find { moduleId == it.tag } ?: HyperKycData.FormResult(tag = moduleId)
        formResult.apply { variables.putAll(formInputs) }
        // Keeps at most one FormResult per moduleId.
        val formDataIndex = list.indexOfFirst { moduleId == it.tag }
        if (formDataIndex != -1) {
            list[formDataIndex] = formResult
        } else {
            list.add(formResult)
        }
        formResult.variables.addDynamicVariables(moduleId)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.FormResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${formResult.variables}] ")
        }
    }

    internal fun updateWebviewData(moduleId: String, webviewData: HyperKycData.WebviewData) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateWebviewData() called with: moduleId = [$moduleId], webviewData = [$webviewData] "
            )
        }
        val list = hyperKycData.webviewResultList
        // Unlike form data, a webview result is always built fresh. It replaces any earlier result
        // for the same moduleId instead of merging into it.
        val webviewResult = HyperKycData.WebviewResult(tag = moduleId, webviewData = webviewData)

        val webviewDataIndex = list.indexOfFirst { moduleId == it.tag }
        if (webviewDataIndex != -1) {
            list[webviewDataIndex] = webviewResult
        } else {
            list.add(webviewResult)
        }
        webviewResult.variables.addDynamicVariables(moduleId)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.WebviewResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < 26) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${webviewResult.variables}] ")
        }
    }
}
