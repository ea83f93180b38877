// Stand-in for the verification SDK's (com.ixrevan.sns, not available) support screen: a channel
// click tells the screen's listener.
package com.ixrevan.sns.internal.features.presentation.support

import android.view.View

class a_2 {
    var onChannelClick: ((b_2.a_2) -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(channel: b_2.a_2, screen: a_2, view: View) {
            screen.onChannelClick?.invoke(channel)
        }
    }
}
