/*
 * Maps each state from the remote-config flow onto the spinner and resumes a suspended caller.
 * Loading hides retry and starts the spinner. Failed, or a null state, resumes with a default
 * HSRemoteConfig. Success resumes with the state's data.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RemoteConfigStateCollector(
    private val activity: MainActivity,
    private val binding: HkActivityMainBinding,
    private val continuation: Continuation<Any?>,
) : FlowCollector<NetworkUIState?> {
    override suspend fun emit(value: NetworkUIState?) {
        when (value) {
            is NetworkUIState.Loading -> {
                activity.showRetry(false)
                binding.progressSpinnerImageView.visibility = View.VISIBLE
                binding.progressSpinnerImageView.startAnimation()
            }
            is NetworkUIState.Failed, null -> continuation.resume(HSRemoteConfig())
            is NetworkUIState.Success -> continuation.resume(value.data)
        }
    }
}
