package co.belrabex.hyperkyc.ui.viewmodels

import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import stacktrace.StackTraceHelper

internal class MainVM : ViewModel() {

    private lateinit var countriesFlow: MutableStateFlow<List<KycCountry>?>
    private var textConfigData: Map<String, Map<String, String>>? = null
    private lateinit var textConfigFlow: MutableStateFlow<Map<String, Map<String, String>>?>
    private var workflowUIStateList: ArrayList<WorkflowUIState>? = null

    /** Current index of the workflow step.*/
    private var currentFlowPos = -1
    private var previousFlowPos = 0
    private var currentFlowId: String?=null

    fun fetchCountries(): Flow<NetworkUIState<*>> {
        return flow {
            if (!isRelease()) {
                val element = StackTraceHelper.callerFrame() as StackTraceElement?
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                Log.println(
                    Log.INFO,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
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
                val element = StackTraceHelper.errorCallerFrame() as StackTraceElement?
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                // Unlike the info and verbose logs, this error log is also written in release
                // builds.
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                val localizedMessage = exception.localizedMessage
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                    "fetchCountries: failed " + (if (localizedMessage != null) "\n$localizedMessage" else "")
                )
                // The UI gets exception.message, which may be null, while the log uses
                // localizedMessage.
                emit(NetworkUIState.Failed(exception.message))
            }.onSuccess { result ->
                if (!isRelease()) {
                    val element = StackTraceHelper.callerFrame() as StackTraceElement?
                    var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                    val matcher = ANON_CLASS_PATTERN.matcher(tag)
                    if (matcher.find()) {
                        tag = matcher.replaceAll("")
                    }
                    Log.println(
                        Log.VERBOSE,
                        if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                        "fetchCountries: countries : $result "
                    )
                }
                // countriesFlow is updated only for a non-empty list; a null or empty result
                // becomes Failed and leaves the previous countries in place.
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
     * These flows are cold and not shared, unlike fetchCountries, so each collect runs the fetch
     * again.
     */
    fun fetchRemoteConfig(hyperKycConfig: HyperKycConfig): Flow<NetworkUIState<*>> =
        flow { fetchRemoteConfigBlock(hyperKycConfig) }

    fun fetchTextConfigs(hyperKycConfig: HyperKycConfig): Flow<NetworkUIState<*>> {
        return flow {
            if (!isRelease()) {
                val element = StackTraceHelper.callerFrame() as StackTraceElement?
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                Log.println(
                    Log.INFO,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                    "fetchTextConfigs() called "
                )
            }
            val language = getLanguageToBeUsed(hyperKycConfig)
            // The "custom" source fetches texts by this workflow's id; any other source value is
            // passed in the workflow id's place.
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
                val element = StackTraceHelper.errorCallerFrame() as StackTraceElement?
                var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                val localizedMessage = exception.localizedMessage
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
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

    fun fetchUIColorConfigs(hyperKycConfig: HyperKycConfig): Flow<NetworkUIState<*>> {
        return flow { fetchUIColorConfigsBlock(hyperKycConfig) }
    }

    fun fetchWorkflowConfig(appId: String, workflowId: String): Flow<NetworkUIState<*>> {
        return flow { fetchWorkflowConfigBlock(appId, workflowId) }.stateIn(
            viewModelScope,
            SharingStarted.Lazily, NetworkUIState.Loading
        )
    }

    /**
     * returns true if method can step back else false
     */
    fun flowBack(): Boolean {
        // This is false when there is no current id, the id has no module, or the module has no
        // previous step.
        val canFlowBack = currentFlowId
            ?.run { getModuleForId(this)?.previous != null } == true
        if (!isRelease()) {
            val element = StackTraceHelper.callerFrame() as StackTraceElement?
            var tag = element?.className?.substringAfterLast('.') ?: MainVM::class.java.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            Log.println(
                Log.INFO,
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag,
                "flowBack: currentFlowPos = $currentFlowPos, canFlowBack: $canFlowBack "
            )
        }
        // Position 0 is never removed, so the first step stays on the stack. For example, at
        // position 2 with three states, index 2 is dropped, previousFlowPos becomes 2 and
        // currentFlowPos becomes 1.
        if (canFlowBack && currentFlowPos > 0) {
            // When stepping back is allowed, the state list must already be set, or !! throws.
            workflowUIStateList!!.removeAt(currentFlowPos)
            previousFlowPos = currentFlowPos
            currentFlowPos--
            currentFlowId = getCurrentModuleId()
                ?: throw IllegalStateException("getCurrentModuleId cannot be null")
            updateUiState()
            return true
        }
        return false
    }

}
