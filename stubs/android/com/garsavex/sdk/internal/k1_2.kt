// Stand-in for the Garsavex SDK's shipped class k1_2 (the SDK is not available): a click on its control tells the
// screen's listener which view was clicked.
package com.garsavex.sdk.internal

import android.view.View

class k1_2 {
    /** Told the clicked view. */
    var onClick: ((View) -> Unit)? = null

    companion object {
        /** Click of the control. */
        @JvmStatic
        fun b(screen: k1_2, view: View) {
            screen.onClick?.invoke(view)
        }
    }
}
