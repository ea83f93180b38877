/*
 * Turns each loading state from a flow into spinner updates and a single resume of a suspended
 * caller. Loading hides the retry prompt and animates the spinner. Failed logs an error and
 * resumes with an empty list. Success resumes with the state's data. The scope is used only as a
 * fallback log tag.
 */
package co.belrabex.hyperkyc.ui

import android.os.Build
import android.util.Log
import android.view.View
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import trace.StackTraceUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountriesStateCollector(
    private val activity: MainActivity,
    private val binding: HkActivityMainBinding,
    private val scope: CoroutineScope,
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
                // Log tag is the caller's simple class name, without anonymous class suffixes
                val element = StackTraceUtils.callerElement()
                val className = element?.className
                var tag = if (className != null) {
                    // Keeps only the simple name, e.g. "a.b.Outer" becomes "Outer".
                    className.substringAfterLast('.')
                } else {
                    scope.javaClass.canonicalName
                }
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                Log.println(
                    Log.ERROR,
                    if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag,
                    "came to failed "
                )
                // Failure reaches the caller as a normal resume with an empty list, not as an
                // exception.
                continuation.resume(emptyList<Any?>())
            }
            is NetworkUIState.Success -> continuation.resume(value.data)
        }
    }
}
