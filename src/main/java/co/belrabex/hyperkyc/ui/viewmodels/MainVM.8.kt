package co.belrabex.hyperkyc.ui.viewmodels

import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import co.belrabex.hyperkyc.core.hv.endUserSession
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.startUserSession
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.WorkflowState
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycData.APIData
import co.belrabex.hyperkyc.data.models.result.HyperKycData.APIResult
import co.belrabex.hyperkyc.data.models.result.HyperKycData.BarcodeResult
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import java.io.FileOutputStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class MainVM : ViewModel() {

    lateinit var hyperKycData: HyperKycData
    internal lateinit var hyperKycConfig: HyperKycConfig
    private var currentFlowPos = 0
    var previousFlowPos = 0
    private var currentFlowId: String? = null
    private var resultDetailsMap: Map<String, String>? = null

    var uiConfigData: HSUIConfig? = null

    internal var remoteConfig: HSRemoteConfig? = null

    internal var latestRuleRaw: String? = null
    internal var latestRule: String? = null
    internal var latestCondition: String? = null

    var workflowConfigFlow: MutableStateFlow<WorkflowConfig?> =
        MutableStateFlow(null)
    private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>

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
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                    tag = tag.substring(0, 23)
                }
                val message = "selectedCountry set() called with $value"
                Log.println(Log.INFO, tag, "$message ")
            }
            // A null country is ignored, so the previous selection stays and updateCountryResult
            // is never called with null.
            value ?: return
            field = value
            updateCountryResult(value)
        }

    /**
     * Writes a snapshot of position, UI states, country, collected data, config and result details
     * as JSON. startWorkFlow can then resume from it when the workflow id and inputs match.
     */
    internal fun saveWorkflowState() {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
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
        val json = gson.toJson(workflowState, WorkflowState::class.java)
        // A failed write is only logged; the caller gets no sign that the state was not saved.
        runCatching {
            val workflowStateFile = getWorkflowStateFile()
            val bytes = json.toByteArray(Charsets.UTF_8)
            // FileOutputStream truncates the file, so each save replaces the previous state
            // instead of appending to it.
            FileOutputStream(workflowStateFile).use { it.write(bytes) }
        }.exceptionOrNull()?.let { error ->
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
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
     * Branding is shown when there is no remote config or when it leaves useBranding unset.
     */
    fun shouldShowBranding(): Boolean = remoteConfig?.useBranding ?: true

    suspend fun startWorkFlow(config: HyperKycConfig): Pair<Boolean, String> = coroutineScope {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: this.javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            val message = "startWorkFlow() called with: hyperKycConfig = [$config]"
            Log.println(Log.INFO, tag, "$message ")
        }
        hyperKycConfig = config
        // Takes whatever the flow holds at this moment, which is null if no workflow config has
        // been emitted yet.
        hyperKycConfig.workflowConfig = workflowConfigFlow.value

        // Keys that are written into the inputs from the config further down, so they are excluded
        // when comparing saved inputs with new ones.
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

        when {
            shouldResumeWorkflow(this@MainVM, previousWorkflowState, workflowIgnoreInputKeys)
                    && previousWorkflowState != null -> {
                // The saved state is deleted as soon as it is taken, so a later start does not
                // resume it again.
                deleteSavedWorkflowStates()

                // The saved previousFlowPos becomes the current position, because
                // saveWorkflowState stores previousFlowPos rather than currentFlowPos.
                this@MainVM.currentFlowPos = previousWorkflowState.previousFlowPos
                this@MainVM.workflowUIStateList = previousWorkflowState.workflowUIStateList

                // A negative position means there is no current module, so there is no id to look
                // up.
                if (currentFlowPos > -1)
                    currentFlowId = getCurrentModuleId()

                this@MainVM.hyperKycData = previousWorkflowState.hyperKycData
                // This goes through the selectedCountry setter, so a non-null saved country also
                // reruns updateCountryResult. A null one leaves the field unchanged.
                this@MainVM.selectedCountry = previousWorkflowState.selectedCountry
                this@MainVM.resultDetailsMap = previousWorkflowState.resultDetailsMap

                val hyperKycResult = HyperKycResult(
                    status = "started",
                    transactionId = hyperKycConfig.transactionId
                )
                performReviewFinish(hyperKycResult)
            }
            else -> {
                this@MainVM.hyperKycData = HyperKycData()
                this@MainVM.workflowUIStateList = arrayListOf()
            }
        }

        // Any earlier session is closed before a new one is opened for this transactionId.
        endUserSession()
        startUserSession(config.transactionId)

        // This runs after the resume check, so that check compares the caller's own inputs before
        // these keys are injected. The saved inputs already contain the keys, which is why the
        // check filters them out.
        val inputs = hyperKycConfig.inputs
        inputs["transactionId"] = config.transactionId
        config.accessToken?.let { inputs["accessToken"] = it }
        config.appId?.let { inputs["appId"] = it }
        config.appKey?.let { inputs["appKey"] = it }
        config.defaultLangCode?.let { inputs["defaultLangCode"] = it }

        when {
            shouldResumeWorkflow(this@MainVM, previousWorkflowState, workflowIgnoreInputKeys) -> updateUiState()
            else -> flowForward()
        }

        // Every call that finishes without throwing returns true with an empty message.
        Pair(true, "")
    }

    internal fun updateApiCallData(
        apiCallUIState: WorkflowUIState,
        apiData: APIData?
    ) {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            val message = "updateApiCallData() called with: apiCallUIState = [$apiCallUIState], apiCallData = [" +
                    gson.toJson(apiData) + "]"
            Log.println(Log.DEBUG, tag, "$message ")
        }
        val apiResultList = hyperKycData.apiResultList
        var index = -1
        val apiResult = APIResult(apiCallUIState.tag, apiData)
        // At most one result is kept per tag. A result whose tag is already present replaces it in
        // place and keeps its position; otherwise it is appended. For example, with tags [a, b],
        // an update for b overwrites index 1, while one for c makes [a, b, c].
        if (apiResultList.indexOfFirst { apiCallUIState.tag == it.tag }.also { index = it } != -1)
            apiResultList[index] = apiResult
        else apiResultList.add(apiResult)
        // The result's variables are registered under the module tag, so later lookups use the
        // newest result for that tag.
        addDynamicVariables(apiResult.variables, apiCallUIState.tag)
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: APIResult::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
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
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            val message = "updateBarcodeData() called with: moduleId = [$moduleId], barcodeData = [$barcodeData]" +
                    ", barcodeStatus = [$barcodeStatus]"
            Log.println(Log.DEBUG, tag, "$message ")
        }

        val barcodeResultList = hyperKycData.barcodeResultList
        val barcodeResult = BarcodeResult(moduleId, barcodeData, barcodeStatus)
        // The raw value and status are also exposed as variables, so they can be read the same way
        // as API result variables.
        barcodeResult.variables["barcodeData"] = barcodeData
        barcodeResult.variables["barcodeStatus"] = barcodeStatus

        var index = -1
        // The list keeps one barcode result per moduleId, matched against each result's tag. A
        // rescan overwrites the earlier entry.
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
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            val message = "variables = [${barcodeResult.variables}]"
            Log.println(Log.INFO, tag, "$message ")
        }
    }
}
