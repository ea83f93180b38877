package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import co.belrabex.hvqrmodule.objects.HVQRConfig
import co.belrabex.hyperkyc.core.hv.sideToDocConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hypersnapsdk.objects.HVFaceConfig
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class MainVM(application: Application) : AndroidViewModel(application) {

    private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>
    private var textConfigData: Map<String, Map<String, String>> = emptyMap()

    /**
     * Returns true only when a countries module has exactly one match and that country is selected
     * directly. Every other path returns false after adding zero or more states to
     * workflowUIStateList, or throws.
     */
    private fun generateWorkflowUIState(moduleId: String): Boolean {
        // Debug log, tagged with the calling class
        if (!isRelease()) {
            // The first stack frame is this method itself, so the tag comes from the class that
            // declares it.
            val element = Throwable().stackTrace.firstOrNull()
            var tag = element?.className?.substringAfterLast('.') ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            // Below API 26, Android rejects log tags longer than 23 characters, so the tag is cut
            // to fit.
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            Log.println(Log.DEBUG, tag, "generateWorkflowUIState() called with: moduleId = [$moduleId] ")
        }

        val module = getModuleForId(moduleId) ?: throw IllegalStateException(
            "Module not found for id: $moduleId"
        )

        val context = getApplication<Application>()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        // Values from metadataMap take priority. The literals are used only when a key is absent.
        val sdkType = hyperKycConfig.metadataMap["sdk-type"] ?: "android"
        val sdkVersion = hyperKycConfig.metadataMap["sdk-version"] ?: "0.7.0"

        val metaData = mapOf(
            "workflowId" to hyperKycConfig.workflowId,
            "device" to Build.MODEL,
            "device-make" to Build.BRAND,
            "platform" to "android",
            "os" to "android",
            "sdk-version" to sdkVersion,
            "sdk-type" to sdkType,
            "app-version" to version,
            "platform-version" to Build.VERSION.RELEASE,
            "moduleSubType" to module.subType
        )

        // Unknown module types give null, so nothing is added and the method returns false.
        val uiState = when (module.type) {
            "start" -> TODO("Not supported")

            "countries" -> {
                val properties = module.properties
                // An empty list is rejected the same way as a missing one.
                val moduleCountries = properties?.countries?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("countries cannot be null")
                // The result keeps the order of getCountries(), not the module's list. Ids that
                // getCountries() doesn't know are dropped.
                val countries = getCountries().filter { it.id in moduleCountries }

                when {
                    countries.isEmpty() -> throw IllegalStateException("countries cannot be empty")
                    // A single country is selected without showing a picker, and no state is
                    // queued.
                    countries.size == 1 -> {
                        setSelectedCountry(countries.first())
                        return true
                    }

                    else -> {
                        val textConfig = textConfigData[module.subType]
                        WorkflowUIState.PickCountry(
                            moduleId,
                            textConfig,
                            countries
                        )
                    }
                }
            }
            "face" -> {
                val url = module.properties?.url?.let { injectFromVariables(it) }
                val faceMetaData = mutableMapOf<String, String>()
                val requestParams = module.properties?.requestParams
                    ?.associate { it.name to injectFromVariables(it.value) }
                    ?.toMutableMap()
                    ?: mutableMapOf()
                // This is set after the configured params, so it replaces any param with the same
                // name.
                requestParams["moduleSubType"] = module.subType
                faceMetaData.putAll(metaData)

                val config = HVFaceConfig().also { faceConfig ->
                    module.properties?.run {
                        faceConfig.setShouldShowInstructionPage(showInstruction)
                        faceConfig.setShouldAutoCapture(autoCapture)
                        autoCaptureDuration?.let { faceConfig.setAutoCaptureDuration(it.toInt()) }
                        faceConfig.setShouldRecordVideo(videoRecording)
                        // The fps is set before it is read. The division is integer: 2500 ms gives
                        // 2 s × 30 = 60 frames, and anything under 1000 ms gives 0 frames.
                        videoRecordingDuration?.toInt()?.let { duration ->
                            faceConfig.setFps(30)
                            faceConfig.setNumberOfFrames(faceConfig.fps * (duration / 1000))
                        }
                        faceConfig.setShowAlertTextBox(alertTextBox)
                    }
                }
                val disableLiveness = module.properties?.disableLiveness ?: false
                val textConfig = textConfigData[module.subType]
                val allowedStatusCodes= module.properties?.allowedStatusCodes();
                val defaultCamera=module.properties?.defaultCamera
                WorkflowUIState.FaceCapture(
                    moduleId,
                    config,
                    url,
                    disableLiveness,
                    defaultCamera,
                    allowedStatusCodes,
                    textConfig,
                    requestParams,
                    faceMetaData
                )
            }
            "barcode" -> {

                val qrConfig = HVQRConfig().also {
                    // Instructions are shown when properties are absent.
                    val isShowInstructions = module.properties?.showInstruction ?: true
                    module.properties?.barcodeSkipDelay?.let { delay ->
                        it.setSkipButtonDelay(delay.toInt())
                    }
                    it.setShowInstructions(isShowInstructions)
                }
                val textConfig = textConfigData[module.subType]


                WorkflowUIState.BarcodeCapture(
                    moduleId,
                    qrConfig,
                    textConfig
                )
            }

            "document" -> {
                val requestParams = mutableMapOf<String, String>()
                val documentMetaData = mutableMapOf<String, String>()
                
                // Default values when properties is null
                var allowUpload = false
                var url: String? = null
                var allowedStatusCodes: List<Int>? = null
                var documentsOverride: Map<String, Map<String, WorkflowModule.Properties.DocumentsOverride>>? = null
                var countryId: String? = null
                var documentSides: List<String>? = null
                var supportedUploadFileTypes: List<String>? = null
                var disableOCR = false
                var showInstruction = true
                var showReview = false
                var autoCapture = false
                var autoCaptureDuration = 0

                // Extract properties if available
                module.properties?.let { properties ->
                    allowUpload = properties.allowUpload
                    url = properties.url?.let { injectFromVariables(it) }
                    allowedStatusCodes = properties.allowedStatusCodes()
                    
                    requestParams += properties.requestParams?.associate {
                        it.name to injectFromVariables(it.value)
                    }.orEmpty()
                    
                    // countryId is injected first, and the injected value is the key used to look
                    // up documents and overrides.
                    countryId = injectFromVariables(properties.countryId)
                    supportedUploadFileTypes = properties.supportedUploadFileTypes
                    disableOCR = properties.disableOCR
                    showInstruction = properties.showInstruction
                    showReview = properties.showReview
                    autoCapture = properties.autoCapture
                    autoCaptureDuration = properties.autoCaptureDuration?.toInt() ?: 0
                    documentsOverride = properties.documentsOverride
                    
                    // When properties are present, a country with no documents entry fails here.
                    documentSides = properties.documents?.get(countryId)?.map { document ->
                        injectFromVariables(document)
                    }
                        ?: throw IllegalStateException("no documents found for $countryId")
                }

                // These keys are written after the configured params, so they override params with
                // the same names.
                requestParams["countryName"] = hyperKycData.selectedCountryName()
                requestParams["moduleSubType"] = module.subType
                documentMetaData["country-name"] = hyperKycData.selectedCountryName()
                documentMetaData.putAll(metaData)

                val countryDocuments = getCountries().find { it.id == countryId }?.documents

                // Keeps the configured order of the document ids
                val documentOrder = documentSides!!.withIndex().associate { it.value to it.index }
                // Only documents listed for this module are kept, sorted into the configured
                // order.
                val documents = countryDocuments
                    ?.filter { it.id in documentSides!! }
                    ?.sortedBy { documentOrder[it.id] }
                    ?.toMutableList()

                // An override replaces an existing document in place, which keeps its position. A
                // new override document is appended after the ordered list. If the country is
                // unknown, documents is null and overrides are skipped.
                documentsOverride?.get(countryId)?.forEach { (documentId, override) ->
                    val existingDocument = documents?.find { it.id == documentId }
                    val overriddenDocument = override.toKycDocument(documentId, existingDocument)
                    if (existingDocument == null) {
                        documents?.add(overriddenDocument)
                    } else {
                        documents!![documents.indexOfFirst { it.id == existingDocument.id }] = overriddenDocument
                    }
                }

                // A null list and an empty list both end here.
                val documentCount = documents?.size
                if (documentCount == null || documentCount == 0) {
                    throw IllegalStateException("documents cannot be empty")
                }
                // A single document skips the picker, and one DocCapture state is queued per side,
                // in side order.
                if (documentCount == 1) {
                    val document = documents!!.first()
                    document.sides.forEachIndexed { _, side ->
                        val docConfig = sideToDocConfig(
                            side,
                            allowUpload,
                            supportedUploadFileTypes,
                            showInstruction,
                            showReview,
                            document.readBarcode(side),
                            autoCapture,
                            autoCaptureDuration
                        )
                        requestParams["expectedDocumentSide"] = side
                        documentMetaData["expectedDocumentSide"] = side
                        val sideDisableOCR = document.disableOCR(side)
                        val textConfig = textConfigData[module.subType]
                        workflowUIStateList.add(
                            WorkflowUIState.DocCapture(
                                moduleId,
                                document,
                                docConfig,
                                side,
                                countryId,
                                url,
                                allowedStatusCodes,
                                disableOCR || sideDisableOCR,
                                textConfig,
                                requestParams,
                                documentMetaData
                            )
                        )
                    }
                    // The states were added above, so this returns before the shared add at the
                    // end.
                    return false
                }

                WorkflowUIState.PickDocument(
                    moduleId,
                    documents!!,
                    countryId,
                    url,
                    allowUpload,
                    showInstruction,
                    showReview,
                    supportedUploadFileTypes,
                    allowedStatusCodes,
                    autoCapture,
                    autoCaptureDuration,
                    disableOCR,
                    textConfigData[module.subType],
                    requestParams,
                    documentMetaData,
                    documentsOverride
                )
            }

            "form", "dynamicForm" -> {
                WorkflowUIState.Form(
                    moduleId,
                    module.type,
                    module.subType,
                    module.properties?.sections,
                    textConfigData[module.subType],
                )
            }
            "api" -> {
                val properties = module.properties
                if (properties.apiType == null) {
                    throw IllegalStateException("apiType cannot be null")
                }
                // For example, "post_json" gives method "POST" and body type "json". Without a
                // "_", bodyType is the whole string and reaches the unsupported branch.
                val apiType = properties.apiType!!.substringBefore("_").uppercase()
                val bodyType = properties.apiType!!.substringAfter("_")
                val body: RequestBody
                // This writes the injected values back into the module's own requestParams, which
                // both body builders below read.
                properties.requestParams?.forEach {
                    it.value = injectFromVariables(it.value)
                }

                val headers = (properties.headers ?: mapOf()).mapValues {
                    injectFromVariables(it.value)
                }.toMutableMap()
                // These system headers are written after the configured ones and replace any with
                // the same names.
                headers["transactionId"] = hyperKycConfig.transactionId
                headers["moduleId"] = moduleId
                headers += metaData
                // A non-blank access token is sent instead of appId/appKey. The app credentials
                // are used only when the token is null or blank.
                if (!hyperKycConfig.accessToken.isNullOrBlank()) {
                    headers["Authorization"] = hyperKycConfig.accessToken
                } else {
                    headers["appId"] = hyperKycConfig.appId
                    headers["appKey"] = hyperKycConfig.appKey
                }
                when (bodyType) {
                    "multipart" -> {
                        headers["Content-Type"] = "multipart/form-data"
                        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        val typeToMediaType = mapOf(
                            "image" to "image/jpeg",
                            "pdf" to "application/pdf"
                        )
                        properties.requestParams?.forEach {
                            when (it.type) {
                                "string" -> bodyBuilder.addFormDataPart(it.name, it.value)
                                "image", "pdf" -> {
                                    val name = it.name
                                    var filename = it.value
                                    // Only the last path segment is sent as the filename, e.g.
                                    // "/x/y/a.jpg" becomes "a.jpg". The file itself is still read
                                    // from the full path.
                                    val slashIndex = it.value.lastIndexOf("/")
                                    if (slashIndex != -1) {
                                        filename = it.value.substring(slashIndex + 1)
                                    }
                                    val mediaType = MediaType.parse(typeToMediaType[it.type])

                                    val fileBody = RequestBody.create(mediaType, File(it.value))
                                    bodyBuilder.addFormDataPart(name, filename, fileBody)
                                }

                                else -> TODO("unknown request param type ${it.type}")
                            }
                        }
                        body = bodyBuilder.build()
                    }

                    "json" -> {
                        headers["Content-Type"] = "application/json"
                        var jsonBodyStr = ""
                        // Non-empty requestParams take precedence, and requestBody is used only
                        // when they are absent or empty. When neither is set, the body is an empty
                        // string.
                        if (!properties.requestParams.isNullOrEmpty()) {
                            val jsonBody = JSONObject().apply {
                                properties.requestParams!!.forEach {
                                    put(it.name, it.value)
                                }
                            }
                            jsonBodyStr = jsonBody.toString()
                        } else {
                            val requestBody = properties.requestBody
                            if (!requestBody.isNullOrEmpty()) {
                                // Variables are injected into the serialized JSON text, not into
                                // the individual map values.
                                jsonBodyStr =
                                    injectFromVariables(JSONObject(requestBody.toMap()).toString())
                            }
                        }
                        body = RequestBody.create(MediaType.parse("application/json"), jsonBodyStr)
                    }
                    else -> TODO("$bodyType not supported yet")
                }
                // The url is checked only after the body has been built.
                val endpoint = properties.url?.let { injectFromVariables(it) }
                    ?: throw IllegalStateException("url cannot be null")
                val allowedStatusCodes = properties.allowedStatusCodes()
                WorkflowUIState.ApiCall(
                    moduleId,
                    endpoint,
                    apiType,
                    bodyType,
                    allowedStatusCodes,
                    headers,
                    body
                )
            }
            "webview" -> {
                val url = module.properties.url?.let { injectFromVariables(it) }
                    ?: throw IllegalStateException("url cannot be null")

                // Each query param value is injected and the map is replaced with a new HashMap.
                // When data or queryParams is null, it stays null.
                module.properties.data?.queryParams = module.properties.data?.queryParams?.entries?.map {
                    it.key to injectFromVariables(it.value)
                }?.toMap()?.let { HashMap(it) }
                WorkflowUIState.WebView(moduleId, url, module.properties.data)
            }
            else -> null
        }

        uiState?.let { ui ->
            workflowUIStateList.add(ui)
        }
        return false
    }
}
