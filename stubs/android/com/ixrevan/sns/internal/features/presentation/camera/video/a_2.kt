// Stand-in for the verification SDK's video step (com.ixrevan.sns, not available): a click on its control tells the
// screen's listener which view was clicked.
package com.ixrevan.sns.internal.features.presentation.camera.video

import android.view.View

class a_2 {
    /** Told the clicked view. */
    var onClick: ((View) -> Unit)? = null

    companion object {
        /** Click of the control. */
        @JvmStatic
        fun a(screen: a_2, view: View) {
            screen.onClick?.invoke(view)
        }
    }
}
