// Stand-in for the verification SDK's (com.ixrevan.sns, not available) text formatting: its texts
// carry simple HTML markup, shown as styled text.
package com.ixrevan.sns.internal.core.common

import android.content.Context
import androidx.core.text.HtmlCompat

object TextFormatting {
    @JvmStatic
    fun format(text: String, context: Context): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
