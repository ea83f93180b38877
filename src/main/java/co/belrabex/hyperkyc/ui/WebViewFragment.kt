package co.belrabex.hyperkyc.ui

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import co.belrabex.hyperkyc.databinding.HkFragmentWebviewBinding

/** The KYC flow's web step. */
class WebViewFragment : Fragment() {
    companion object {
        /**
         * The back button: a web view in the page that has history goes back a page; otherwise
         * the step closes.
         */
        @JvmStatic
        fun t0(fragment: WebViewFragment, binding: HkFragmentWebviewBinding, view: View) {
            val webView = findWebView(binding.root)
            if (webView != null && webView.canGoBack()) webView.goBack()
            else fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        private fun findWebView(view: View): WebView? = when (view) {
            is WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
            else -> null
        }
    }
}
