// Stand-in for the verification SDK's (com.ixrevan.sns, not available) video identification step.
package com.ixrevan.sns.internal.features.presentation.videoident.presentation

import android.view.View
import androidx.fragment.app.Fragment

/** The video step's states; StateWithVideo is one with a call in progress. */
sealed class SNSViewState {
    class StateWithVideo(val roomId: String) : SNSViewState()
}

class SNSVideoIdentFragment : Fragment() {
    /** Told when the user ends the call shown in a state. */
    var onHangUp: ((SNSViewState.StateWithVideo) -> Unit)? = null

    companion object {
        /** The hang-up button: the call of [state] ends. */
        @JvmStatic
        fun v0(state: SNSViewState.StateWithVideo, fragment: SNSVideoIdentFragment, view: View) {
            fragment.onHangUp?.invoke(state)
        }
    }
}
