/*
 * Runs a configured KYC workflow on one screen. It checks the launch configuration and starts the
 * capture SDK. It then loads the workflow, text, UI, remote and country configs and asks MainVM to
 * start the workflow. Step states emitted on mainVM.uiStateFlow are routed to document, face,
 * barcode or API handlers, which store each result in MainVM and then either advance the flow or
 * end it. Every exit goes through finishWithResult, which ends the SDK user session and returns a
 * status, an optional error code and message, and JSON data to the caller.
 */
package co.belrabex.hyperkyc.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.core.hv.initHyperSnapSDK
import co.belrabex.hyperkyc.core.hv.isHyperSnapSDKInitialised
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.performBarcodeCapture
import co.belrabex.hyperkyc.core.hv.performDocCapture
import co.belrabex.hyperkyc.core.hv.performFaceCapture
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycError
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.onIO
import co.belrabex.hyperkyc.utils.extensions.replaceContent
import co.belrabex.hyperkyc.utils.extensions.stopAnimation
import co.belrabex.hyperkyc.utils.extensions.withViews
import co.belrabex.hypersnapsdk.HyperSnapSDK
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.Response
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class MainActivity : AppCompatActivity() {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException, so any
     * reader must run after the UI config load has completed.
     */
    internal lateinit var uiColorConfigData: HSUIConfig

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use
     * shares that one binding.
     */
    private val binding by lazy { HkActivityMainBinding.inflate(layoutInflater) }
    internal val mainVM: MainVM by viewModels()
    /**
     * The first access is in validateSdkConfig during onCreate. A missing extra, or one of another
     * type, therefore throws IllegalStateException right at startup instead of producing an error
     * result.
     */
    internal val hyperKycConfig: HyperKycConfig by lazy {
        intent.getSerializableExtra("hyperKycConfig") as? HyperKycConfig
            ?: throw IllegalStateException("HyperKycConfig cannot be null")
    }
    /**
     * Both getters read from MainVM on each access. finishWithResult wraps the hyperKycData read
     * in runCatching, so a failing read there is treated as no data.
     */
    private val gson get() = mainVM.gson
    private val hyperKycData get() = mainVM.hyperKycData

    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logMessage(Log.DEBUG, "onCreate() called with: savedInstanceState = [$savedInstanceState]")
        setContentView(binding.root)

        // On failure, validateSdkConfig calls finishWithResult. That launches finish() in
        // lifecycleScope, whose Main.immediate dispatcher runs it before launch returns on the
        // main thread, so isFinishing is already true on the next line.
        validateSdkConfig()
        if (isFinishing) return

        // Init is skipped when the SDK is already initialised, for example when the activity is
        // recreated in the same process.
        if (!isHyperSnapSDKInitialised()) {
            initHyperSnapSDK(applicationContext, hyperKycConfig)
        }

        // Runs in lifecycleScope, so the workflow start is cancelled if the activity is destroyed.
        // The state observer is registered by the following lines.
        lifecycleScope.launch {
            startWorkflow()
        }

        initViews()
        observeUiState()
    }
    // endregion

    // region Init Views and interactions

    private fun initViews() = with(binding) {
        // Retry reruns the whole startWorkflow, reloading the workflow config and all four
        // parallel configs, not only the one that failed.
        btnRetry.setOnClickListener {
            lifecycleScope.launch {
                startWorkflow()
            }
        }
    }

    companion object {
        /** The retry button's click: the workflow starts again. */
        @JvmStatic
        fun W(activity: MainActivity, view: View) {
            activity.lifecycleScope.launch { activity.startWorkflow() }
        }
    }

    // endregion

    // region Country Code loading

    private suspend fun loadCountries() = suspendCoroutine<List<KycCountry>> { continuation ->
        lifecycleScope.launch {
            // suspendCoroutine parks the caller until the collector resumes the continuation,
            // while the flow is collected in a separate lifecycleScope coroutine. A continuation
            // may be resumed only once, so a second resume throws IllegalStateException. This
            // collector alone also receives the launched scope.
            mainVM.fetchCountries()
                .collect(CountriesStateCollector(this@MainActivity, binding, this, continuation.anyResult()))
        }
    }

    // endregion

    // region Remote Config Loading

    private suspend fun loadRemoteConfig() = suspendCoroutine<HSRemoteConfig> { continuation ->
        lifecycleScope.launch {
            // Fetched with the full HyperKycConfig; the loaded value reaches startWorkflow only
            // through the continuation.
            mainVM.fetchRemoteConfig(hyperKycConfig)
                .collect(RemoteConfigStateCollector(this@MainActivity, binding, continuation.anyResult()))
        }
    }

    // region Text Config Loading
    private suspend fun loadTextConfigs() =
        suspendCoroutine<Map<String, Map<String, String>>> { continuation ->
            lifecycleScope.launch {
                // The result type is a map of string maps; startWorkflow does not read it after
                // awaitAll.
                mainVM.fetchTextConfigs(hyperKycConfig)
                    .collect(TextConfigsStateCollector(this@MainActivity, binding, continuation.anyResult()))
            }
        }

    private suspend fun loadUIConfigs() = suspendCoroutine<HSUIConfig> { continuation ->
        lifecycleScope.launch {
            // The collector assigns uiColorConfigData before it resumes, so the lateinit field is set
            // by the time awaitAll in startWorkflow returns.
            mainVM.fetchUIColorConfigs(hyperKycConfig)
                .collect(UiConfigsStateCollector(this@MainActivity, binding, continuation.anyResult()))
        }
    }

    /**
     * Needs only appId and workflowId. It is loaded before everything else because the version and
     * input checks depend on it.
     */
    private suspend fun loadWorkflowConfig() = suspendCoroutine<WorkflowConfig> { continuation ->
        lifecycleScope.launch {
            mainVM.fetchWorkflowConfig(hyperKycConfig.appId, hyperKycConfig.workflowId)
                .collect(WorkflowConfigStateCollector(this@MainActivity, binding, continuation.anyResult()))
        }
    }

    // endregion

    // region UI State observation

    private fun observeUiState() {
        lifecycleScope.launch {
            // With State.CREATED, collection continues while the activity is stopped, for example
            // behind a capture screen, and is cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The face, barcode and API handlers suspend, so the next state is not taken until
                // they return. startDocFlow launches its own coroutine and returns at once.
                mainVM.uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is WorkflowUIState.DocCapture -> startDocFlow(uiState)
                        is WorkflowUIState.FaceCapture -> startFaceFlow(uiState)
                        is WorkflowUIState.BarcodeCapture -> startBarcodeFlow(uiState)
                        is WorkflowUIState.ApiCall -> startApiFlow(uiState)
                        else -> {}
                    }
                }
            }
        }
    }

    // endregion

    // region Start Work Flow
    internal suspend fun startWorkflow() {
        // coroutineScope ties the four async loads to this call: a failure in one cancels the rest
        // and is rethrown to the caller. return@coroutineScope stops the workflow start.
        coroutineScope {
            val workflowConfig = loadWorkflowConfig()

            // Both validators finish the activity themselves on failure; returning here only
            // prevents further loading.
            if (!validateSdkVersion(workflowConfig)) return@coroutineScope

            if (!validateInputs(workflowConfig)) return@coroutineScope

            // The four loads run concurrently. awaitAll returns results in argument order, so the
            // countries list is at index 3.
            val textConfigAsync = async { loadTextConfigs() }
            val uiConfigAsync = async { loadUIConfigs() }
            val remoteConfigAsync = async { loadRemoteConfig() }
            val countryAsync = async { loadCountries() }
            val data = awaitAll(textConfigAsync, uiConfigAsync, remoteConfigAsync, countryAsync)

            // Only the countries result is read here; the text, UI and remote config results are
            // not used directly.
            val countries = data[3] as List<*>

            binding.apply {
                // The spinner is hidden only after all four loads have resumed.
                progressSpinnerImageView.visibility = View.GONE
                progressSpinnerImageView.stopAnimation()
            }

            // An empty country list shows the retry view with hk_country_picker_load_error, and
            // the workflow is not started.
            if (countries.isEmpty()) {
                showRetry(true, R.string.hk_country_picker_load_error)
                return@coroutineScope
            }
            showRetry(false)

            // MainVM reports whether the workflow started. If it did not, the activity ends with
            // error code 104 and the returned message.
            val (executed, message) = mainVM.startWorkFlow(hyperKycConfig)
            if (!executed) {
                finishWithResult(
                    "error",
                    errorCode = 104, errorMessage = message
                )
            }
        }
    }

    /**
     * Works in two passes. First, all required keys absent from inputs are reported together, e.g.
     * required {name, selfie} with inputs {name} gives "selfie not found in inputs". Then each
     * value is checked against its declared type. Every failure finishes with code 102 and returns
     * false.
     */
    private fun validateInputs(workflowConfig: WorkflowConfig): Boolean {
        // If properties or inputsRequired is null, both passes are skipped and the method returns
        // true.
        workflowConfig
            .properties
            ?.inputsRequired
            ?.keys
            ?.filterNot { it in hyperKycConfig.inputs.keys }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                validateInputsFinishWithError(
                    this,
                    "${it.joinToString()} not found in inputs"
                )
                return false
            }

        workflowConfig.properties?.inputsRequired?.forEach { (key, type) ->
            val value = hyperKycConfig.inputs[key]

            // "string" rejects null and whitespace-only values. "boolean" uses toBooleanStrict,
            // which accepts exactly "true" or "false", so "True" throws and counts as invalid.
            val isValid = when (type) {
                "string" -> value != null && !value.isBlank()

                "boolean" -> runCatching { value?.toBooleanStrict() }.isSuccess

                "image" -> {
                    // The return false lines inside onFailure and also are non-local returns from
                    // validateInputs, because both lambdas are inline. A SecurityException gets
                    // its own message. Any other failure, or a missing file, becomes false and
                    // reports "does not exist".
                    runCatching { File(value).exists() }
                        .onFailure {
                            if (it is SecurityException) {
                                validateInputsFinishWithError(
                                    this,
                                    "File $value is not accessible, please ensure necessary permissions are granted"
                                )
                                return false
                            }
                        }
                        .getOrDefault(false)
                        .also {
                            if (!it) {
                                validateInputsFinishWithError(
                                    this,
                                    "File $value does not exist"
                                )
                                return false
                            }
                        }
                }

                else -> TODO("Unsupported type: $type")
            }

            // Reached for string and boolean mismatches; the message names the value, the key and
            // the expected type.
            if (!isValid) {
                validateInputsFinishWithError(
                    this,
                    "value \"$value\" for key \"$key\" is not of the expected type \"$type\""
                )
                return false
            }
        }
        return true
    }

    /**
     * Checked only when sdkVersions has a "mobile" entry. Versions are compared as integers:
     * "0.5.2" gives 5, "1.0" gives 10 and the current "0.7.0" gives 7, which lies in 5..10 and
     * passes.
     */
    private fun validateSdkVersion(workflowConfig: WorkflowConfig): Boolean {
        workflowConfig
            .properties
            ?.sdkVersions
            ?.get("mobile")
            ?.let { version ->
                val minSdkVersion =
                    validateSdkVersionToIntVersion(version.minimum)
                val maxSdkVersion =
                    validateSdkVersionToIntVersion(version.maximum)

                val currentSdkVersion =
                    validateSdkVersionToIntVersion("0.7.0")

                // The range includes both ends. Outside it, the activity finishes with code 105
                // and names the allowed range.
                if (currentSdkVersion !in minSdkVersion..maxSdkVersion) {
                    finishWithResult(
                        "error",
                        errorCode = 105,
                        errorMessage = "workflow ${hyperKycConfig.workflowId} does not support the current SDK " +
                                "version - 0.7.0, please use SDK from ${version.minimum} to ${version.maximum}"
                    )

                    return false
                }
            }

        return true
    }

    /**
     * Only the first major.minor pair counts, with the dot removed, so the patch number is
     * ignored. A version without a dot, such as "1", finds no match and the !! throws
     * NullPointerException.
     */
    private fun validateSdkVersionToIntVersion(version: String): Int =
        Regex("\\d+\\.\\d+").find(version)?.value // 1.0.3 -> 1.0
            ?.replace(".", "")?.toInt()!!

    private fun validateInputsFinishWithError(activity: MainActivity, message: String) {
        // The guard prevents a second result when an earlier check has already finished the
        // activity. Data is passed as null, and the code is 102.
        if (activity.isFinishing.not()) {
            activity.finishWithResult("error", null, 102, message)
        }
    }

    /**
     * The credential check depends on isAppIdAppKeyInit: in that mode both appId and appKey must
     * be non-blank, otherwise accessToken must be. After that, the else-if chain reports only the
     * first of workflowId, transactionId or defaultLangCode that fails. Every failure uses code
     * 101.
     */
    private fun validateSdkConfig() {
        with(hyperKycConfig) {
            logMessage(Log.DEBUG, "validateSdkConfig() appId: $appId")
            if (isAppIdAppKeyInit()) {
                if (appId.isNullOrBlank()) {
                    validateSdkConfigFinishWithError(this@MainActivity, "appId or appKey cannot be empty")
                    return
                }
                if (appKey.isNullOrBlank()) {
                    validateSdkConfigFinishWithError(this@MainActivity, "appId or appKey cannot be empty")
                    return
                }
            }
            if (!isAppIdAppKeyInit()) {
                if (accessToken.isNullOrBlank()) {
                    validateSdkConfigFinishWithError(this@MainActivity, "accessToken cannot be empty")
                    return
                }
            }
            if (workflowId.isBlank()) {
                validateSdkConfigFinishWithError(this@MainActivity, "workflowId cannot be empty")
            } else if (transactionId.isBlank()) {
                validateSdkConfigFinishWithError(this@MainActivity, "transactionId cannot be empty")
            } else if (defaultLangCode != null) {
                // setLanguageTag throws IllformedLocaleException for a malformed BCP 47 tag, so
                // "en-US" passes and "en_US" fails. The failure is reported as an invalid language
                // code.
                runCatching { Locale.Builder().setLanguageTag(defaultLangCode.nullIfBlank()!!).build() }
                    .onFailure {
                        validateSdkConfigFinishWithError(
                            this@MainActivity,
                            "defaultLangCode: '$defaultLangCode' is not a valid/supported language code"
                        )
                    }
            }
        }
    }

    /**
     * Passes null data, so no partial workflow data is returned with config errors.
     */
    private fun validateSdkConfigFinishWithError(activity: MainActivity, message: String) {
        activity.finishWithResult("error", null, 101, message)
    }
    // endregion

    override fun onBackPressed() {
        logMessage(Log.INFO, "onBackPressed() called")
        // If a fragment or other enabled callback is registered, the dispatcher handles back.
        // Otherwise MainVM tries to step back, and false ends the activity as user_cancelled with
        // code 103.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            logMessage(Log.INFO, "onBackPressed() called has callbacks")
            super.onBackPressed()
        } else {
            logMessage(Log.INFO, "onBackPressed() called has no callbacks")
            if (!mainVM.flowBack()) {
                finishWithResult("user_cancelled", errorCode = 103)
            }
        }
    }

    private fun updateStepTitle() {}

    // region finishWithResult
    private fun finishWithResult(
        status: String,
        data: HyperKycData? = runCatching { hyperKycData }.getOrNull(),
        errorCode: Int? = null,
        errorMessage: String? = null
    ) {
        // The default data argument is evaluated at each call without explicit data, taking the
        // current MainVM data or null if reading it fails.
        logMessage(Log.INFO, "finishWithResult() called with: status = [$status], errorMessage = [$errorMessage]")

        // The SDK user session is ended before the result is delivered, on every exit path,
        // including errors and cancellation.
        HyperSnapSDK.endUserSession()
        lifecycleScope.launch {
            finishWithResultInternal(
                status, errorCode = errorCode,
                errorMessage = errorMessage, hyperKycData = data
            )
        }
    }

    private fun finishWithResultInternal(
        status: String, errorCode: Int? = null,
        errorMessage: String? = null, hyperKycData: HyperKycData? = null
    ) {
        // The result code is always RESULT_OK, even for errors, so callers must read the "status"
        // extra. errorCode and data are added only when non-null; data is serialized to JSON with
        // MainVM's Gson.
        val result = Intent()
            .putExtra("status", status)
            .putExtra("errorMessage", errorMessage)
        errorCode?.let { result.putExtra("errorCode", it) }
        hyperKycData?.let { result.putExtra("data", gson.toJson(it)) }
        setResult(RESULT_OK, result)
        finish()
    }

    private fun flowForwardOrFinish() {
        logMessage(Log.DEBUG, "flowForwardOrFinish() called")
        // Only delegates to mainVM.flowForward; this activity does not finish here.
        mainVM.flowForward()
    }
    // endregion

    // region startApiFlow
    private suspend fun startApiFlow(apiFlowUIState: WorkflowUIState.ApiCall): Result<Response> =
        coroutineScope {
            // The loading fragment stays in place while the request runs, until the next step
            // replaces the content or the activity finishes.
            replaceContent(
                LoadingFragment(),
                bundleOf("loading_message" to "Please wait ...")
            )

            // customApiCall returns a Result. onSuccess and onFailure are inline, which is why the
            // suspending onIO call is allowed inside.
            NetworkRepo.customApiCall(
                apiFlowUIState.url,
                apiFlowUIState.method,
                apiFlowUIState.headers,
                apiFlowUIState.requestBody
            ).onSuccess { response ->
                val code = response.code

                // The response is parsed inside onIO and stored in MainVM before the status check,
                // so API data is kept even when the call then ends the flow.
                val apiData = onIO { HyperKycData.APIData.from(response) }
                mainVM.updateApiCallData(apiFlowUIState, apiData)

                // A status outside allowedStatusCodes ends the flow with the HTTP response code as
                // errorCode. A failed call itself uses 104.
                val isSuccess = apiData.isSuccess(apiFlowUIState.allowedStatusCodes)
                if (isSuccess) {
                    flowForwardOrFinish()
                } else {
                    logMessage(Log.ERROR, "startApiFlow: error making api call : $code")
                    finishWithResult(
                        "error",
                        errorCode = response.code, errorMessage = "API call failed!"
                    )
                }
            }.onFailure {
                logMessage(Log.ERROR, "processHVBridgeError: startApiFlow failed ${it.message}", it)
                finishWithResult(
                    "error",
                    errorCode = 104, errorMessage = "API call failed!"
                )
            }
        }
    // endregion

    // region startBarcodeFlow

    private suspend fun startBarcodeFlow(
        barcodeFlowUIState: WorkflowUIState.BarcodeCapture
    ): Result<Unit> = coroutineScope {
        // The scanned "qr" value and "status" are stored under the step's tag before the flow
        // advances.
        runCatching {
            val barcodeResult = performBarcodeCapture(
                this@MainActivity, barcodeFlowUIState
            )
            mainVM.updateBarcodeData(
                barcodeFlowUIState.tag,
                barcodeResult.getString("qr"),
                barcodeResult.getString("status")
            )
            flowForwardOrFinish()
        }.onFailure { t ->
            logMessage(Log.ERROR, "startBarcodeFlow() onFailure called with: t = [$t]")
            // Defaults apply to non-SDK throwables. processHVBridgeError then uses t.message, not
            // errorMessage, for those.
            var errorMessage: String? = null
            var errorCode = 104

            if (t is HSBridgeException) {
                errorMessage = t.hvError?.errorMessage
                errorCode = t.hvError?.errorCode ?: 104
            }
            processHVBridgeError(
                "startFaceFlow", t, errorCode, errorMessage
            )
        }
    }
    // end region

    // region startFaceFlow
    private suspend fun startFaceFlow(
        faceFlowUIState: WorkflowUIState.FaceCapture
    ): Result<Unit> = coroutineScope {
        // Face data is stored in MainVM before the success check, so a failed capture still leaves
        // its result available.
        runCatching {
            val hvResponse = performFaceCapture(
                this@MainActivity, hyperKycConfig.transactionId,
                faceFlowUIState
            )
            val faceData = HyperKycData.FaceData.from(gson, hvResponse)
            mainVM.updateFaceData(faceFlowUIState, faceData)

            val isSuccess =
                faceData.isSuccess(faceFlowUIState.allowedStatusCodes)

            // A result outside the allowed codes ends the flow only when liveness is enabled; with
            // disableLiveness the flow always advances. A plain Throwable goes to the non-SDK
            // branch, so the error code is 104 and the message is faceData's.
            if (!isSuccess && !faceFlowUIState.disableLiveness) {
                processHVBridgeError(
                    "startFaceFlow", Throwable(faceData.errorMessage()), 104
                )
            } else {
                flowForwardOrFinish()
            }
        }.onFailure { t ->
            logMessage(Log.ERROR, "startFaceFlow() onFailure called with: t = [$t]")

            var errorMessage: String? = null
            var errorCode = 104

            // When the SDK error carries a response, it is parsed into face data. The message
            // preference is the face data message, then hvError's message.
            if (t is HSBridgeException) {
                val faceErrorMessage = t.hvResponse?.let {
                    val faceData = HyperKycData.FaceData.from(gson, it)
                    // Error code 3 is treated as user cancellation in processHVBridgeError, so the
                    // face result is not overwritten then.
                    if (t.hvError?.errorCode != 3) {
                        hyperKycData.faceResult = HyperKycData.FaceResult(
                            faceFlowUIState.tag, faceData
                        )
                    }
                    faceData.errorMessage()
                }
                errorMessage = faceErrorMessage ?: t.hvError?.errorMessage
                errorCode = t.hvError?.errorCode ?: 104
            }

            processHVBridgeError(
                "startFaceFlow", t, errorCode, errorMessage
            )
        }
    }
    // end region

    // region startDocFlow

    private fun startDocFlow(
        docFlowUiState: WorkflowUIState.DocCapture
    ) {
        // Launched separately, unlike the face and barcode handlers, so the uiStateFlow collector
        // does not wait for document capture.
        lifecycleScope.launch {
            runCatching {
                val hvResponse = performDocCapture(
                    this@MainActivity, hyperKycConfig
                        .transactionId, docFlowUiState
                )
                val docData = HyperKycData.DocData.from(gson, docFlowUiState.side, hvResponse)
                mainVM.updateDocData(docFlowUiState, docData)
                // More than one entry in the result details is treated as failure, even when the
                // status code is allowed.
                val multiDocsDetected =
                    (docData.responseBody?.result?.details?.size ?: 0) > 1

                val isSuccess = docData.isSuccess(docFlowUiState.allowedStatusCodes)
                // disableOCR forces the flow forward regardless of status or document count.
                if ((isSuccess && !multiDocsDetected) || docFlowUiState.disableOCR) {
                    flowForwardOrFinish()
                } else {

                    // The message prefers the response body's own error. Otherwise it names the
                    // multiple-document case or uses the generic "Doc capture failed!".
                    val errorMessage = docData.responseBody?.errorMessage()
                        ?: if (multiDocsDetected) {
                            "Multiple documents detected, please try again!"
                        } else {
                            "Doc capture failed!"
                        }

                    processHVBridgeError(
                        "startDocFlow", Throwable(errorMessage), 104
                    )
                }
            }.onFailure { t ->
                var errorMessage: String? = null
                var errorCode = 104

                if (t is HSBridgeException) {
                    // Without an attached response, errorMessage stays null and
                    // processHVBridgeError falls back to the exception's message. With one, the
                    // message falls back to hvError's non-blank message, then "HV error <code>".
                    t.hvResponse?.let { hvResponse ->
                        val docData = HyperKycData.DocData.from(gson, docFlowUiState.side, hvResponse)
                        if (t.hvError?.errorCode != 3) {
                            mainVM.updateDocData(docFlowUiState, docData)
                        }
                        errorMessage = docData.responseBody?.errorMessage()
                            ?: t.hvError?.errorMessage.nullIfBlank()
                            ?: "HV error ${t.hvError?.errorCode}"
                    }
                    errorCode = t.hvError?.errorCode ?: 104
                }

                processHVBridgeError(
                    "startDocFlow", t, errorCode, errorMessage
                )
            }
        }
    }
    // end region

    // region HVBridge Utils

    private fun processHVBridgeError(
        method: String,
        t: Throwable,
        errorCode: Int? = null,
        errorMsg: String? = null
    ) {
        // For SDK exceptions: code 3 with a successful flowBack keeps the activity open, code 3
        // with a failed flowBack finishes as "user_cancelled", and any other code finishes as
        // "error" with the code passed through HyperKycError.mapIfRequired. Other throwables
        // finish as "error" with the given code and t.message, and errorMsg is ignored.
        logMessage(Log.ERROR, "processHVBridgeError() called with: method = [$method], t = [$t]")
        if (t is HSBridgeException) {
            logMessage(
                Log.ERROR,
                "processHVBridgeError: $method: hvError: ${t.hvError?.errorMessage}, hvResponse: ${t.hvResponse}"
            )
            val isUserCancellation = t.hvError?.errorCode == 3
            val flowBackHandled =
                if (isUserCancellation) mainVM.flowBack() else true // true means event handled
            logMessage(
                Log.INFO,
                "processHVBridgeError() isUserCancellation: $isUserCancellation, flowBackHandled: $flowBackHandled"
            )
            if (!isUserCancellation || !flowBackHandled) {
                finishWithResult(
                    if (isUserCancellation) "user_cancelled" else "error",
                    errorCode = HyperKycError.mapIfRequired(errorCode),
                    errorMessage = errorMsg ?: t.message
                )
            }
        } else {
            logMessage(Log.ERROR, "processHVBridgeError: $method", t)
            finishWithResult(
                "error",
                errorCode = errorCode, errorMessage = t.message
            )
        }
    }

    // endregion

    // region Retry
    internal fun showRetry(
        show: Boolean, retryTitleRes: Int? = null,
        retryError: String? = null
    ) {
        logMessage(
            Log.DEBUG,
            "showRetry() called with: show = [$show], retryTitleRes = [$retryTitleRes], retryError = [$retryError]"
        )

        with(binding) {
            // The title is replaced only when a resource is given. An error alone is appended on a
            // new line to whatever text is already shown. Hiding leaves the text unchanged.
            retryTitleRes?.let { tvRetryTitle.setText(it) } //Set title
            retryError?.let { tvRetryTitle.append("\n$it") } // append error if any
            withViews(tvRetryTitle, btnRetry) {
                visibility = if (show) View.VISIBLE else View.GONE // show retry
            }
        }
    }
    // endregion
}

// Logs with a tag taken from the calling class; debug and info output is skipped in release builds
private fun Any.logMessage(priority: Int, message: String?, t: Throwable? = null) {
    // Errors are logged in every build; other priorities are dropped when isRelease() is true.
    if (priority != Log.ERROR && isRelease()) return
    // Frame 0 is logMessage itself, so frame 1 is the caller.
    // "co.belrabex.hyperkyc.ui.MainActivity" gives the tag "MainActivity".
    var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName
    // Any match of ANON_CLASS_PATTERN is removed, so lambdas and anonymous classes log under their
    // enclosing class name.
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // Below API 26, tags longer than 23 characters are truncated to their first 23.
    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        tag = tag.substring(0, 23)
    }
    // A null message logs as "null ". Only the throwable's localized message is appended, after a
    // newline, and no stack trace is printed, e.g. "x" with cause "y" logs "x \ny".
    Log.println(
        priority,
        tag,
        (message ?: "null ") + " " + (t?.localizedMessage?.let { "\n$it" } ?: "")
    )
}

/**
 * The state collectors resume with the fetched value as it comes (Any?); each load states the type
 * its fetch gives.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Continuation<T>.anyResult(): Continuation<Any?> = this as Continuation<Any?>
