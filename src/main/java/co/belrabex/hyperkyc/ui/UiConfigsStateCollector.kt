/*
 * Handles UI-config load states. Loading shows the spinner. On Success the config is stored on the
 * activity, applied through setUIColorConfig, then returned to the waiting caller. On Failed the
 * caller gets a default HSUIConfig and colors are applied with null.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.setUIColorConfig
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UiConfigsStateCollector(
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
                // Here the caller is resumed before colors are applied, whereas Success applies
                // colors first.
                continuation.resume(HSUIConfig())
                setUIColorConfig(activity, null)
            }
            is NetworkUIState.Success -> {
                // The cast throws ClassCastException if Success carries anything other than an
                // HSUIConfig.
                activity.uiColorConfigData = value.data as HSUIConfig
                setUIColorConfig(activity, activity.uiColorConfigData)
                continuation.resume(activity.uiColorConfigData)
            }
        }
    }
}
