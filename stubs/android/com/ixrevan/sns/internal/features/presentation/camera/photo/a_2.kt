// Stand-in for the verification SDK's (com.ixrevan.sns, not available) photo step: a click on a
// side picks that side for capture, and the shutter takes the photo.
package com.ixrevan.sns.internal.features.presentation.camera.photo

import android.view.View

class a_2 {
    var onSideSelected: ((b_2.b_3) -> Unit)? = null

    /** Told that the shutter was clicked. */
    var onTakePhoto: (() -> Unit)? = null

    companion object {
        /** The shutter click: a photo of the picked side is taken. */
        @JvmStatic
        fun a(step: a_2, view: View) {
            step.onTakePhoto?.invoke()
        }

        @JvmStatic
        fun a(step: a_2, side: b_2.b_3, view: View) {
            step.onSideSelected?.invoke(side)
        }
    }
}
