// Stand-in for the Garsavex SDK's option list (the SDK is not available): a row click picks the
// row's option.
package com.garsavex.sdk.internal

import android.view.View

class c7_2 {
    /** An option of the list. */
    class d_2(val id: String, val label: String)

    /** Told the picked option. */
    var onOptionSelected: ((d_2) -> Unit)? = null

    companion object {
        @JvmStatic
        fun d(list: c7_2, option: d_2, view: View) {
            list.onOptionSelected?.invoke(option)
        }
    }
}
