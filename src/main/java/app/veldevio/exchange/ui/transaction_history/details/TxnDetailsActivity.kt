package app.veldevio.exchange.ui.transaction_history.details

import logging.Logger2
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityTxnDetailsBinding
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import txndetails.TxnDetailsAction
import txndetails.TxnDetailsHandler
import countrylist.ActivityInjectorListener
import txndetails.WithdrawalViewModel
import kotlinx.coroutines.launch
import app.socket.SupportLauncher
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity

@AndroidEntryPoint
class TxnDetailsActivity :
    BaseActivity<ActivityTxnDetailsBinding>(ActivityTxnDetailsBinding::inflate) {

    /** Opens the support chat; the activity injector sets it. */
    lateinit var detailsProvider: SupportLauncher
    val viewModel: WithdrawalViewModel by viewModels()

    var localization = VeldevioLocalization()

    var flag = false
    /** The kind of transaction shown ("deposit", "withdraw" or "transfer"), from the "title" extra. */
    var txnTitle = ""
    /** The id of the deposit or withdrawal shown, from the "id" extra. */
    var counter = 0
    var referralCode = ""
    var shortLink = ""
    var username = ""
    var blockExplorer = ""
    /** Set once a transfer is shown; the screenshot share waits for it. */
    var show = false
    /** The progress container of the included progress layout. */
    val progressView: View by lazy { TxnDetailsAction(this, 6).invoke() as View }

    private val clipboard: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    init {
        // The injector (its case 26) sets detailsProvider once the context is available, before onCreate.
        addOnContextAvailableListener(ActivityInjectorListener(this, 26))
    }

    var subtitle: String = ""
    var dateText: String = ""
    var amountText: String = ""
    var feeText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // If the extra is absent, toString() on null yields the text "null", not an empty string.
        txnTitle = intent.getStringExtra("title").toString()
        ViewStyler.setRoundedBackground(binding.amountView, R.color.white, R.color.white, 13)
        ViewStyler.setRoundedBackground(binding.feeView, R.color.white, R.color.white, 13)

        with(binding) {
            ViewStyler.setOnClickAction({ finish() }, imageView)

            ViewStyler.setOnClickAction({ finish() }, closeButton)

            // Refresh sets flag, reloads the transaction shown and hides the indicator.
            swipeRefresh.setOnRefreshListener {
                flag = true
                runAction(TxnDetailsAction(this@TxnDetailsActivity, 2))
                swipeRefresh.isRefreshing = false
            }
            ViewStyler.setOnClickAction({}, contentView)

            ViewStyler.setOnClickAction({
                // Copies the value cached from the latest header. Before the first header arrives,
                // it copies an empty string.
                clipboard.setPrimaryClip(ClipData.newPlainText("subtitle", subtitle))
                UiUtils.showToast(rootLayout, localization.copiedClipboard, ToastType.Success)
            }, copyButton)

            ViewStyler.setOnClickAction({
                clipboard.setPrimaryClip(ClipData.newPlainText("amount", amountText))
            }, amountView)

            ViewStyler.setOnClickAction({
                clipboard.setPrimaryClip(ClipData.newPlainText("fee", feeText))
            }, feeView)
        }

        // Caches header fields for the copy actions, with null fields stored as empty strings.
        viewModel.header.observe(this) {
            detailsProvider?.updateUiState(binding, it)
            subtitle = it.subtitle ?: ""
            dateText = it.date ?: ""
            amountText = it.amount ?: ""
            feeText = it.fees ?: ""
        }

        viewModel.footer.observe(this) {
            detailsProvider?.updateUiState(binding, it)
        }

        // The screen's texts come with the localization, which then loads the transaction shown.
        viewModel.appState.localeState.observe(this) { if (it != null) TxnDetailsHandler(this, 3).invoke(it) }

        // Subscription failures are reported instead of crashing the screen
        try {
            viewModel.detailsState.loading.observe(this) {
                detailsProvider?.updateLoading(it, binding)
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            UiUtils.recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackError()
        }
        viewModel.detailsState.error.observe(this) {
            detailsProvider?.updateError(it, binding)
        }
        viewModel.detailsState.success.observe(this) {
            detailsProvider?.updateSuccess(it, binding)
        }

        val detailsViewModel = viewModel
        // viewModelScope outlives configuration changes. Each onCreate, including after rotation,
        // starts another getReferral call.
        detailsViewModel.viewModelScope.launch {
            detailsViewModel.getReferral()
        }
    }

    /**
     * Drops the refresh listener, whose lambda references this activity, when the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        with(binding) {
            swipeRefresh.setOnRefreshListener(null)
        }
    }
}
