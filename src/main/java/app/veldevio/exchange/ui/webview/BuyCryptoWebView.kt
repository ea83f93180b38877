/*
 * Opens a payment page in a WebView after wiping stored browser state, and closes itself once the
 * view model's store reports a tokenization success. onCreate reads the url, title, MT5 flag,
 * token, gateway and order id from the intent. It then configures the WebView and either posts a
 * checksum form or does a plain GET. The store's tokenizationSuccess value is observed here and
 * reset in onPause, so the two must stay paired. Back gestures and the second image view step
 * through page history first, and the MT5 flag decides where some exits go.
 */
package app.veldevio.exchange.ui.webview

import analytics.Analytics
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.support.hide
import app.support.setOnClickAction
import app.veldevio.exchange.databinding.ActivityWebViewBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.webview.BuyCryptoWebViewClient
import app.webview.CurrencyViewModel
import app.webview.WebViewInflateRef
import app.support.UiUtils
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.ui.main.MainActivity
import app.webview.openMT5AndFinish
import app.webview.startIntentWithAnimation
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import java.net.URL
import java.net.URLEncoder

@AndroidEntryPoint
class BuyCryptoWebView :
    BaseActivity<ActivityWebViewBinding>(WebViewInflateRef.INSTANCE) {

    val viewModel: CurrencyViewModel by viewModels()

    @JvmField var localization = VeldevioLocalization()

    /** Set once an order status alert has been shown. */
    var isStatusShown = false

    /** Whether the page's result has been handed back already (checked before finishing with it). */
    var resultHandled = false

    /** Set while the screen has handled a failed confirmation page. */
    @JvmField
    var injected = false

    var fromMt5: Boolean = false
    var orderId: String? = ""

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val urlString = intent?.getStringExtra("url") ?: ""
        val title = intent?.getStringExtra("title") ?: ""
        // Nullable because the intent may be null; the comparisons with true below map both null
        // and false to false.
        val isFromMt5 = intent?.getBooleanExtra("fromMT5", false)
        fromMt5 = isFromMt5 == true
        val token = intent?.getStringExtra("token")
        val gateway = intent?.getStringExtra("gateway")
        orderId = intent?.getStringExtra("orderId")
        Logger.d("orderIdfromAPI")
        Analytics.initMyFreshAnalytics()
        if (isFromMt5 == true) {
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
                allowFileAccess = false
                domStorageEnabled = true
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                loadWithOverviewMode = true
                // Overview mode lays the page out at its viewport width and zooms out to fit the
                // screen, while user zoom stays disabled.
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

                databaseEnabled = true
            }

            // Cache, form data, history, web storage and cookies are wiped before the load below;
            // WebStorage and CookieManager are app-wide, so this also clears data any other
            // WebView in the app holds.
            clearCache(true)
            clearFormData()
            clearHistory()
            clearMatches()

            WebStorage.getInstance().deleteAllData()

            // removeAllCookies runs asynchronously with no callback given; flush writes the cookie
            // store to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()


            webViewClient = BuyCryptoWebViewClient(this@BuyCryptoWebView)
            // A missing url (default empty string) or a malformed one makes URL throw, host
            // becomes null, and nothing is loaded.
            val host = try {
                val uri = URL(urlString)
                uri.host
            } catch (e: Exception) {
                e.printStackTrace()
                null // fallback
            }

            host?.let {
                // The ezaga gateway receives the checksum as POST data
                if (gateway.equals("ezaga", ignoreCase = false)) {
                    // The body is form-encoded; for example, token "a b+c" gives
                    // payment_btn=yes&check_sum=a+b%2Bc.
                    val postData = "payment_btn=${
                        URLEncoder.encode(
                            "yes",
                            "UTF-8"
                        )
                    }&check_sum=${URLEncoder.encode(token, "UTF-8")}"
                    postUrl(urlString, postData.toByteArray())
                } else {
                    loadUrl(urlString)
                }
            }
        }

        // Null values are skipped because onPause writes null; any non-null value records the
        // deposit and closes the screen.
        viewModel.store.tokenizationSuccess.observe(this) { userProfile ->
            if (userProfile == null) return@observe
            val transactionForAnalytics = TransactionForAnalytics(
                name = ToggleName.CREDIT_CARD_DEPOSIT,
                enabled = false
            )

            // A missing orderId extra turns into the text "null" here rather than failing.
            Analytics.trackCreditCardDeposit(
                transactionForAnalytics,
                orderId.toString()
            )

            Logger.d("orderIdfromAPI 4")
            finish()
        }

        // This is set after the load has started, and this class never makes the view visible
        // again.
        binding.webView.visibility = View.INVISIBLE

        // fromroot is set false here, whereas WebViewActivity sets it true before the same jump to
        // MainActivity.
        binding.firstImageView.setOnClickAction {
            if (fromMt5 == true) {
                openMT5AndFinish(this)
            } else {
                VeldevioApp.instance.fromroot = false
                startIntentWithAnimation(MainActivity::class.java)
            }
        }

        binding.secondImageView.setOnClickAction {

            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (fromMt5 == true) {
                    openMT5AndFinish(this)
                } else {
                    finish()
                }
            }
        }

        // API 33 and above use the platform back callback, older versions the AndroidX dispatcher;
        // both end in goBackOrFinish, which never opens MT5.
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

    /**
     * LiveData redelivers its latest value to observers that become active again, so clearing it
     * here stops an old success from finishing the screen on resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.store.tokenizationSuccess.value = null
    }

}
