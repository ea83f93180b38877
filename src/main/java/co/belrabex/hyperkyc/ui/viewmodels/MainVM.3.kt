package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.deviceLanguage
import co.belrabex.hyperkyc.utils.extensions.getRawResId
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow

class MainVM(application: Application) : AndroidViewModel(application) {

    /**
     * Must be assigned before getLanguageSource or getLanguageToBeUsed runs, or lateinit access
     * throws.
     */
    lateinit var workflowConfigFlow: StateFlow<WorkflowConfig>
        private set

    private lateinit var countriesFlow: StateFlow<List<KycCountry>>

    val cacheDir: File by lazy { context.cacheDir }

    private val workflowStateDir: File by lazy {
        File(context.filesDir, "hkycfolder/workflowstate/")
    }

    private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>

    private val context: Context get() = getApplication<Application>()

    private val countries: List<KycCountry>
        get() = countriesFlow.value

    private fun getActiveModuleIds(): List<String> = workflowUIStateList.map { it.tag }

    private val allModuleIds: List<String>
        get() = runCatching {
            hyperKycConfig.workflowConfig.modules?.map {
                it.id
            }
        }.getOrNull().orEmpty()

    private fun getDummyCountriesJson(): String {
        return context.resources.openRawResource(R.raw.countries).bufferedReader().use { it.readText() }
    }

    private fun getDummyTextConfig(source: String, languageToBeUsed: String): String {
        // For source "default" and language "en" this reads raw resource "default_en_txt_cfg".
        val fileName = "${source}_${languageToBeUsed}_txt_cfg"
        return context.resources.openRawResource(context.getRawResId(fileName)).bufferedReader().readText()
    }

    private fun getDummyUIConfig(workflowId: String): String {
        val fileName = "${workflowId}_ui_cfg"
        return context.resources.openRawResource(context.getRawResId(fileName)).bufferedReader().readText()
    }

    private fun getDummyWorkflowConfigJson(workflowId: String): String {
        return this.getApplication<Application>().resources.openRawResource(
            getApplication<Application>().getRawResId(workflowId)
        ).bufferedReader().use { it.readText() }
    }

    private fun getLanguageSource(languageToBeUsed: String): String {
        val properties = workflowConfigFlow.value.properties
        // "default" is used only when properties or textConfigSource is null.
        val langSource = properties?.let { it.textConfigSource?.getValue(languageToBeUsed) }
        return langSource ?: "default"
    }

    private fun getLanguageToBeUsed(hyperKycConfig: HyperKycConfig): String {
        val deviceLocaleLanguage = deviceLanguage()
        val defaultLangCode = hyperKycConfig.defaultLangCode ?: deviceLocaleLanguage

        val properties = workflowConfigFlow.value.properties
        // Without a text config source, the chosen code is returned unchecked and the "en"
        // fallback does not apply.
        val languagesList = properties?.textConfigSource?.keys ?: return defaultLangCode

        // fall back to English when the workflow has no text config for the chosen language
        return if (languagesList.contains(defaultLangCode)) {
            defaultLangCode
        } else {
            "en"
        }
    }

    private fun getModuleForId(moduleId: String): WorkflowModule? {
        val modules = hyperKycConfig.workflowConfig.modules
        return modules?.firstOrNull { it.id == moduleId }
    }

    private fun getModuleForType(moduleType: String): WorkflowModule? {
        val modules = hyperKycConfig.workflowConfig.modules
        // With several modules of one type, only the first is returned.
        return modules?.firstOrNull { it.type == moduleType }
    }

    private fun getRequestIds(): ArrayList<String> {
        val requestIds = ArrayList<String>()
        // Ids are gathered as document, face, then API; a failure stops collection but keeps the
        // ids already added.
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

    private fun getResumeWorkflowDurationInHours(): Long =
        hyperKycConfig.workflowConfig.properties!!.resumeWorkflowDurationInHours.toLong()

    private fun getWorkflowStateFile(): File {
        val transactionId = hyperKycConfig.transactionId
        // One state file per transaction id, so a repeated id reuses the same file.
        return File(workflowStateDir, "$transactionId.json")
    }

    private fun hasSavedWorkflowState(): Boolean {
        val workflowStateFile = getWorkflowStateFile()
        if (!workflowStateFile.exists()) {
            return false
        }
        // a saved state can be resumed only within the configured duration after it was written
        val lastModified = workflowStateFile.lastModified()
        val currentTime = System.currentTimeMillis()
        // The saved state stays resumable while now is strictly before write time plus the
        // duration; with 24 hours, a file written at T is resumable until T + 86,400,000 ms.
        if (currentTime < lastModified + TimeUnit.HOURS.toMillis(getResumeWorkflowDurationInHours())) {
            return true
        }
        return false
    }

}
