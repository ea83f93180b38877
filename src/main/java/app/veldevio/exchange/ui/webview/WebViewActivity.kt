/*
 * Shows the page named by the intent's url in a WebView under the intent's title, with image
 * buttons for leaving to the main screen or MT5 and for stepping back. Unlike BuyCryptoWebView, it
 * keeps existing cookies, cache and storage. It starts the load only inside checkPermission's
 * callback. The activity hands itself to WebViewActivityClient, which can reach the binding
 * through binding() and the view model through viewModelLazy. Back handling walks web history
 * first and finishes the screen once none is left.
 */
package app.veldevio.exchange.ui.webview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.support.hide
import app.support.setOnClickAction
import app.veldevio.exchange.databinding.ActivityWebViewBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.webview.CurrencyViewModel
import app.webview.WebViewInflateRefAlt
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.ui.main.MainActivity
import app.webview.openMT5AndFinish
import app.webview.startIntentWithAnimation
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import webclient.WebViewActivityClient
import java.net.URL

@AndroidEntryPoint
class WebViewActivity :
    BaseActivity<ActivityWebViewBinding>(WebViewInflateRefAlt.INSTANCE) {
    /** The screen's view model, as its helpers read it. */
    @JvmField val viewModelLazy: Lazy<CurrencyViewModel> = lazy { viewModel }

    /** The screen's binding, as its web client reads it. */
    fun binding() = binding

    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    private val localization = VeldevioLocalization()

    val viewModel: CurrencyViewModel by viewModels()

    @JvmField
    var fromMt5: Boolean = false

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val urlString = intent?.getStringExtra("url") ?: ""
        val title = intent?.getStringExtra("title") ?: ""
        // A missing intent or extra yields false through the == true comparison.
        fromMt5 = intent?.getBooleanExtra("fromMT5", false) == true

        if (fromMt5) {
            hide(binding.firstImageView)
        }

        binding.textView.text = title

        binding.webView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            isClickable = true
            isFocusableInTouchMode = true
            isNestedScrollingEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY


            settings.apply {

                allowContentAccess = true
                // File access is off while JavaScript and DOM storage are on; user zoom is
                // disabled, and overview mode fits the wide viewport to the screen.
                allowFileAccess = false
                domStorageEnabled = true
                javaScriptEnabled = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true

            }


            // The client receives this activity, so it can read public members such as fromMt5,
            // binding() and viewModelLazy.
            webViewClient = WebViewActivityClient(this@WebViewActivity)

            // An empty or malformed url makes URL throw, host becomes null, and no load is
            // requested.
            val host = try {
                val uri = URL(urlString)
                uri.host
            } catch (e: Exception) {
                e.printStackTrace()
                null // fallback
            }

            // Both branches hand the same load to checkPermission, so every parsable host is
            // loaded the same way once that callback runs.
            host?.let {
                if (it.contains("exchange.example")) {
                    checkPermission {
                        loadUrl(urlString)
                    }
                } else {
                    checkPermission {
                        loadUrl(urlString)
                    }
                }
            }

        }

        // This is hidden right after the load is requested, and this class never sets it visible
        // again.
        binding.webView.visibility = View.INVISIBLE

        // fromroot is set true here, while BuyCryptoWebView sets it false before the same jump to
        // MainActivity.
        binding.firstImageView.setOnClickAction {
            if (fromMt5) {
                openMT5AndFinish(this)
            } else {
                VeldevioApp.instance.fromroot = true
                startIntentWithAnimation(MainActivity::class.java)
            }
        }

        // This walks back through page history; once none is left, it leaves to MT5 when opened
        // from there and otherwise finishes.
        binding.secondImageView.setOnClickAction {

            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (fromMt5) {
                    openMT5AndFinish(this)
                } else {
                    finish()
                }
            }
        }

        // Gesture and key back use the API 33 callback or the AndroidX dispatcher depending on
        // version, and both end in goBackOrFinish, which only finishes and never opens MT5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                goBackOrFinish()
            }
        } else {
            onBackPressedDispatcher.addCallback(this) {
                goBackOrFinish()
            }
        }

        viewModel.store.onError.observe(this) {
            observerFunctionAdapter(it)
        }

    }

    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

}
