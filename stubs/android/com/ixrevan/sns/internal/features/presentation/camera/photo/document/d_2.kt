// Stand-in for the verification SDK's document photo step (com.ixrevan.sns, not available): a click on its control tells the
// screen's listener which view was clicked.
package com.ixrevan.sns.internal.features.presentation.camera.photo.document

import android.view.View

class d_2 {
    /** Told the clicked view. */
    var onClick: ((View) -> Unit)? = null

    companion object {
        /** Click of the control. */
        @JvmStatic
        fun a(screen: d_2, view: View) {
            screen.onClick?.invoke(view)
        }
    }
}
