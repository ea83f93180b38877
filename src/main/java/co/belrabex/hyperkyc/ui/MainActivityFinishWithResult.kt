/*
 * Ends the workflow by building a HyperKycResult, sending it through the view model's
 * review-finish flow, and returning it to the calling activity. finishWithResultCoroutine logs the
 * session end, then collects performReviewFinish. Loading swaps in a loading screen. Failed
 * finishes with status "error", code 104 and its own message. Success finishes with the caller's
 * status, code and message. finish builds the result again from the same inputs, sets it as the
 * activity result and closes the activity, saving workflow state afterwards when resume is
 * enabled.
 */
package co.belrabex.hyperkyc.ui

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import co.belrabex.hyperkyc.core.hv.AnalyticsLogger
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.data.models.result.isNotEmpty
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.replaceContent
import kotlinx.coroutines.flow.collect

private fun finish(
    activity: MainActivity,
    data: HyperKycData,
    status: String?,
    errorCode: Int?,
    errorMessage: String?,
) {
    val intent = Intent()
    intent.putExtra(
        "hyperKycResult",
        getHyperKycResult(activity, data, status, errorCode, errorMessage)
    )
            // RESULT_OK is used for every outcome, including errors, so the receiver must read the
            // status from the "hyperKycResult" extra.
            activity.setResult(Activity.RESULT_OK, intent)

    activity.finish()

    // Keeps the workflow resumable when it ended in an error or was cancelled
    if (data.isNotEmpty() && activity.mainVM.isResumeWorkflowEnabled() && status in listOf(
            "error",
            "user_cancelled"
        )
    ) activity.mainVM.saveWorkflowState()
}

private fun getHyperKycResult(
    activity: MainActivity,
    data: HyperKycData,
    status: String?,
    errorCode: Int?,
    errorMessage: String?,
): HyperKycResult {
    val transactionId = activity.hyperKycConfig.transactionId
    val resultsDetailMap = activity.mainVM.getResultsDetailMap()
    // Codes 103 and 3 override any given message. For example, errorCode 3 with a null message
    // yields "Workflow cancelled by user", while 104 keeps its own message.
    val finalErrorMessage = if (errorCode in listOf(
            103,
            3
        )
    )
        "Workflow cancelled by user"
    else errorMessage

    val hyperKycResult = HyperKycResult(
        status, transactionId, resultsDetailMap, errorCode, finalErrorMessage
    )

    // These are read from the view model at call time, so the result sent for review and the one
    // built later in finish can differ if the view model changes in between.
    hyperKycResult.latestModule = activity.mainVM.getCurrentModuleId()
    hyperKycResult.latestCondition = activity.mainVM.latestCondition
    hyperKycResult.latestRuleRaw = activity.mainVM.latestRuleRaw
    hyperKycResult.latestRule = activity.mainVM.latestRule

    // Raw collected data is attached only for host packages starting with "co.belrabex"; other
    // apps get the result without hyperKycData.
    if (activity.packageName.startsWith("co.belrabex"))
        hyperKycResult.hyperKycData = data
    return hyperKycResult
}

internal suspend fun MainActivity.finishWithResultCoroutine(
    status: String?,
    errorCode: Int?,
    errorMessage: String?,
    data: HyperKycData,
) {
    AnalyticsLogger.logUserSessionEndEvent(status)
    // Only the emitted state matters here; the Success payload of the review flow is not used.
    mainVM.performReviewFinish(getHyperKycResult(this, data, status, errorCode, errorMessage))
        .collect {
            when (it) {
                is NetworkUIState.Loading -> {
                    replaceContent(
                        LoadingFragment(), bundleOf(
                            "loading_message" to "Almost done..."
                        )
                    )
                }
                is NetworkUIState.Failed -> finish(
                    this, data,
                    "error",
                    104,
                    "Workflow completion failed"
                )
                is NetworkUIState.Success -> finish(
                    this, data,
                    status,
                    errorCode,
                    errorMessage
                )
            }
        }

}
