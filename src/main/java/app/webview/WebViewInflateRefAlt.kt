/*
 * Inflates the web view activity's binding from a given LayoutInflater. Because the constructor is
 * private, INSTANCE, exposed as a static field by @JvmField, is the only instance.
 */
package app.webview

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityWebViewBinding

class WebViewInflateRefAlt private constructor() : Function1<LayoutInflater, ActivityWebViewBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE: WebViewInflateRefAlt = WebViewInflateRefAlt()
    }
}
