package webclient

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support.ViewStyler
import app.veldevio.exchange.ui.webview.WebViewActivity

/**
 * Keeps the page hidden behind the loading animation while it loads; the page shows once it has
 * finished, and a failed load only stops the animation.
 */
class WebViewActivityClient(private val activity: WebViewActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        ViewStyler.hide(activity.binding.webView)
        ViewStyler.show(activity.binding.animationView)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        ViewStyler.hide(activity.binding.animationView)
        ViewStyler.show(activity.binding.webView)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) ViewStyler.hide(activity.binding.animationView)
    }
}
