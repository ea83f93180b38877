// Stand-in for the Garsavex SDK's shipped class q9_2 (the SDK is not available): a click on its control tells the
// screen's listener which view was clicked.
package com.garsavex.sdk.internal

import android.view.View

class q9_2 {
    /** Told the clicked view. */
    var onClick: ((View) -> Unit)? = null

    companion object {
        /** Click of the control. */
        @JvmStatic
        fun b(screen: q9_2, view: View) {
            screen.onClick?.invoke(view)
        }
    }
}
