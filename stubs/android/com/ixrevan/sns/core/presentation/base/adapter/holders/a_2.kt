// Stand-in for the verification SDK's (com.ixrevan.sns, not available) list row holder: a row click
// hands the row's item to the list's listener.
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.View

class a_2(val itemView: View) {
    var onItemClick: ((com.ixrevan.sns.internal.core.presentation.base.adapter.a_2) -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(holder: a_2, item: com.ixrevan.sns.internal.core.presentation.base.adapter.a_2, view: View) {
            holder.onItemClick?.invoke(item)
        }
    }
}
