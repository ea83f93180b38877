/*
 * Drives the loading spinner while text configs load, then resumes the waiting caller once. On
 * Success it resumes with the state's data, and on Failed with an empty map, so the caller
 * continues with no entries.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TextConfigsStateCollector(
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
            is NetworkUIState.Failed -> continuation.resume(emptyMap<Any?, Any?>())
            is NetworkUIState.Success -> continuation.resume(value.data)
        }
    }
}
