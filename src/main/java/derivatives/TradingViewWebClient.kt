package derivatives

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The advanced chart's web client (kind 0): the chart's pages load in the same web view. */
class TradingViewWebClient(private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
