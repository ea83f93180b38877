package co.belrabex.hyperkyc.data.models

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.ui.models.WorkflowUIState

/**
 * What is saved of a running workflow so that it can be resumed: the position, the queued steps,
 * the chosen country, the results so far, the config and the result details.
 */
data class WorkflowState(
    val previousFlowPos: Int,
    val workflowUIStateList: ArrayList<WorkflowUIState>,
    val selectedCountry: KycCountry?,
    val hyperKycData: HyperKycData,
    val hyperKycConfig: HyperKycConfig,
    val resultDetailsMap: Map<String, String>,
)
