// Stand-in for the Garsavex SDK's document-type list (the SDK is not available): a row click picks
// the row's document type.
package com.garsavex.sdk.internal

import android.view.View

/** A document type offered for capture. */
class i50(val id: String, val name: String)

class k50 {
    /** Told the picked document type. */
    var onTypeSelected: ((i50) -> Unit)? = null

    companion object {
        @JvmStatic
        fun d(list: k50, type: i50, view: View) {
            list.onTypeSelected?.invoke(type)
        }
    }
}
