package co.belrabex.hyperkyc.ui.viewmodels

import android.os.Build
import android.util.Log
import androidx.lifecycle.c_2
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.FinishReview
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

internal class MainVM(
) : c_2() {

    // ------------------------------------------- VARIABLES -------------------------------------------
    internal lateinit var hyperKycConfig: HyperKycConfig

    lateinit var hyperKycData: HyperKycData

    internal var latestCondition: String? = null

    internal var latestRule: String? = null

    internal var latestRuleRaw: String? = null

    // ----------------------------------------- WORKFLOW VARS -----------------------------------------
    private val workflowUIStateFlow = MutableStateFlow<WorkflowUIState?>(null)

    private var workflowUIStateList: ArrayList<WorkflowUIState>? = null

    private var currentFlowId: String? = null

    private var currentFlowPos: Int = 0

    private var previousFlowPos: Int = 0

    var selectedCountry: KycCountry? = null

    var uiConfigData: HSUIConfig? = null

    val gson: Gson by lazy { Gson() }

    /**
     * A null list or a position outside the list is caught here, so callers get null instead of an
     * exception.
     */
    internal fun getCurrentModuleId(): String? = runCatching {
        workflowUIStateList!![currentFlowPos].tag
    }.getOrNull() as String?

    val uiStateFlow: StateFlow<WorkflowUIState?>
        get() = workflowUIStateFlow

    fun flowForward(): Boolean {
        if (!isRelease()) {
            // Tag is the calling class name, without anonymous class suffixes
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            // Anonymous class suffixes are stripped so the tag shows the enclosing class name.
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.INFO,
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                "flowForward() called "
            )
        }

        // Move to the next state that is already generated, if any
        if (currentFlowPos >= 0 && currentFlowPos < workflowUIStateList!!.size - 1) {
            // A next state exists only while currentFlowPos is below size - 1, so this just steps
            // forward. For example, at position 2 of 5 states, previousFlowPos becomes 2 and
            // currentFlowPos becomes 3.
            previousFlowPos = currentFlowPos++
            updateUiState()
            return true
        }

        val id_ = if (currentFlowId != null) {
            // first throws NoSuchElementException if no module has currentFlowId, while a null
            // modules list gives a null id.
            hyperKycConfig.workflowConfig.modules?.first { it.id == currentFlowId }?.next
        } else {
            // With no current flow id yet, the walk starts from the first configured module.
            hyperKycConfig.workflowConfig.modules?.firstOrNull()?.id
        }

        // A null next step ends the flow with false and leaves currentFlowId unchanged.
        val nextId = evaluateNextStep(id_) ?: return false
        currentFlowId = nextId

        // On true, flowForward runs again instead of stepping here, so that call moves the
        // position. On false, the position steps forward once.
        if (generateWorkflowUIState(nextId)) flowForward()
        else {
            previousFlowPos = currentFlowPos++
            updateUiState()
        }

        return true
    }

    /**
     * Each document is copied, so the caller gets a new list and new document objects. Throws if
     * selectedCountry is null.
     */
    fun getDocuments(): ArrayList<KycDocument> = ArrayList(
        selectedCountry!!.documents.map { it.copy() }
    )

    internal fun getResultsDetailMap(): Map<Any?, Any?> {
        return when {
            // Before the config is set this returns an empty map rather than throwing on the
            // lateinit property.
            !::hyperKycConfig.isInitialized -> emptyMap()
            hyperKycConfig.workflowConfig.sdkResponse == null -> {
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                    "skipping sdkResponse as its null in the workflow config "
                )
                emptyMap()
            }

            else -> hyperKycConfig.workflowConfig.sdkResponse
                ?.entries
                ?.map {
                    // A value that fails injection is kept under its key as an empty string rather
                    // than dropped.
                    it.key to runCatching { it.value.injectFromVariables() }.getOrDefault("")
                }
                ?.toMap()
                ?: emptyMap()
        }
    }

    internal fun injectFromVariables(string: String, addQuotesIfEmpty: Boolean): String? =
        string.injectFromVariables(addQuotesIfEmpty)

    /**
     * Throws NullPointerException when properties or enableResumeWorkflow is null.
     */
    internal fun isResumeWorkflowEnabled(): Boolean =
        hyperKycConfig.workflowConfig.properties?.enableResumeWorkflow!!

    // ---------------------------------------- NETWORK CALLS ----------------------------------------
    suspend fun performReviewFinish(
        hyperKycResult: HyperKycResult
    ): Flow<NetworkUIState> = flow {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.DEBUG,
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                "performReviewFinish() called with: hyperKycResult = [$hyperKycResult] "
            )
        }

        // Request ids are read before Loading is emitted, and an empty list is only logged, not
        // treated as an error.
        val requestIds = getRequestIds()

        emit(NetworkUIState.Loading)

        if (requestIds.isEmpty() && !isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.WARN,
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                "performReviewFinish: requestIds is empty "
            )
        }

        // The ids fall back to empty strings if reading them from the config fails, for example
        // before it is set.
        val finishReview = FinishReview(
            transactionId = runCatching { hyperKycConfig.transactionId }.getOrDefault(""),
            requestIds = requestIds,
            status = hyperKycResult.status,
            appId = runCatching { hyperKycConfig.appId }.getOrDefault(""),
            resultsDetails = hyperKycResult.details.filter {
                // Leave out details that point to files
                !runCatching { File(it.value).isFile }.getOrElse { false }
            }.toMutableMap(),
            userInputs = mapOf(
                "latestModule" to hyperKycResult.latestModule,
                "latestCondition" to hyperKycResult.latestCondition,
                "latestRule" to hyperKycResult.latestRule,
                "latestRuleRaw" to hyperKycResult.latestRuleRaw,
                "errorCode" to hyperKycResult.errorCode?.toString(),
                "errorMessage" to hyperKycResult.errorMessage,
            ).mapValues { it.value ?: "" }
        )

        // Any failure emits Failed and ends the flow, so Success is never emitted after it.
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
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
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
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                "performReviewFinish() called with response: $response "
            )
        }
        // Success carries null when the returned result holds no value.
        emit(NetworkUIState.Success(response.getOrNull()))
    }

    fun refreshWorkflows() {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            Log.println(
                Log.DEBUG,
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                "refreshWorkflows() called "
            )
        }

        // This empties the existing list in place. A null list is left as it is.
        workflowUIStateList?.removeAll { true }
    }
}
