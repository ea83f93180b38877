package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.HyperKycTextConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow

internal class MainVM(app: Application) : AndroidViewModel(app) {

    /**
     * NONE skips locking, so first access must not race across threads.
     */
    private val gson by lazy(LazyThreadSafetyMode.NONE) { Gson() }

    private val workflowUIStateFlow = MutableStateFlow<WorkflowUIState?>(null)

    private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>

    private var resultDetailsMap: Map<String, String> = mutableMapOf()

    internal lateinit var hyperKycData: HyperKycData

    internal lateinit var hyperKycConfig: HyperKycConfig

    /*text config**/
    private val loadTextConfigUiStateflow =
        MutableStateFlow<NetworkUIState>(NetworkUIState.Loading)


    private var countriesFlow = MutableStateFlow<List<KycCountry>>(emptyList())

    private var selectedCountry: KycCountry? = null

    internal var workflowConfigFlow = MutableStateFlow<WorkflowConfig?>(WorkflowConfig())

    private var textConfigFlow = MutableStateFlow<HyperKycTextConfig?>(null)

    private var textConfigData: Map<String, Map<String, String>> = emptyMap()

    // Remote & UI-related configs
    internal var remoteConfig: HSRemoteConfig? = null
        private set


    private var uiConfigData: HSUIConfig? = null


    //Current Flow Position
    private var currentFlowPos: Int = -1

    //previous Flow Position
    private var previousFlowPos: Int = -1

    //Current Flow ID
    private var currentFlowId: String? = null

    val cacheDir: File by lazy(LazyThreadSafetyMode.NONE) { getApplication<Application>().cacheDir }

    private val workflowStateDir by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access, under filesDir rather than cacheDir.
        val dir = "${context.filesDir.absolutePath}/hv/workflowState/"
        File(dir).also { root ->
            if (root.exists().not()) root.mkdirs()
        }
    }
    private var latestCondition: String? = null
    private var latestRule: String? = null
    private var latestRuleRaw: String? = null

    private fun addDynamicVariables(map: HashMap<String, String?>, moduleId: String) {
        if (!isRelease()) {
            // Frame 1 is the caller of this method, so the log tag names the calling class.
            val element = Throwable().stackTrace.getOrNull(1)
            var tag: String = element?.className?.substringAfterLast('.')
                ?: map.javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            // log tags are limited to 23 characters before API 26
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            val message = "addDynamicVariables() called with: moduleId = [$moduleId]"
            Log.println(Log.DEBUG, tag, "$message ")
        }
        // An unknown module or one without variables leaves the map unchanged.
        val moduleInfo = getModuleForId(moduleId)

        moduleInfo?.variables?.let { variables ->
            for (i in variables) {
                // Get the resolved value from saved results
                val value = "$moduleId.${i.path}".let { injectFromResponse(it).nullIfBlank() }

                // Add the variable name and value to the map
                map[i.name] = value
            }
        }
    }

    private fun deleteSavedWorkflowStates() {
        // listFiles returns null if the directory is missing, and then nothing is deleted. Failed
        // deletes are ignored.
        workflowStateDir.listFiles()?.forEach { file ->
            file.delete()
        }
    }

    /**
     * Resolves an id to the next module to load. Condition ids are evaluated recursively until a
     * module id or an end state is reached. An end state appends an End entry and returns null, so
     * null means there is no module to load.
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
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            val message = "evaluateNextStep() called with: id = [$id]"
            Log.println(Log.DEBUG, tag, "$message ")
        }

        // if the id starts with condition then evaluate and get moduleId to be loaded
        return if (id.startsWith("condition_")) {
            // The id must be a key in conditions; otherwise the !! on the next line throws.
            val selectedCondition = hyperKycConfig.workflowConfig.conditions?.get(id)
            // Both fields are set before processCondition runs, so they hold this condition even
            // if evaluation throws.
            latestCondition = id
            latestRuleRaw = selectedCondition!!.rule
            val resultingStep = processCondition(selectedCondition)

            // Chained conditions resolve here, one stack frame per hop.
            evaluateNextStep(resultingStep)
        } else if (id in listOf("auto_approved", "auto_declined", "needs_review")
            || id in WorkflowModule.END_STATES
        ) {
            // id is an end state: map it to its result key and add an end state to the flow
            val key = when {
                id in WorkflowModule.END_STATES -> {
                    // Only these three END_STATES members have a result key; any other member
                    // throws.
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


            // workflowUIStateList must already be initialised, or this throws.
            workflowUIStateList.add(WorkflowUIState.End(key = key))
            previousFlowPos = currentFlowPos
            // The new End entry becomes current and the old position is kept as previous, e.g. 2
            // -> previous 2, current 3.
            currentFlowPos = workflowUIStateList.lastIndex

            updateUiState()

            null
        } else {
            // return the id to be loaded
            id
        }
    }
}
