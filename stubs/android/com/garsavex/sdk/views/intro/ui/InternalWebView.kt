// Stand-in for the Garsavex SDK's intro web view (the SDK is not available): a web view whose back
// control steps back through the pages it opened.
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class InternalWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    companion object {
        /** The back control's click: goes one page back, if there is one. */
        @JvmStatic
        fun b(webView: InternalWebView, view: View) {
            if (webView.canGoBack()) webView.goBack()
        }
    }
}
