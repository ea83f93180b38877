/*
 * Inflates the web view activity's binding from a LayoutInflater. The private constructor makes
 * INSTANCE, a static field under @JvmField, the only instance.
 */
package app.webview

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityWebViewBinding

class WebViewInflateRef private constructor() : Function1<LayoutInflater, ActivityWebViewBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE: WebViewInflateRef = WebViewInflateRef()
    }
}
