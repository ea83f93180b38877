/*
 * Runs a configurable, multi-step workflow of country, document, face, barcode, form, API and web
 * view steps, and holds the state of that workflow. The config fetches fill workflowConfigFlow,
 * countriesFlow, textConfigData and the remote and UI configs. startWorkFlow then copies the
 * workflow config into hyperKycConfig, restores a saved per-transaction state or starts empty, and
 * calls flowForward. flowForward follows each module's next id through condition ids, appends one
 * or more WorkflowUIState entries per module to workflowUIStateList, and publishes the entry at
 * currentFlowPos through uiStateFlow. The update methods store screen results in hyperKycData, and
 * injectFromVariables and injectFromResponse read those results to fill placeholders in URLs,
 * parameters, rules and sdkResponse values.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import co.belrabex.hvqrmodule.objects.HVQRConfig
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.core.hv.endUserSession
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.sideToDocConfig
import co.belrabex.hyperkyc.core.hv.startUserSession
import co.belrabex.hyperkyc.data.models.FinishReview
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.HyperKycTextConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.data.models.Workflow
import co.belrabex.hyperkyc.data.models.WorkflowCondition
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.data.models.WorkflowState
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycData.APIData
import co.belrabex.hyperkyc.data.models.result.HyperKycData.APIResult
import co.belrabex.hyperkyc.data.models.result.HyperKycData.BarcodeResult
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.deviceLanguage
import co.belrabex.hyperkyc.utils.extensions.getRawResId
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.onIO
import co.belrabex.hyperkyc.utils.extensions.removeCurlyBraces
import co.belrabex.hyperkyc.utils.extensions.toJson
import co.belrabex.hyperkyc.utils.extensions.typeNames
import co.belrabex.hypersnapsdk.objects.HVFaceConfig
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import trace.StackTraceUtils

/**
 * startWorkFlow must run before the workflow methods. It sets the lateinit hyperKycConfig,
 * hyperKycData and workflowUIStateList, and reading any of them earlier throws
 * UninitializedPropertyAccessException. getResultsDetailMap checks isInitialized and returns an
 * empty map in that case. allModuleIds, getRequestIds and getCurrentModuleId catch the exception
 * and return empty or null results instead.
 */
internal class MainVM(app: Application) : AndroidViewModel(app) {

    /**
     * Created on first use, without synchronization. The same instance writes and parses the saved
     * WorkflowState file and formats API, document and face data for the debug logs.
     */
    internal val gson by lazy(LazyThreadSafetyMode.NONE) { Gson() }

    /**
     * Backing state for uiStateFlow. It stays null until updateUiState first runs. After that it
     * holds whatever entry sat at currentFlowPos when updateUiState last ran, so changes to the
     * list alone are never published.
     */
    private val workflowUIStateFlow = MutableStateFlow<WorkflowUIState?>(null)

    /**
     * Ordered screens of the run, with currentFlowPos indexing the one shown. Most modules add one
     * entry. A single-document module adds one DocCapture per side, and updateDocCaptureUiStates
     * inserts DocCapture entries right after a PickDocument. flowBack removes the current entry
     * and refreshWorkflows empties the list. The whole list goes through Gson when the workflow
     * state is saved and restored.
     */
    private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>

    /**
     * Only carried through the saved workflow state: saveWorkflowState writes it and a resumed
     * startWorkFlow restores it. Nothing else in this class reads it.
     */
    private var resultDetailsMap: Map<String, String> = mutableMapOf()

    /**
     * Results gathered from every step, each matched to its module through the result's tag.
     * startWorkFlow replaces it with an empty HyperKycData or with the restored one. The update
     * methods write into it, and the placeholder resolvers, getRequestIds and saveWorkflowState
     * read from it.
     */
    internal lateinit var hyperKycData: HyperKycData

    /**
     * Config of the current run. startWorkFlow assigns it and then overwrites its workflowConfig
     * with the value of workflowConfigFlow, so the workflow config must already have been fetched.
     * Credentials that startWorkFlow adds to its inputs can then be referred to as inputs.<key>
     * placeholders.
     */
    internal lateinit var hyperKycConfig: HyperKycConfig

    /*text config**/
    private val loadTextConfigUiStateflow =
        MutableStateFlow<NetworkUIState>(NetworkUIState.Loading)


    /**
     * Country list from the last successful fetchCountries, already reduced to the enabled
     * countries when any country is enabled. The countries and document modules read it through
     * countries. While it is empty, both a countries module and a document module throw when their
     * screens are built.
     */
    private var countriesFlow = MutableStateFlow<List<KycCountry>>(emptyList())

    /**
     * Workflow definition from fetchWorkflowConfig; until that succeeds it is a default
     * WorkflowConfig(). getLanguageToBeUsed and getLanguageSource read its properties.
     * startWorkFlow copies it into hyperKycConfig, and the later steps read it from there.
     */
    internal var workflowConfigFlow = MutableStateFlow<WorkflowConfig>(WorkflowConfig())

    /**
     * Set to the same map as textConfigData whenever fetchTextConfigs succeeds; this class only
     * writes it.
     */
    private var textConfigFlow = MutableStateFlow<HyperKycTextConfig?>(null)

    /**
     * Texts from fetchTextConfigs, keyed first by module subType. Screens get
     * textConfigData[module.subType], which is null when the fetch has not succeeded or has no
     * entry for that subType.
     */
    private var textConfigData: Map<String, Map<String, String>> = emptyMap()

    // Remote & UI-related configs
    internal var remoteConfig: HSRemoteConfig? = null
        /**
         * Written only by the remote config fetch, on success. While it is null,
         * shouldShowBranding returns true.
         */
        private set


    /**
     * Set by fetchUIColorConfigs on success and left unchanged on failure. It is also public and
     * writable from outside this class.
     */
    var uiConfigData: HSUIConfig? = null


    //Current Flow Position
    private var currentFlowPos: Int = -1

    //previous Flow Position
    private var previousFlowPos: Int = -1

    //Current Flow ID
    private var currentFlowId: String? = null

    /**
     * Application cache directory, passed to the country and text config fetches.
     */
    val cacheDir: File by lazy(LazyThreadSafetyMode.NONE) { getApplication<Application>().cacheDir }

    /**
     * Folder for saved workflow states under the app's files directory, holding one
     * <transactionId>.json per run. It is created on first access when missing, and
     * deleteSavedWorkflowStates empties it.
     */
    private val workflowStateDir by lazy(LazyThreadSafetyMode.NONE) {
        val dir = "${context.filesDir.absolutePath}/hv/workflowState/"
        File(dir).also { root ->
            if (root.exists().not()) root.mkdirs()
        }
    }
    /**
     * Debug details of the last routing step. latestCondition holds the condition id,
     * latestRuleRaw its rule before injection, and latestRule the injected rule. All three are set
     * only while routing through a condition id; evaluating a conditionalVariables entry leaves
     * them unchanged.
     */
    internal var latestCondition: String? = null
    internal var latestRule: String? = null
    internal var latestRuleRaw: String? = null

    /**
     * Resolves the variables declared on a module and stores them in the given result map under
     * their names, so later placeholders can read them. Each path is prefixed with the module id
     * and run through injectFromResponse, and a blank result is stored as null. Example: module
     * api1 with variable userName and path response.data.name reads api1.response.data.name from
     * the stored response body of api1. Callers store the new result first, because
     * injectFromResponse finds its data by module id in hyperKycData.
     */
    private fun addDynamicVariables(map: HashMap<String, String?>, moduleId: String) {
        if (!isRelease()) {
            val element = Throwable().stackTrace.getOrNull(1)
            var tag: String = element?.className?.substringAfterLast('.')
                ?: map.javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            // log tags are limited to 23 characters before API 26
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "addDynamicVariables() called with: moduleId = [$moduleId]"
            Log.println(Log.DEBUG, tag, "$message ")
        }
        // A module id missing from the workflow, or a module with no variables, leaves the map
        // unchanged.
        val moduleInfo = getModuleForId(moduleId)

        moduleInfo?.variables?.let { variables ->
            for (i in variables) {
                // Get the resolved value from saved results
                val value = "$moduleId.${i.path}".let { it.injectFromResponse().nullIfBlank() }

                // Add the variable name and value to the map
                map[i.name] = value
            }
        }
    }

    /**
     * Deletes every file in the state folder, not only the file of the current transaction.
     */
    private fun deleteSavedWorkflowStates() {
        workflowStateDir.listFiles()?.forEach { file ->
            file.delete()
        }
    }

    /**
     * Turns a next-step id into the module id to build, or returns null when no module should be
     * built. A condition id is evaluated through processCondition and the chosen branch id is
     * evaluated again, so chained conditions resolve in one call. An end id adds an End entry,
     * moves to it and publishes it at once. Example: a condition that routes to approve gives key
     * auto_approved and returns null, and flowForward then returns false. Any other id is returned
     * unchanged.
     */
    private fun evaluateNextStep(id: String): String? {
        if (!isRelease()) {
            val element = Throwable().stackTrace.getOrNull(1)
            var tag: String = element?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            // log tags are limited to 23 characters before API 26
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "evaluateNextStep() called with: id = [$id]"
            Log.println(Log.DEBUG, tag, "$message ")
        }

        // if the id starts with condition then evaluate and get moduleId to be loaded
        return if (id.startsWith("condition_")) {
            // Precondition: every id starting with condition_ must exist in conditions, otherwise
            // the !! below throws NullPointerException.
            val selectedCondition = hyperKycConfig.workflowConfig.conditions?.get(id)
            latestCondition = id
            latestRuleRaw = selectedCondition!!.rule
            val resultingStep = processCondition(selectedCondition)

            evaluateNextStep(resultingStep)
        } else if (id in listOf("auto_approved", "auto_declined", "needs_review")
            || id in WorkflowModule.END_STATES
        ) {
            // id is an end state: map it to its result key and add an end state to the flow
            val key = when {
                // Ids found in END_STATES are mapped by name, and one with no mapping throws. Ids
                // that reach the else branch are already result keys and are used unchanged.
                id in WorkflowModule.END_STATES -> {
                    when (id) {
                        "approve" -> "auto_approved"
                        "decline" -> "auto_declined"
                        "manualReview" -> "needs_review"
                        else -> throw java.lang.IllegalStateException("error evaluating next step. invalid id: $id")
                    }
                }

                else -> {
                    id
                }
            }


            // The End entry goes at the end of the list even when entries exist after
            // currentFlowPos, and currentFlowPos jumps to it.
            workflowUIStateList.add(WorkflowUIState.End(key = key))
            previousFlowPos = currentFlowPos
            currentFlowPos = workflowUIStateList.lastIndex

            updateUiState()

            null
        } else {
            // return the id to be loaded
            id
        }
    }

    /**
     * Builds the screens for one module and appends them to workflowUIStateList. It returns true
     * only when a countries module has exactly one matching country: that country is selected, no
     * screen is added, and flowForward moves on to the next module. Every other path returns
     * false. Document modules with one document append their DocCapture entries themselves,
     * unknown types append nothing, and start or misconfigured modules throw.
     */
    private fun generateWorkflowUIState(moduleId: String): Boolean {
        // Debug log, tagged with the calling class
        if (!isRelease()) {
            // Frame 0 is this method itself, so this tag names this class, whereas the other
            // methods use the caller's frame.
            val element = Throwable().stackTrace.firstOrNull()
            var tag = element?.className?.substringAfterLast('.') ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            Log.println(Log.DEBUG, tag, "generateWorkflowUIState() called with: moduleId = [$moduleId] ")
        }

        val module = getModuleForId(moduleId) ?: throw IllegalStateException(
            "Module not found for id: $moduleId"
        )

        val context = getApplication<Application>()
        // A null versionName is sent as an empty string.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

        // Values in metadataMap override these two defaults.
        val sdkType = hyperKycConfig.metadataMap["sdk-type"] ?: "android"
        val sdkVersion = hyperKycConfig.metadataMap["sdk-version"] ?: "0.7.0"

        // Shared metadata. Face and document screens get it as their metadata map, and API calls
        // add it to their headers, where it overwrites any configured header of the same name.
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

        val uiState = when (module.type) {
            "start" -> TODO("Not supported")

            "countries" -> {
                // Keeps the fetched countries whose id is listed on the module, in the order of
                // the fetched list. Example: the module lists [c1, c2] but only c2 was fetched, so
                // c2 is selected automatically and the module shows no screen. A module with no
                // country list, or with no fetched match, throws.
                val properties = module.properties
                val moduleCountries = properties?.countries?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("countries cannot be null")
                val countries = countries.filter { it.id in moduleCountries }

                when {
                    countries.isEmpty() -> throw IllegalStateException("countries cannot be empty")
                    countries.size == 1 -> {
                        // The setter also writes the country result, whose variables later
                        // placeholders read.
                        selectedCountry = countries.first()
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
                // Placeholders in the URL and in parameter values are resolved now, so they see
                // only results stored before this module is reached. moduleSubType is always added
                // to the request parameters.
                val url = module.properties?.url?.let { injectFromVariables(it) }
                val faceMetaData = mutableMapOf<String, String>()
                val requestParams = module.properties?.requestParams
                    ?.associate { it.name to injectFromVariables(it.value) }
                    ?.toMutableMap()
                    ?: mutableMapOf()
                requestParams["moduleSubType"] = module.subType
                faceMetaData.putAll(metaData)

                val config = HVFaceConfig().also { faceConfig ->
                    module.properties?.run {
                        faceConfig.setShouldShowInstructionPage(showInstruction)
                        faceConfig.setShouldAutoCapture(autoCapture)
                        autoCaptureDuration?.let { faceConfig.setAutoCaptureDuration(it.toInt()) }
                        faceConfig.setShouldRecordVideo(videoRecording)
                        // The frame count is the fps read back from the config times the whole
                        // seconds of recording. If fps reads back as 30, a duration of 4500 gives
                        // 4500 / 1000 = 4 by integer division, so 120 frames; any duration under
                        // 1000 gives 0 frames.
                        videoRecordingDuration?.toInt()?.let { duration ->
                            faceConfig.setFps(30)
                            faceConfig.setNumberOfFrames(faceConfig.fps * (duration / 1000))
                        }
                        faceConfig.setShowAlertTextBox(alertTextBox)
                    }
                }
                // When the module has no properties, disableLiveness defaults to false, and the
                // camera choice and allowed status codes default to null.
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

                // Instructions are shown unless showInstruction is set to false, and a skip delay
                // is applied only when one is configured.
                val qrConfig = HVQRConfig().also {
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
                // The defaults below apply only when the module has no properties; otherwise every
                // value is read from the properties.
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
                    // countryId is itself resolved from variables, so it can name the chosen
                    // country. Example: pick1.countryId becomes the id that updateCountryResult
                    // stored for the countries module pick1.
                    url = properties.url?.let { injectFromVariables(it) }
                    allowedStatusCodes = properties.allowedStatusCodes()
                    
                    requestParams += properties.requestParams?.associate {
                        it.name to injectFromVariables(it.value)
                    }.orEmpty()
                    
                    countryId = injectFromVariables(properties.countryId)
                    supportedUploadFileTypes = properties.supportedUploadFileTypes
                    disableOCR = properties.disableOCR
                    showInstruction = properties.showInstruction
                    showReview = properties.showReview
                    autoCapture = properties.autoCapture
                    autoCaptureDuration = properties.autoCaptureDuration?.toInt() ?: 0
                    documentsOverride = properties.documentsOverride
                    
                    // Documents are configured per country id and each entry is resolved from
                    // variables. A country with no entry throws.
                    documentSides = properties.documents?.get(countryId)?.map { document ->
                        injectFromVariables(document)
                    }
                        ?: throw IllegalStateException("no documents found for $countryId")
                }

                // countryName is the selected country's name, or empty when there is none. It goes
                // into the request parameters, and into the metadata as country-name.
                requestParams["countryName"] = hyperKycData.selectedCountryName().orEmpty()
                requestParams["moduleSubType"] = module.subType
                documentMetaData["country-name"] = hyperKycData.selectedCountryName().orEmpty()
                documentMetaData.putAll(metaData)

                // Full document definitions come from the fetched country list, matched by the
                // resolved country id.
                val countryDocuments = countries.find { it.id == countryId }?.documents

                // Keeps the configured order of the document ids
                val documentOrder = documentSides!!.withIndex().associate { it.value to it.index }
                // Only configured ids are kept, in the configured order. Example: configured
                // [passport, id] gives the order {passport: 0, id: 1}, so country documents [id,
                // license, passport] become [passport, id].
                val documents = countryDocuments
                    ?.filter { it.id in documentSides!! }
                    ?.sortedBy { documentOrder[it.id] }
                    ?.toMutableList()

                // An override for this country replaces a kept document in place, or is appended
                // when its id was not kept, so an override can add a document outside the
                // configured list. Nothing is added when the country had no documents at all.
                documentsOverride?.get(countryId)?.forEach { (documentId, override) ->
                    val existingDocument = documents?.find { it.id == documentId }
                    val overriddenDocument = override.toKycDocument(documentId, existingDocument)
                    if (existingDocument == null) {
                        documents?.add(overriddenDocument)
                    } else {
                        documents!![documents.indexOfFirst { it.id == existingDocument.id }] = overriddenDocument
                    }
                }

                // If no documents are left, whether because the country was not found or because
                // nothing matched, this throws.
                val documentCount = documents?.size
                if (documentCount == null || documentCount == 0) {
                    throw IllegalStateException("documents cannot be empty")
                }
                // With one document there is no picker. One DocCapture per side is appended in
                // side order, each with its own copy of the parameters and metadata so that each
                // keeps its own expectedDocumentSide. Example: sides [front, back] append two
                // entries, front then back. The false return leaves the method here, so the shared
                // append at the end is skipped.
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
                                requestParams.toMutableMap(),
                                documentMetaData.toMutableMap()
                            )
                        )
                    }
                    return false
                }

                // With several documents a picker is shown. Its DocCapture entries are added later
                // by updateDocCaptureUiStates, once a document is picked.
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
                // Both form types share one state; the module type is passed along so the two can
                // be told apart.
                WorkflowUIState.Form(
                    moduleId,
                    module.type,
                    module.subType,
                    module.properties?.sections,
                    textConfigData[module.subType],
                )
            }
            "api" -> {
                // apiType has the form method_bodyType, so post_json gives method POST and body
                // type json. Without an underscore both parts are the whole string: post gives
                // method POST and body type post, which reaches the unsupported branch and throws.
                val properties = module.properties
                if (properties.apiType == null) {
                    throw IllegalStateException("apiType cannot be null")
                }
                val apiType = properties.apiType!!.substringBefore("_").uppercase()
                val bodyType = properties.apiType!!.substringAfter("_")
                val body: RequestBody
                // Resolved values are written back into the module's own request parameters, so
                // after the first build the stored config holds values instead of placeholders.
                properties.requestParams?.forEach {
                    it.value = injectFromVariables(it.value)
                }

                val headers = (properties.headers ?: mapOf()).mapValues {
                    injectFromVariables(it.value)
                }.toMutableMap()
                headers["transactionId"] = hyperKycConfig.transactionId
                headers["moduleId"] = moduleId
                headers += metaData
                // An access token that is present and not blank is sent as Authorization;
                // otherwise the appId and appKey headers are sent.
                if (!hyperKycConfig.accessToken.isNullOrBlank()) {
                    headers["Authorization"] = hyperKycConfig.accessToken!!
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
                                    val slashIndex = it.value.lastIndexOf("/")
                                    if (slashIndex != -1) {
                                        filename = it.value.substring(slashIndex + 1)
                                    }
                                    val mediaType = typeToMediaType[it.type]?.toMediaTypeOrNull()

                                    val fileBody = RequestBody.create(mediaType, File(it.value))
                                    bodyBuilder.addFormDataPart(name, filename, fileBody)
                                }

                                else -> TODO("unknown request param type ${it.type}")
                            }
                        }
                        body = bodyBuilder.build()
                    }

                    "json" -> {
                        // requestParams take precedence over requestBody, so when both are set
                        // only the parameters are sent. A requestBody is serialized first and then
                        // resolved as one string, so placeholders anywhere in it are replaced.
                        // With neither set, the body is empty.
                        headers["Content-Type"] = "application/json"
                        var jsonBodyStr = ""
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
                                jsonBodyStr =
                                    injectFromVariables(JSONObject(requestBody.toMap()).toString())
                            }
                        }
                        body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBodyStr)
                    }
                    else -> TODO("$bodyType not supported yet")
                }
                // The endpoint is required and is resolved like the other values.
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
                // Query parameter values are resolved and written back into the module's data,
                // which is handed to the screen together with the resolved URL.
                val url = module.properties.url?.let { injectFromVariables(it) }
                    ?: throw IllegalStateException("url cannot be null")

                module.properties.data?.queryParams = module.properties.data?.queryParams?.entries?.map {
                    it.key to injectFromVariables(it.value)
                }?.toMap()?.let { HashMap(it) }
                WorkflowUIState.WebView(moduleId, url, module.properties.data)
            }
            else -> null
        }

        // Reached by every module type that built a single state. Unknown types reach it with null
        // and add nothing.
        uiState?.let { ui ->
            workflowUIStateList.add(ui)
        }
        return false
    }

    private val context: Context get() = getApplication<Application>()

    private val countries: List<KycCountry>
        get() = countriesFlow.value

    /**
     * Module ids of the list entries, one per entry and in list order.
     */
    private fun getActiveModuleIds(): List<String> = workflowUIStateList.map { it.tag }

    /**
     * Ids of all configured modules, or empty when the config is not set yet or has no modules.
     * The resolvers use it to keep only placeholders that contain a module id. The match is by
     * substring, so an id doc also matches text containing doc1.
     */
    private val allModuleIds: List<String>
        get() = runCatching {
            hyperKycConfig.workflowConfig.modules?.map {
                it.id
            }
        }.getOrNull().orEmpty()

    private fun getDummyCountriesJson(): String {
        return context.resources.openRawResource(R.raw.countries).bufferedReader().use { it.readText() }
    }

    /**
     * The resource name follows source_language_txt_cfg, so source default and language en give
     * default_en_txt_cfg; getRawResId receives that name.
     */
    private fun getDummyTextConfig(source: String, languageToBeUsed: String): String {
        val fileName = "${source}_${languageToBeUsed}_txt_cfg"
        return context.resources.openRawResource(context.getRawResId(fileName)).bufferedReader().readText()
    }

    /**
     * Reads the bundled resource named <workflowId>_ui_cfg.
     */
    private fun getDummyUIConfig(workflowId: String): String {
        val fileName = "${workflowId}_ui_cfg"
        return context.resources.openRawResource(context.getRawResId(fileName)).bufferedReader().readText()
    }

    /**
     * Reads the bundled resource named after the workflow id itself.
     */
    private fun getDummyWorkflowConfigJson(workflowId: String): String {
        return this.getApplication<Application>().resources.openRawResource(
            getApplication<Application>().getRawResId(workflowId)
        ).bufferedReader().use { it.readText() }
    }

    /**
     * textConfigSource maps language codes to a text source name, and a language without an entry
     * uses default. fetchTextConfigs treats the name custom as meaning the workflow id.
     */
    private fun getLanguageSource(languageToBeUsed: String): String {
        val properties = workflowConfigFlow.value.properties
        val langSource = properties?.let { it.textConfigSource?.get(languageToBeUsed) }
        return langSource ?: "default"
    }

    /**
     * Starts from defaultLangCode, or from the device language when that is null. When the
     * workflow defines text sources, a language not among them falls back to en; without sources
     * the starting language is kept. Example: device language fr with sources for en and es gives
     * en.
     */
    private fun getLanguageToBeUsed(hyperKycConfig: HyperKycConfig): String {
        val deviceLocaleLanguage = deviceLanguage()
        val defaultLangCode = hyperKycConfig.defaultLangCode ?: deviceLocaleLanguage

        val properties = workflowConfigFlow.value.properties
        val languagesList = properties?.textConfigSource?.keys ?: return defaultLangCode

        // fall back to English when the workflow has no text config for the chosen language
        return if (languagesList.contains(defaultLangCode)) {
            defaultLangCode
        } else {
            "en"
        }
    }

    /**
     * First module with this id, or null when there is none or no module list.
     */
    private fun getModuleForId(moduleId: String): WorkflowModule? {
        val modules = hyperKycConfig.workflowConfig.modules
        return modules?.firstOrNull { it.id == moduleId }
    }

    /**
     * With several modules of one type only the first counts; it is used to find the countries
     * module's id.
     */
    private fun getModuleForType(moduleType: String): WorkflowModule? {
        val modules = hyperKycConfig.workflowConfig.modules
        return modules?.firstOrNull { it.type == moduleType }
    }

    /**
     * Collects the request ids of all document sides, of the face capture and of every API call,
     * skipping nulls. Errors are caught, so ids collected before a failure are still returned, and
     * an unset hyperKycData gives an empty list.
     */
    private fun getRequestIds(): ArrayList<String> {
        val requestIds = ArrayList<String>()
        runCatching {
            requestIds.apply {
                hyperKycData.docResultList().forEach{ docResult ->
                    addAll(docResult.docDataList.mapNotNull { docData -> docData.requestId })
                }
                hyperKycData.faceResult()?.faceData()?.requestId?.let {
                    add(it)
                }
                hyperKycData.apiResultList().map { apiResult ->
                    apiResult.apiData.requestId?.let { add(it) }
                }
            }
        }
        return requestIds
    }

    /**
     * Throws NullPointerException when the workflow has no properties.
     */
    private fun getResumeWorkflowDurationInHours(): Long =
        hyperKycConfig.workflowConfig.properties!!.resumeWorkflowDurationInHours.toLong()

    /**
     * One state file per transaction id, so runs with different ids never read each other's state.
     */
    private fun getWorkflowStateFile(): File {
        val transactionId = hyperKycConfig.transactionId
        return File(workflowStateDir, "$transactionId.json")
    }

    /**
     * A state counts as saved only if its file exists and was last written less than the
     * configured number of hours ago. Example: with 24 hours, a file written 10 hours ago counts
     * and one written 30 hours ago does not. With 0 hours, no file counts.
     */
    private fun hasSavedWorkflowState(): Boolean {
        val workflowStateFile = getWorkflowStateFile()
        if (!workflowStateFile.exists()) {
            return false
        }
        // a saved state can be resumed only within the configured duration after it was written
        val lastModified = workflowStateFile.lastModified()
        val currentTime = System.currentTimeMillis()
        if (currentTime < lastModified + TimeUnit.HOURS.toMillis(getResumeWorkflowDurationInHours())) {
            return true
        }
        return false
    }

    // Replaces paths like "moduleId.response.key" in this string with values taken
    // from the stored results of the matching workflow module.
    private fun String.injectFromResponse(): String {

        logMessage(Log.DEBUG, "injectFromResponse() called for $this")

        var str = this

        // A candidate is a word, a dot, then words, dots and brackets, such as
        // doc1.front.response.items[0].name. Only candidates that contain some module id as a
        // substring are resolved.
        val regex = Regex("(\\w+\\.[\\w.\\[\\]]+)")

        regex.findAll(this)
            .filter { result ->
                val fullPath = result.value
                allModuleIds.any { moduleId ->
                    fullPath.contains(moduleId)
                }
            }
            .forEach { result ->
                var fullPath = result.value

                // The part before the first dot is the module id; the rest is the data path.
                var path = fullPath.substringAfter(".")

                val moduleId = fullPath.substringBefore(".")

                // first throws NoSuchElementException when no module has exactly this id; the
                // error call runs only when the module list is null.
                val moduleType = hyperKycConfig.workflowConfig.modules?.first { module ->
                    module.id == moduleId
                }?.type ?: error("module not found: $moduleId")


                // Each module type yields a pair of raw body text and headers as JSON; barcode and
                // web view results have no headers. For documents the next path segment names the
                // side, so doc1.front.response.x reads the data of the front side.
                val data = when (moduleType) {
                    "api" -> {
                        hyperKycData.apiResultList().firstOrNull { res ->
                            res.tag == moduleId
                        }?.apiData?.let {
                            it.responseBodyRaw to it.responseHeaders?.toJson()
                        }
                    }
                    "barcode" -> {
                        hyperKycData.barcodeResultList.firstOrNull { res ->
                            res.tag == moduleId
                        }?.let {
                            it.barcodeData to null
                        }
                    }
                    "face" -> {
                        hyperKycData.faceResult()?.faceData()?.let {
                            it.responseBodyRaw to it.responseHeaders?.toJson()
                        }
                    }
                    "document" -> {
                        val side = path.substringBefore(".")
                        path = path.substringAfter(".")

                        hyperKycData.docResultList().firstOrNull { res ->
                            res.tag == moduleId
                        }?.docDataList()?.firstOrNull {
                            it.side == side
                        }?.let {
                            it.responseBodyRaw to it.responseHeaders?.toJson()
                        }
                    }
                    "webview" -> {
                        hyperKycData.webviewResultList().firstOrNull { res ->
                            res.tag == moduleId
                        }?.webviewData?.let {
                            it.rawData to null
                        }
                    }
                    else -> {
                        TODO("module type not supported yet: $moduleType")
                    }
                }

                // The next segment picks the body (response) or the headers (headers), and any
                // other segment throws NotImplementedError. A missing result leaves the value
                // null.
                val dataPathType = path.substringBefore(".")
                path = path.substringAfter(".")

                val value = when(dataPathType) {
                    "response" -> {
                        data?.first
                    }
                    "headers" -> {
                        data?.second
                    }
                    else -> {
                        TODO("path not supported yet: $fullPath")
                    }
                }?.let { dataResponse ->
                    var jsonObject : JSONObject? = JSONObject(dataResponse)
                    var result : String? = null

                    val jsonKeys = path.split(".")

                    // Walks the keys; stops as soon as an intermediate object is missing
                    run loop@{
                        jsonKeys.forEachIndexed { index, key->

                            if(index < jsonKeys.size -1) {

                                if(key.contains("[")) {
                                    val arrayIndex = key.substringAfter("[").substringBefore("]").toInt()
                                    val arrayKey = key.substringBefore("[")
                                    jsonObject = jsonObject?.optJSONArray(arrayKey)?.optJSONObject(arrayIndex).logErrorIfNull(this@injectFromResponse, fullPath, key)

                                } else {
                                    jsonObject = jsonObject?.optJSONObject(key).logErrorIfNull(this@injectFromResponse, fullPath, key)
                                }

                            } else {
                                result = jsonObject?.optString(key).logErrorIfNull(this@injectFromResponse, fullPath, key)
                            }

                            // Checked after each key, so the walk ends at the first missing object
                            // and result keeps its null value.
                            if(jsonObject == null) return@loop

                        }
                    }

                    result
                }

                logMessage(Log.DEBUG, "injectFromResponse() replacing $fullPath with $value for $str")

                // Every occurrence of the path in the string is replaced, with an empty string
                // when no value was found. Curly braces are then stripped from the whole string,
                // so {api1.response.id} ends up as the bare value.
                str = str
                    .replace(fullPath, value ?: "".also { logMessage(Log.WARN, "$fullPath cannot be inferred") })
                    .removeCurlyBraces()
            }

        logMessage(Log.DEBUG, "injectFromResponse() returning $str for $this")

        return str
    }

    /**
     * Passes the value through unchanged and only logs a warning when it is null.
     */
    private fun <T> T?.logErrorIfNull(source: String, fullPath: String, key: String): T? {
        if(this == null) {
            source.logMessage(Log.WARN, "$fullPath cannot be inferred, $key not in response")
        }
        return this
    }

    // Logs outside release builds, tagged with the calling class name (at most 23 chars before API 26)
    private inline fun Any.logMessage(priority: Int, message: String) {
        if (!isRelease()) {
            val element = StackTraceUtils.callerElement()
            var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            Log.println(priority, tag, "$message ")
        }
    }

    /**
     * Replaces placeholders of the form module.key, inputs.key or conditionalVariables.key,
     * optionally wrapped in curly braces. inputs read hyperKycConfig.inputs. conditionalVariables
     * evaluate the named condition and resolve the chosen branch. Module keys read the variables
     * of that module's stored result, chosen by module type, so {form1.city} becomes the stored
     * city variable of form1. A missing input, conditional variable or module throws. A missing or
     * blank value becomes an empty string, or '' when addQuotesIfEmpty is set, so a rule still
     * gets a quoted operand, as in '' == 'yes'.
     */
    private fun String.injectFromVariables(addQuotesIfEmpty: Boolean = false): String {
        var result = this

        if (!isRelease()) {
            // Log tag is the calling class name, cut to 23 chars before API 26
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
            Log.println(
                Log.DEBUG, tag,
                "injectFromVariables() called for [$this] with: addQuotesIfEmpty = [$addQuotesIfEmpty] "
            )
        }

        // Only paths that reference a known module, inputs or conditional variables
        val paths = Regex("([{]*(\\w+|inputs|conditionalVariables)\\.[.\\w]+[}]*)").findAll(this)
            .filter { matchResult ->
                allModuleIds.any { matchResult.value.contains(it) } ||
                    matchResult.value.contains("inputs") ||
                    matchResult.value.contains("conditionalVariables")
            }

        for (matchResult in paths) {
            val path = matchResult.value.removeCurlyBraces()
            // Everything after the first dot is a single key, so form1.address.city looks up the
            // key address.city, not a nested value.
            val variableKey = path.substringAfter(".")

            val value: String? = when {
                path.startsWith("inputs") -> hyperKycConfig.inputs[variableKey]
                    ?: error("$variableKey not found in inputs")
                path.startsWith("conditionalVariables") -> {
                    val condition = hyperKycConfig.workflowConfig.conditionalVariables?.get(variableKey)
                        ?: error("$variableKey not found in conditionalVariables")
                    processCondition(condition, true)
                }
                else -> {
                    val moduleId = path.substringBefore(".")
                    val module = hyperKycConfig.workflowConfig.modules?.find { it.id == moduleId }
                    val moduleType = module?.type ?: error("module not found: $moduleId")

                    // Each type keeps its own result list, matched by tag. Face and countries each
                    // have a single result, so their tag is not checked.
                    val variables = when (moduleType) {
                        "barcode" -> hyperKycData.barcodeResultList.find { it.tag == moduleId }?.variables
                        "dynamicForm", "form" -> hyperKycData.formResultList().find { it.tag == moduleId }?.variables
                        "api" -> hyperKycData.apiResultList().find { it.tag == moduleId }?.variables
                        "face" -> hyperKycData.faceResult()?.variables
                        "document" -> hyperKycData.docResultList().find { it.tag == moduleId }?.variables
                        "webview" -> hyperKycData.webviewResultList().find { it.tag == moduleId }?.variables
                        "countries" -> hyperKycData.countryResult()?.variables
                        else -> TODO("module type not supported yet: $moduleType")
                    }
                    variables?.get(variableKey)
                }
            }

            var replacementValue = value.nullIfBlank()
            if (replacementValue == null) {
                if (!isRelease()) {
                    var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                        ?: javaClass.canonicalName
                    val matcher = ANON_CLASS_PATTERN.matcher(tag)
                    if (matcher.find()) tag = matcher.replaceAll("")
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
                    Log.println(Log.WARN, tag, "$path cannot be inferred ")
                }
                replacementValue = if (addQuotesIfEmpty) "''" else ""
            }

            if (!isRelease()) {
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
                Log.println(
                    Log.DEBUG, tag,
                    "injectFromVariables() replacing ${matchResult.value} with $replacementValue for $result "
                )
            }
            // Replaces every occurrence of the full matched text, braces included, in the string
            // built so far.
            result = result.replace(matchResult.value, replacementValue, false)
        }

        return result
    }

    /**
     * Evaluates a condition's rule after resolving its placeholders, with empty values quoted, and
     * returns the ifTrue or ifFalse branch. If eval() throws, the result counts as false and the
     * ifFalse branch is taken. When injectFromVariablesForResult is set, the branch is itself
     * resolved and latestRule is left alone. Example: with ifTrue form1.label, a true rule returns
     * the label variable of form1 when the flag is set, and the literal text form1.label when it
     * is not.
     */
    private fun processCondition(condition: WorkflowCondition, injectFromVariablesForResult: Boolean = false): String {
        val injectedCondition = condition.rule.injectFromVariables(addQuotesIfEmpty = true)
        if (!injectFromVariablesForResult) latestRule = injectedCondition

        val pass = runCatching {
            injectedCondition.eval()
        }.onFailure { e ->
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
            // This failure log is written in release builds too.
            val message = e.localizedMessage
            Log.println(
                Log.ERROR, tag,
                "failed evaluating $injectedCondition " + (message?.let { "\n$it" } ?: "")
            )
        }.getOrDefault(false)

        val ifTrue = if (pass) condition.ifTrue else condition.ifFalse

        val result = if (injectFromVariablesForResult) ifTrue.injectFromVariables() else ifTrue
        return result
    }

    /**
     * Reads and parses this transaction's state file; a missing file or unparsable JSON gives
     * null. The file's age is not checked here, since hasSavedWorkflowState does that.
     */
    private fun retrieveSavedWorkflowState(): WorkflowState? {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
            Log.println(Log.DEBUG, tag, "retrieveSavedWorkflowState() called ")
        }

        return runCatching {
            val json = getWorkflowStateFile().reader().use { it.readText() }
            gson.fromJson(json, WorkflowState::class.java)
        }.onFailure { e ->
            if (!isRelease()) {
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
                Log.println(
                    Log.VERBOSE, tag,
                    "failed reading saved workflow state json from file: ${e.message} "
                )
            }
        }.getOrNull()
    }

    /**
     * Publishes the entry at currentFlowPos; a position outside the list throws
     * IndexOutOfBoundsException. Assigning a value equal to the current one emits nothing, because
     * StateFlow skips equal values.
     */
    private fun updateUiState() {
        val uiState = workflowUIStateList[currentFlowPos]
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
            Log.println(
                Log.INFO, tag,
                "updateUiState() called with currentFlowPos: $currentFlowPos, uiState: $uiState "
            )
        }
        workflowUIStateFlow.value = uiState
    }

    /**
     * Emits Loading, fetches the countries, then emits Success or Failed. When any country is
     * enabled only enabled ones are kept; otherwise the whole list is. A null or empty list is
     * reported as Failed and leaves countriesFlow unchanged. With stateIn and Lazily, the fetch
     * starts with the first collector and later collectors get the latest state. Each call creates
     * a new flow and a new fetch.
     */
    fun fetchCountries(): Flow<NetworkUIState> {
        return flow {
            if (!isRelease()) {
                val element = StackTraceUtils.callerElement()
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                Log.println(
                    Log.INFO,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                    "fetchCountries() called "
                )
            }
            emit(NetworkUIState.Loading)
            runCatching {
                NetworkRepo.fetchCountries(cacheDir, null)?.run {
                    // Only enabled countries are kept, unless none is enabled
                    if (any { it.enabled }) this.filter { it.enabled }
                    else this
                }
            }.onFailure { exception ->
                val element = StackTraceUtils.callerElement()
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                // Unlike the call log above, this failure is logged in release builds too.
                val localizedMessage = exception.localizedMessage
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                    "fetchCountries: failed " + (if (localizedMessage != null) "\n$localizedMessage" else "")
                )
                emit(NetworkUIState.Failed(exception.message))
            }.onSuccess { result ->
                if (!isRelease()) {
                    val element = StackTraceUtils.callerElement()
                    var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                    val matcher = ANON_CLASS_PATTERN.matcher(tag)
                    if (matcher.find()) {
                        tag = matcher.replaceAll("")
                    }
                    Log.println(
                        Log.VERBOSE,
                        if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                        "fetchCountries: countries : $result "
                    )
                }
                emit(if (!result.isNullOrEmpty()) {
                    countriesFlow.value = result
                    NetworkUIState.Success(result)
                } else {
                    NetworkUIState.Failed("country list is null or empty")
                })
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, NetworkUIState.Loading)
    }

    /**
     * Cold flow: each collection fetches again and emits Loading, then Success or Failed. Unlike
     * the country and workflow fetches, it is not shared through stateIn.
     */
    fun fetchRemoteConfig(hyperKycConfig: HyperKycConfig): Flow<NetworkUIState> =
        flow { fetchRemoteConfigBlock(hyperKycConfig) }

    /**
     * Needs the workflow config first, because the language and text source come from
     * workflowConfigFlow. A source of custom fetches texts under the workflow id, and any other
     * source name, default included, is passed on unchanged. Example: language en with source
     * custom and workflow w1 fetches the en texts of w1. On success the result replaces
     * textConfigData, so screens built afterwards use it.
     */
    fun fetchTextConfigs(hyperKycConfig: HyperKycConfig): Flow<NetworkUIState> {
        return flow {
            if (!isRelease()) {
                val element = StackTraceUtils.callerElement()
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                Log.println(
                    Log.INFO,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                    "fetchTextConfigs() called "
                )
            }
            val language = getLanguageToBeUsed(hyperKycConfig)
            val sanitizedWorkflowId = when (val source = getLanguageSource(language)) {
                "custom" -> hyperKycConfig.workflowId
                else -> source
            }
            emit(NetworkUIState.Loading)
            runCatching {
                NetworkRepo.fetchTextConfig(
                    hyperKycConfig.appId, language, sanitizedWorkflowId, cacheDir, null
                )
            }.onFailure { exception ->
                val element = StackTraceUtils.callerElement()
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                val localizedMessage = exception.localizedMessage
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                    "fetchTextConfigs() failed " + (if (localizedMessage != null) "\n$localizedMessage" else "")
                )
                emit(NetworkUIState.Failed(exception.message))
            }.onSuccess { result ->
                textConfigData = result
                textConfigFlow.value = result
                emit(NetworkUIState.Success(result))
            }
        }
    }

    /**
     * Cold flow like fetchRemoteConfig; on success the config is stored in uiConfigData.
     */
    fun fetchUIColorConfigs(hyperKycConfig: HyperKycConfig): Flow<NetworkUIState> {
        return flow { fetchUIColorConfigsBlock(hyperKycConfig) }
    }

    /**
     * Shared through stateIn like fetchCountries, so the fetch starts with the first collector. On
     * success the config is stored in workflowConfigFlow, where startWorkFlow picks it up.
     */
    fun fetchWorkflowConfig(appId: String, workflowId: String): Flow<NetworkUIState> {
        return flow { fetchWorkflowConfigBlock(appId, workflowId) }.stateIn(
            viewModelScope,
            SharingStarted.Lazily, NetworkUIState.Loading
        )
    }

    /**
     * returns true if method can step back else false
     */
    fun flowBack(): Boolean {
        // Going back is allowed only when the current module declares a previous module and the
        // shown entry is not the first. The current entry is removed rather than kept, so moving
        // forward again rebuilds it from the config. Example: [PickCountry, Form] at position 1
        // becomes [PickCountry] at position 0, and currentFlowId becomes the tag of the entry now
        // shown. For a document shown as several DocCapture entries, only the current side is
        // removed.
        val canFlowBack = currentFlowId
            ?.run { getModuleForId(this)?.previous != null } == true
        if (!isRelease()) {
            val element = StackTraceUtils.callerElement()
            var tag = element?.className?.substringAfterLast('.') ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            Log.println(
                Log.INFO,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "flowBack: currentFlowPos = $currentFlowPos, canFlowBack: $canFlowBack "
            )
        }
        if (canFlowBack && currentFlowPos > 0) {
            workflowUIStateList!!.removeAt(currentFlowPos)
            // previousFlowPos keeps the position of the entry that was just removed.
            previousFlowPos = currentFlowPos
            currentFlowPos--
            currentFlowId = getCurrentModuleId()
                ?: throw IllegalStateException("getCurrentModuleId cannot be null")
            updateUiState()
            return true
        }
        return false
    }


    /**
     * Tag of the shown entry, or null when the list is unset or currentFlowPos is outside it, as
     * with -1 before the first step.
     */
    internal fun getCurrentModuleId(): String? = runCatching {
        workflowUIStateList!![currentFlowPos].tag
    }.getOrNull()

    /**
     * Read-only view of the shown state for the UI.
     */
    val uiStateFlow: StateFlow<WorkflowUIState?>
        get() = workflowUIStateFlow

    /**
     * Moves to the next screen, returning false when there is none. Entries already built past the
     * current position, such as the remaining sides of a document, are shown first without reading
     * the config. Otherwise the next id is the current module's next, or the first module's id on
     * the first call; it is routed through evaluateNextStep and its screens are built. Example:
     * after a two-sided document is picked, [PickDocument, front, back] at position 0 moves to 1,
     * then to 2, and only then reads the module's next.
     */
    fun flowForward(): Boolean {
        if (!isRelease()) {
            // Tag is the calling class name, without anonymous class suffixes
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.INFO,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "flowForward() called "
            )
        }

        // Move to the next state that is already generated, if any
        if (currentFlowPos >= 0 && currentFlowPos < workflowUIStateList!!.size - 1) {
            // previousFlowPos gets the old position and currentFlowPos grows by one, so from 2,
            // previous becomes 2 and current becomes 3.
            previousFlowPos = currentFlowPos++
            updateUiState()
            return true
        }

        // first throws NoSuchElementException when currentFlowId names no module. A module without
        // next, or a workflow without modules, makes the method return false below.
        val id_ = if (currentFlowId != null) {
            hyperKycConfig.workflowConfig.modules?.first { it.id == currentFlowId }?.next
        } else {
            hyperKycConfig.workflowConfig.modules?.firstOrNull()?.id
        }

        // A null from evaluateNextStep means an End entry was already shown, so nothing more is
        // done here.
        val nextId = evaluateNextStep(id_ ?: return false) ?: return false
        currentFlowId = nextId

        // true means a lone country was selected without a screen, so the call repeats to build
        // the module after it. Otherwise the position moves one step forward and the entry there
        // is published.
        if (generateWorkflowUIState(nextId)) flowForward()
        else {
            previousFlowPos = currentFlowPos++
            updateUiState()
        }

        return true
    }

    /**
     * Copies made with copy() of the selected country's documents; throws NullPointerException
     * when no country is selected.
     */
    fun getDocuments(): ArrayList<KycDocument> = ArrayList(
        selectedCountry!!.documents.map { it.copy() }
    )

    /**
     * Builds the result details from the workflow's sdkResponse map by resolving the placeholders
     * in each value. A value that fails to resolve, such as one naming a missing input, becomes an
     * empty string instead of failing the whole map. Returns an empty map when the config is unset
     * or sdkResponse is null; the null case logs an error, in release builds too.
     */
    internal fun getResultsDetailMap(): Map<String, String> {
        return when {
            !::hyperKycConfig.isInitialized -> emptyMap()
            hyperKycConfig.workflowConfig.sdkResponse == null -> {
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                    "skipping sdkResponse as its null in the workflow config "
                )
                emptyMap()
            }

            else -> hyperKycConfig.workflowConfig.sdkResponse
                ?.entries
                ?.map {
                    it.key to runCatching { it.value.injectFromVariables() }.getOrDefault("")
                }
                ?.toMap()
                ?: emptyMap()
        }
    }

    /**
     * Lets other classes resolve placeholders with the same rules used inside this class.
     */
    internal fun injectFromVariables(string: String, addQuotesIfEmpty: Boolean = false): String =
        string.injectFromVariables(addQuotesIfEmpty)

    /**
     * Throws NullPointerException when the workflow has no properties.
     */
    internal fun isResumeWorkflowEnabled(): Boolean =
        hyperKycConfig.workflowConfig.properties?.enableResumeWorkflow!!

    // ---------------------------------------- NETWORK CALLS ----------------------------------------
    suspend fun performReviewFinish(
        hyperKycResult: HyperKycResult
    ): Flow<NetworkUIState> = flow {
        // Nothing in this body runs until the returned flow is collected; startWorkFlow collects
        // it to report a resumed run.
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.DEBUG,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "performReviewFinish() called with: hyperKycResult = [$hyperKycResult] "
            )
        }

        // Request ids are gathered before Loading is emitted. An empty list only produces a
        // warning outside release builds, and the request is still sent.
        val requestIds = getRequestIds()

        emit(NetworkUIState.Loading)

        if (requestIds.isEmpty() && !isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.WARN,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "performReviewFinish: requestIds is empty "
            )
        }

        // transactionId and appId fall back to empty strings when the config is unset. Details
        // whose value is the path of an existing file are left out, and null debug values are sent
        // as empty strings.
        val finishReview = FinishReview(
            transactionId = runCatching { hyperKycConfig.transactionId }.getOrDefault(""),
            requestIds = requestIds,
            status = hyperKycResult.status.orEmpty(),
            appId = runCatching { hyperKycConfig.appId }.getOrDefault(""),
            userDetails = hyperKycResult.details.orEmpty().filter {
                // Leave out details that point to files
                !runCatching { File(it.value).isFile }.getOrElse { false }
            }.toMutableMap(),
            debugInfo = mapOf(
                "latestModule" to hyperKycResult.latestModule,
                "latestCondition" to hyperKycResult.latestCondition,
                "latestRule" to hyperKycResult.latestRule,
                "latestRuleRaw" to hyperKycResult.latestRuleRaw,
                "errorCode" to hyperKycResult.errorCode?.toString(),
                "errorMessage" to hyperKycResult.errorMessage,
            ).mapValues { it.value ?: "" }
        )

        // A thrown error emits Failed and ends the flow; otherwise Success carries
        // response.getOrNull().
        val response = try {
            NetworkRepo.performReviewFinish(finishReview)
        } catch (e: Throwable) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            val localizedMessage = e.localizedMessage
            Log.println(
                Log.ERROR,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "performReviewFinish() failed " +
                        (if (localizedMessage != null) "\n" + localizedMessage else "")
            )
            emit(NetworkUIState.Failed(e.message))
            return@flow
        }

        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.DEBUG,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "performReviewFinish() called with response: $response "
            )
        }
        emit(NetworkUIState.Success(response.getOrNull()))
    }

    /**
     * Only empties the list; currentFlowPos, currentFlowId and the published state are left
     * unchanged.
     */
    fun refreshWorkflows() {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.DEBUG,
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                "refreshWorkflows() called "
            )
        }

        workflowUIStateList?.removeAll { true }
    }

    /**
     * Setting null is ignored and keeps the previous country. A non-null value is stored and its
     * country result is written into hyperKycData, so hyperKycData must be set first.
     */
    var selectedCountry: KycCountry? = null
        set(value) {
            if (!isRelease()) {
                // Log tag: caller's simple class name without anonymous-class suffix, cut to 23 chars before API 26
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: MainVM::class.java.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    tag = tag.substring(0, 23)
                }
                val message = "selectedCountry set() called with $value"
                Log.println(Log.INFO, tag, "$message ")
            }
            value ?: return
            field = value
            updateCountryResult(value)
        }

    /**
     * Writes the run as JSON to this transaction's state file, replacing any earlier file. The
     * position stored is previousFlowPos, which a resumed startWorkFlow restores as
     * currentFlowPos. Write errors are logged, in release builds too, and not thrown.
     */
    internal fun saveWorkflowState() {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "saveWorkflowState() called"
            Log.println(Log.DEBUG, tag, "$message ")
        }
        val workflowState = WorkflowState(
            previousFlowPos,
            workflowUIStateList,
            selectedCountry,
            hyperKycData,
            hyperKycConfig,
            resultDetailsMap
        )
        // Serialization happens outside the runCatching below, so a Gson error here propagates to
        // the caller.
        val json = gson.toJson(workflowState, WorkflowState::class.java)
        runCatching {
            val workflowStateFile = getWorkflowStateFile()
            val bytes = json.toByteArray(Charsets.UTF_8)
            FileOutputStream(workflowStateFile).use { it.write(bytes) }
        }.exceptionOrNull()?.let { error ->
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            Log.println(
                Log.ERROR,
                tag,
                "failed saving workflow state json to file " + (error.localizedMessage?.let { "\n$it" } ?: "")
            )
        }
    }

    /**
     * Branding is shown unless the remote config turns it off, and also while the remote config or
     * its flag is missing.
     */
    fun shouldShowBranding(): Boolean = remoteConfig?.useBranding ?: true

    /**
     * Starts or resumes a run, and returns (true, "") whenever it does not throw. It takes the
     * workflow config fetched earlier, decides whether to resume, restores or resets the state,
     * and restarts the user session for the transaction. It then adds the credentials to the
     * inputs and shows either the restored screen or the first module's screen.
     */
    suspend fun startWorkFlow(config: HyperKycConfig): Pair<Boolean, String> = coroutineScope {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: this.javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "startWorkFlow() called with: hyperKycConfig = [$config]"
            Log.println(Log.INFO, tag, "$message ")
        }
        hyperKycConfig = config
        hyperKycConfig.workflowConfig = workflowConfigFlow.value

        // Keys that this method adds to the inputs itself; they are ignored when saved inputs are
        // compared with new ones.
        val workflowIgnoreInputKeys = listOf("accessToken", "appId", "appKey", "transactionId", "defaultLangCode")
        val previousWorkflowState = retrieveSavedWorkflowState()

        // Resume only a saved state of the same workflow whose inputs, apart from the ignored keys, are unchanged
        fun shouldResumeWorkflow(
            vm: MainVM,
            workflowState: WorkflowState?,
            ignoreInputKeys: List<String>
        ) = vm.hasSavedWorkflowState()
                && workflowState != null
                && workflowState.hyperKycConfig.workflowId == vm.hyperKycConfig.workflowId
                && workflowState.hyperKycConfig.inputs.filterKeys {
            !ignoreInputKeys.contains(it)
        } == vm.hyperKycConfig.inputs

        // Example: saved inputs {name: A, transactionId: t1, appId: x} filter down to {name: A},
        // which equals the new inputs {name: A}. The run then resumes, provided the file is also
        // recent enough and the workflow id matches. The new inputs are compared before the
        // credentials are added to them below.
        val shouldResume = shouldResumeWorkflow(this@MainVM, previousWorkflowState, workflowIgnoreInputKeys)

        when {
            shouldResume
                    && previousWorkflowState != null -> {
                // Every saved state is deleted once this one is in memory, so a later resume needs
                // a new saveWorkflowState call.
                deleteSavedWorkflowStates()

                this@MainVM.currentFlowPos = previousWorkflowState.previousFlowPos
                this@MainVM.workflowUIStateList = previousWorkflowState.workflowUIStateList

                // currentFlowId is restored only for a valid position; at -1 it keeps its current
                // value.
                if (currentFlowPos > -1)
                    currentFlowId = getCurrentModuleId()

                this@MainVM.hyperKycData = previousWorkflowState.hyperKycData
                // Goes through the setter, which rewrites the country result. A null saved country
                // is ignored by the setter.
                this@MainVM.selectedCountry = previousWorkflowState.selectedCountry
                this@MainVM.resultDetailsMap = previousWorkflowState.resultDetailsMap

                val hyperKycResult = HyperKycResult(
                    status = "started",
                    transactionId = hyperKycConfig.transactionId
                )
                // Reports the resumed run with status started and waits for that report to finish
                // before continuing.
                performReviewFinish(hyperKycResult).collect()
            }
            else -> {
                this@MainVM.hyperKycData = HyperKycData()
                this@MainVM.workflowUIStateList = arrayListOf()
            }
        }

        // The user session is ended and started again for this transaction on every call, whether
        // the run is resumed or new.
        endUserSession()
        startUserSession(config.transactionId)

        // Credentials are stored as inputs so that rules and URLs can refer to
        // inputs.transactionId, inputs.appId and the like. transactionId is always set; the other
        // values are skipped when null.
        val inputs = hyperKycConfig.inputs
        inputs["transactionId"] = config.transactionId
        config.accessToken?.let { inputs["accessToken"] = it }
        config.appId?.let { inputs["appId"] = it }
        config.appKey?.let { inputs["appKey"] = it }
        config.defaultLangCode?.let { inputs["defaultLangCode"] = it }

        when {
            // A resumed run republishes its restored position. A new run builds the first module
            // through flowForward, and the false result of flowForward is ignored.
            shouldResume -> updateUiState()
            else -> flowForward()
        }

        Pair(true, "")
    }

    /**
     * Stores an API result under the screen's tag, replacing any earlier result with the same tag,
     * then resolves the module's declared variables from it. The result must be stored first,
     * because addDynamicVariables reads the response back from the list by tag.
     */
    internal fun updateApiCallData(
        apiCallUIState: WorkflowUIState,
        apiData: APIData
    ) {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "updateApiCallData() called with: apiCallUIState = [$apiCallUIState], apiCallData = [" +
                    gson.toJson(apiData) + "]"
            Log.println(Log.DEBUG, tag, "$message ")
        }
        val apiResultList = hyperKycData.apiResultList
        var index = -1
        val apiResult = APIResult(apiCallUIState.tag, apiData)
        if (apiResultList.indexOfFirst { apiCallUIState.tag == it.tag }.also { index = it } != -1)
            apiResultList[index] = apiResult
        else apiResultList.add(apiResult)
        addDynamicVariables(apiResult.variables, apiCallUIState.tag)
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: APIResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "variables = [${apiResult.variables}]"
            Log.println(Log.INFO, tag, "$message ")
        }
    }

    internal fun updateBarcodeData(
        moduleId: String,
        barcodeData: String,
        barcodeStatus: String
    ) {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "updateBarcodeData() called with: moduleId = [$moduleId], barcodeData = [$barcodeData]" +
                    ", barcodeStatus = [$barcodeStatus]"
            Log.println(Log.DEBUG, tag, "$message ")
        }

        val barcodeResultList = hyperKycData.barcodeResultList
        val barcodeResult = BarcodeResult(moduleId, barcodeData, barcodeStatus)
        // These two are set before the declared variables are resolved, so a declared variable
        // with the same name overwrites them. Results follow the same replace-or-append rule as
        // API results.
        barcodeResult.variables["barcodeData"] = barcodeData
        barcodeResult.variables["barcodeStatus"] = barcodeStatus

        var index = -1
        if (barcodeResultList.indexOfFirst { moduleId == it.tag }.also { index = it } != -1)
            barcodeResultList[index] = barcodeResult
        else barcodeResultList.add(barcodeResult)

        addDynamicVariables(barcodeResult.variables, moduleId)
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: BarcodeResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                tag = tag.substring(0, 23)
            }
            val message = "variables = [${barcodeResult.variables}]"
            Log.println(Log.INFO, tag, "$message ")
        }
    }

internal fun updateCountryResult(kycCountry: KycCountry) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(Log.DEBUG, logTag, "updateCountryResult() called with: kycCountry = [$kycCountry] ")
        }
        // The whole country result is replaced on every call, so nothing from an earlier selection
        // is kept. The tag is empty when the workflow has no "countries" module.
        hyperKycData.countryResult = HyperKycData.CountryResult(
            tag = getModuleForType("countries")?.id.orEmpty(),
            id = kycCountry.id,
            name = kycCountry.name,
            region = kycCountry.region,
            baseUrl = kycCountry.baseUrl
        ).apply {
            // These keys are what placeholders such as <countries module id>.baseUrl resolve to.
            variables["countryId"] = kycCountry.id
            variables["region"] = kycCountry.region
            variables["baseUrl"] = kycCountry.baseUrl
        }
    }

    /**
     * Rebuilds the capture steps after the user picks a document, and the shown entry must be the
     * PickDocument. Every later DocCapture with the same tag is removed. One DocCapture per side
     * of the new document is then inserted right after the picker, in side order, reusing the
     * picker's settings. Example: with the picker at 3 and the old front and back at 4 and 5,
     * picking a one-sided document removes both and places the new side at 4.
     */
    fun updateDocCaptureUiStates(newDocument: KycDocument) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "updateDocCaptureUiStates() called with: newDocument: [$newDocument] ")
        }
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
            // Each side gets its own copy of the params and headers, so expectedDocumentSide
            // differs per entry.
            ocrParams["expectedDocumentSide"] = docSide
            ocrHeaders["expectedDocumentSide"] = docSide

            val disableDocSideOCR = newDocument.disableOCR(docSide)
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
                    ocrParams = ocrParams.toMutableMap(),
                    ocrHeaders = ocrHeaders.toMutableMap(),
                    textConfigs = textConfigs,
                )
            )
        }
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateDocCaptureUiStates uiStateList: ${workflowUIStateList.typeNames()}  "
            )
        }
    }

    /**
     * Stores one side's capture result. Results are grouped by tag and document id, so picking
     * another document creates a separate group. The resolvers look up by tag only and use the
     * first group for that tag.
     */
    internal fun updateDocData(
        docUIState: WorkflowUIState.DocCapture,
        docData: HyperKycData.DocData
    ) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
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
        if (docResultList.none { it.tag == tag && it.documentId == documentId }) {
            hyperKycData.docResultList.add(
                HyperKycData.DocResult(
                    tag = tag,
                    documentId = documentId,
                    docDataList = arrayListOf()
                )
            )
        }
        val docResult = hyperKycData.docResultList().find { it.tag == tag && it.documentId == documentId }
            ?: return
        // Each side adds <side>_imagePath, such as front_imagePath. A side captured again replaces
        // its earlier data in the list below.
        docResult.variables["${side}_imagePath"] = docData.docImagePath
        docResult.variables["documentId"] = documentId
        val docDataIndex = docResult.docDataList.indexOfFirst { it.side == side }
        if (docDataIndex != -1) {
            docResult.docDataList[docDataIndex] = docData
        } else {
            docResult.docDataList.add(docData)
        }
        addDynamicVariables(docResult.variables, tag)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.DocResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${docResult.variables}] ")
        }
    }

    /**
     * There is one face result per run. Each call replaces it whole, with the two image paths as
     * variables, so earlier face data and variables are dropped.
     */
    internal fun updateFaceData(
        faceUIState: WorkflowUIState.FaceCapture,
        faceCaptureData: HyperKycData.FaceData
    ) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateFaceData() called with: faceUIState = [$faceUIState], faceCaptureData = [${gson.toJson(faceCaptureData)}] "
            )
        }
        val tag = faceUIState.tag
        hyperKycData.faceResult = HyperKycData.FaceResult(
            tag = tag, faceData = faceCaptureData
        ).apply {
            variables["croppedImagePath"] = faceCaptureData.croppedFaceImagePath
            variables["fullImagePath"] = faceCaptureData.fullFaceImagePath
        }
        val faceResult = hyperKycData.faceResult() ?: return
        addDynamicVariables(faceResult.variables, tag)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.FaceResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${faceResult.variables}] ")
        }
    }

    /**
     * Merges into an existing form result: new inputs overwrite keys that are already there, and
     * earlier keys stay. Example: {a: 1} followed by {b: 2} leaves {a: 1, b: 2}. A module seen for
     * the first time gets a new result, which is appended.
     */
    internal fun updateFormData(moduleId: String, formInputs: Map<String, String>) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateFormData() called with: moduleId = [$moduleId], formInputs = [$formInputs] "
            )
        }
        val list = hyperKycData.formResultList
        // The found result is mutated in place, so writing it back at its index below stores the
        // same object.
        val formResult = list.find { moduleId == it.tag } ?: HyperKycData.FormResult(tag = moduleId)
        formResult.apply { variables.putAll(formInputs) }
        val formDataIndex = list.indexOfFirst { moduleId == it.tag }
        if (formDataIndex != -1) {
            list[formDataIndex] = formResult
        } else {
            list.add(formResult)
        }
        addDynamicVariables(formResult.variables, moduleId)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.FormResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${formResult.variables}] ")
        }
    }

    /**
     * Each call replaces the module's web view result whole, so its earlier variables are dropped;
     * a module seen for the first time is appended.
     */
    internal fun updateWebviewData(moduleId: String, webviewData: HyperKycData.WebviewData) {
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(
                Log.DEBUG,
                logTag,
                "updateWebviewData() called with: moduleId = [$moduleId], webviewData = [$webviewData] "
            )
        }
        val list = hyperKycData.webviewResultList
        val webviewResult = HyperKycData.WebviewResult(tag = moduleId, webviewData = webviewData)

        val webviewDataIndex = list.indexOfFirst { moduleId == it.tag }
        if (webviewDataIndex != -1) {
            list[webviewDataIndex] = webviewResult
        } else {
            list.add(webviewResult)
        }
        addDynamicVariables(webviewResult.variables, moduleId)
        if (!isRelease()) {
            var logTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: HyperKycData.WebviewResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(logTag)
            if (matcher.find()) logTag = matcher.replaceAll("")
            if (logTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) logTag = logTag.substring(0, 23)
            Log.println(Log.INFO, logTag, "variables = [${webviewResult.variables}] ")
        }
    }

    // ---------------------------------------- CONFIG FETCHES ----------------------------------------
    // Each emits Loading, then Success with the fetched config (kept on this view model) or Failed
    // with the error's message.

    private suspend fun FlowCollector<NetworkUIState>.fetchWorkflowConfigBlock(appId: String, workflowId: String) {
        // The config is stored before Success is emitted, so a collector reacting to Success
        // already sees it in workflowConfigFlow.
        emit(NetworkUIState.Loading)
        runCatching { onIO { NetworkRepo.fetchWorkflowConfig(appId, workflowId) } }
            .onSuccess { config ->
                workflowConfigFlow.value = config
                emit(NetworkUIState.Success(config))
            }
            .onFailure { emit(NetworkUIState.Failed(it.message)) }
    }

    /**
     * remoteConfig is set before Success is emitted, so shouldShowBranding reflects it by the time
     * collectors react.
     */
    private suspend fun FlowCollector<NetworkUIState>.fetchRemoteConfigBlock(hyperKycConfig: HyperKycConfig) {
        emit(NetworkUIState.Loading)
        runCatching { onIO { NetworkRepo.fetchRemoteConfig(hyperKycConfig.appId) } }
            .onSuccess { config ->
                remoteConfig = config
                emit(NetworkUIState.Success(config))
            }
            .onFailure { emit(NetworkUIState.Failed(it.message)) }
    }

    /**
     * uiConfigData is set before Success is emitted, and is left unchanged on failure.
     */
    private suspend fun FlowCollector<NetworkUIState>.fetchUIColorConfigsBlock(hyperKycConfig: HyperKycConfig) {
        emit(NetworkUIState.Loading)
        runCatching { onIO { NetworkRepo.fetchUIConfig(hyperKycConfig.appId, hyperKycConfig.workflowId) } }
            .onSuccess { config ->
                uiConfigData = config
                emit(NetworkUIState.Success(config))
            }
            .onFailure { emit(NetworkUIState.Failed(it.message)) }
    }
}
