// Stand-in for the verification SDK's (com.ixrevan.sns, not available) step list: a step click
// tells the list's listener.
package com.ixrevan.sns.internal.features.presentation.verification

import android.view.View

class e_2 {
    var onStepClick: ((SNSVerificationStepViewModel.e_2.c_2) -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(list: e_2, step: SNSVerificationStepViewModel.e_2.c_2, view: View) {
            list.onStepClick?.invoke(step)
        }
    }
}
