// Stand-in for the verification SDK's (com.ixrevan.sns, not available) error screen: its buttons
// tell the screen's listener which control was pressed.
package com.ixrevan.sns.internal.features.presentation.error

import android.view.View
import com.ixrevan.sns.internal.core.analytics.Control

class b_2 {
    var onControlClick: ((Control) -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(control: Control, screen: b_2, view: View) {
            screen.onControlClick?.invoke(control)
        }
    }
}
