// Stand-in for the verification SDK's (com.ixrevan.sns, not available) questionnaire screen: its
// submit control tells the screen's listener.
package com.ixrevan.sns.internal.features.presentation.questionnaire

import android.view.View
import androidx.fragment.app.Fragment

class SNSQuestionnaireFragment : Fragment() {
    /** Told that the answers were submitted. */
    var onSubmit: (() -> Unit)? = null

    companion object {
        /** The submit click. */
        @JvmStatic
        fun a(fragment: SNSQuestionnaireFragment, view: View) {
            fragment.onSubmit?.invoke()
        }
    }
}
