// Stand-in for the verification SDK's (com.ixrevan.sns, not available) face liveness screen: its
// close control leaves the screen.
package com.ixrevan.sns.internal.features.presentation.prooface

import android.view.View
import androidx.fragment.app.Fragment

class SNSLiveness3dFaceFragment : Fragment() {
    companion object {
        /** The close click: the screen goes back. */
        @JvmStatic
        fun a(fragment: SNSLiveness3dFaceFragment, view: View) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
