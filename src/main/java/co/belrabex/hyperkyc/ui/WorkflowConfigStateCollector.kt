/*
 * Unlike the other config collectors, a failed workflow-config load does not resume the caller.
 * Instead it shows a retry prompt with a load-error message and hides and stops the spinner.
 * Loading hides retry and animates the spinner, and Success hides retry and resumes the caller
 * with the loaded data.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import co.belrabex.hyperkyc.utils.extensions.stopAnimation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WorkflowConfigStateCollector(
    private val activity: MainActivity,
    private val binding: HkActivityMainBinding,
    private val continuation: Continuation<Any?>,
) : FlowCollector<NetworkUIState> {
    override suspend fun emit(value: NetworkUIState) {
        when (value) {
            is NetworkUIState.Loading -> {
                activity.showRetry(false)
                binding.progressSpinnerImageView.visibility = View.VISIBLE
                binding.progressSpinnerImageView.startAnimation()
            }
            is NetworkUIState.Failed -> {
                // The continuation stays suspended after this branch; only a later Success
                // emission to this collector resumes it.
                activity.showRetry(true, R.string.hk_workflow_config_load_error)
                binding.progressSpinnerImageView.visibility = View.GONE
                binding.progressSpinnerImageView.stopAnimation()
            }
            is NetworkUIState.Success -> {
                activity.showRetry(false)
                continuation.resume(value.data)
            }
        }
    }
}
