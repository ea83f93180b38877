/*
 * Hosts the withdrawal form. onCreate reads the currency and account type from the intent into
 * WithdrawViewModel, attaches watchers to five edit fields, styles the panels, wires click
 * handlers, fills the form from spotBalance, observes the view model's LiveData and logs a
 * Firebase screen event. Each watcher and observer forwards to WithdrawStateObserver with a
 * numeric selector. Each click goes to WithdrawActions, WithdrawSheetAction or UiActionRunner,
 * which receive this activity or its binding and can reach the state held here: spotBalance,
 * withdrawAmount, currency and the lists. onDestroy detaches the stored watchers.
 */
package app.veldevio.exchange.ui.withdraw

import callbacks.UiActionRunner
import app.kyc.KycTextWatcher
import logging.Logger2
import app.support.UiUtils
import app.support.ViewStyler
import app.survey.ExtrasReader
import ui.DecimalInputFilter
import ui.ScreenTitle
import ui.TransferTarget
import changepassword.DeferredAction
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityWithdrawBinding
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity as BindingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import touch.TouchAction
import withdraw.WithdrawActions
import withdraw.WithdrawSheetAction
import withdraw.WithdrawStateObserver
import withdraw.WithdrawViewModel
import signup.ObserverFunctionAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import java.math.BigDecimal

/**
 * Hilt injects this activity, and the base class inflates ActivityWithdrawBinding through the
 * passed inflate reference.
 */
@AndroidEntryPoint
class WithdrawActivity :
    BindingActivity<ActivityWithdrawBinding>(ActivityWithdrawBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false
    val viewModel by viewModels<WithdrawViewModel> {
        defaultViewModelProviderFactory
    }

    /**
     * Kept so onDestroy can remove the same listener instances that were added to the edit fields.
     */
    private var amountWatcher: KycTextWatcher? = null
    private var feeWatcher: KycTextWatcher? = null
    private var receiveWatcher: KycTextWatcher? = null
    private var addressWatcher: KycTextWatcher? = null
    private var memoWatcher: KycTextWatcher? = null

    @JvmField var localization = VeldevioLocalization()
    /**
     * populateSpotBalance changes nothing while this is null.
     */
    @JvmField var spotBalance: SpotBalance? = null
    @JvmField val selectionList = ArrayList<Any>()
    @JvmField val historyList = ArrayList<Any>()
    val networkList = ArrayList<Any>()

    /**
     * Starts empty, but onCreate overwrites it with the intent value, which may be null.
     */
    @JvmField var currency: String? = ""
    /** The amount typed last, null until one is (Max, the network pick and the withdraw result's log line read it). */
    @JvmField var withdrawAmount: String? = null
    var networkName = ""

    /**
     * Built on first read by invoking WithdrawActions(this, 0) as the lazy initializer, not during
     * onCreate.
     */
    val addressAdapter by lazy(WithdrawActions(this, 0))

    /** The progress overlay, added over the screen on first use. */
    @JvmField
    val progressView: Lazy<android.widget.FrameLayout> = lazy {
        // The two-argument inflate attaches the overlay to binding.root, so the root must be a
        // ViewGroup or the cast throws.
        app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.root as android.view.ViewGroup).progressContainer
    }

    /**
     * Order matters: viewModel.accountType must be set before populateSpotBalance runs, because
     * the limit and fee branches compare it with SEND_TO_CRYPTO.
     */
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(binding.root)

        // A plain "currency" string extra wins; otherwise the currency of a SpotBalance parcel
        // under Keys.COIN is used, and with neither the field becomes null.
        currency = intent?.getStringExtra("currency") ?: intent?.getParcelableExtra<SpotBalance>(app.veldevio.exchange.utils.Keys.COIN)?.currency
        // Only a non-null currency is pushed, so currencyLive is left untouched when the intent
        // carries none.
        currency?.let {
            viewModel.currencyLive.value = it
        }
        // From API 33 ExtrasReader supplies the value, and older versions use
        // getSerializableExtra("account_type"); the cast yields null for a missing extra but
        // throws for any other type.
        val spotType =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ExtrasReader.readAccountType(intent) else intent.getSerializableExtra(
                "account_type"
            )) as TransferTarget?
        viewModel.accountType = spotType
        // Kept both as a plain field, read synchronously by populateSpotBalance, and in
        // accountTypeLive for observers.
        viewModel.accountTypeLive.value = spotType

        // Each field forwards its text to WithdrawStateObserver with its own selector (address 4,
        // memo 6, amount 7, fee 8, receive 9).
        addressWatcher =
            UiUtils.addTextWatcher(binding.addressEdit) { text -> WithdrawStateObserver(this, 4).invoke(text) }
        memoWatcher =
            UiUtils.addTextWatcher(binding.memoEdit) { text -> WithdrawStateObserver(this, 6).invoke(text) }
        amountWatcher =
            UiUtils.addTextWatcher(binding.amountEdit) { text -> WithdrawStateObserver(this, 7).invoke(text) }
        feeWatcher =
            UiUtils.addTextWatcher(binding.feeEdit) { text -> WithdrawStateObserver(this, 8).invoke(text) }
        receiveWatcher =
            UiUtils.addTextWatcher(binding.receiveEdit) { text -> WithdrawStateObserver(this, 9).invoke(text) }

        binding.apply {
            // Every input panel uses the same two colours with radius 16; the confirm button uses
            // main_background twice with radius 13.
            ViewStyler.setRoundedBackground(recyclerLayout,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(addressLayout,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(memoInputLayout,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(enterAmountLayout,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(memoEdit,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(feeLayout,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(networkFeeLayout,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            ViewStyler.setRoundedBackground(confirm,
                R.color.main_background,
                R.color.main_background,13)
            ViewStyler.setRoundedBackground(receiveEdit,
                R.color.f9f9f9color,
                R.color.textHeaderColor,16)
            // Click selectors: WithdrawActions 1 to 5 receive the activity, WithdrawSheetAction 0
            // to 3 also receive the binding, and UiActionRunner 27 receives only the binding.
            ViewStyler.setOnClickAction(WithdrawActions(this@WithdrawActivity, 1), backArrow)
            ViewStyler.setOnClickAction(WithdrawActions(this@WithdrawActivity, 2), contactCheckbox)
            ViewStyler.setOnClickAction(WithdrawActions(this@WithdrawActivity, 3), transferLayoutView)
            ViewStyler.setOnClickAction(WithdrawActions(this@WithdrawActivity, 4), recyclerLayout)
            ViewStyler.setOnClickAction(
                WithdrawSheetAction(this@WithdrawActivity, binding, 0),
                addressLayoutView
            )
            ViewStyler.setOnClickAction(WithdrawActions(this@WithdrawActivity, 5), availableBalanceView)
            ViewStyler.setOnClickAction(
                WithdrawSheetAction(this@WithdrawActivity, binding, 1),
                memoInputLayout
            )
            ViewStyler.setOnClickAction(UiActionRunner(binding, 27), amountTypeText)
            ViewStyler.setOnClickAction(
                WithdrawSheetAction(this@WithdrawActivity, binding, 2),
                networkDropdownLayout
            )
            ViewStyler.setOnClickAction(
                WithdrawSheetAction(this@WithdrawActivity, binding, 3),
                confirm
            )
            // amountSymbol gets a touch handler instead of a click action.
            UiUtils.setTouchHandler(
                amountSymbol,
                TouchAction(29)
            )

            // Nothing above assigns spotBalance, so this fills the form only if the field was set
            // before this point.
            populateSpotBalance()
        }
        // Every observer is tied to this activity's lifecycle, and each wraps a
        // WithdrawStateObserver selector in ObserverFunctionAdapter(15).
        with(viewModel) {
            balanceLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 0))
            )
            loadingLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 12))
            )
            feeLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 10))
            )
            receiveLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 13))
            )
            limitLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 11))
            )
            networkLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 3))
            )
            addressLive.observe(
                this@WithdrawActivity,
                ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 2))
            )
            // Only the locale observer is guarded. An IllegalStateException is just logged, any
            // other Throwable is reported and logged under "withTry", and onCreate continues in
            // both cases.
            try {
                marketViewModel.localeState.observe(
                    this@WithdrawActivity,
                    ObserverFunctionAdapter(15, WithdrawStateObserver(this@WithdrawActivity, 1))
                )
            } catch (e: IllegalStateException) {
                Logger2.instance.logError()
            } catch (e: Throwable) {
                UiUtils.reportException(e)
                Logger2.instance.tag("withTry")
                Logger2.instance.logError()
            }
        }
        // The cast throws if VeldevioApp.analytics is not a FirebaseAnalytics instance.
        val firebase: FirebaseAnalytics = VeldevioApp.analytics as FirebaseAnalytics
        // The name joins the withdraw title and currency with a comma, for example "<title>,BTC";
        // a null currency is written as "null".
        val bundle = bundleOf(
            "name" to "${ScreenTitle.WITHDRAW.value},${currency}",
            "platform" to "Android"
        )
        // The template turns a missing user or id into the string "null" rather than omitting the
        // key.
        bundle.putString("userId", "${VeldevioApp.currentUser?.id}")
        firebase.logEvent(
            "Screen", bundle
        )
    }

    /**
     * Detaches the five watchers stored in onCreate; noteEdit never had one.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.apply {
            addressEdit.removeTextChangedListener(addressWatcher)
            memoEdit.removeTextChangedListener(memoWatcher)
            amountEdit.removeTextChangedListener(amountWatcher)
            feeEdit.removeTextChangedListener(feeWatcher)
            receiveEdit.removeTextChangedListener(receiveWatcher)
        }
    }

    /** Runs [action] once the device is online (BaseActivity.checkPermission). */
    fun runWhenReady(action: () -> Any?) = checkPermission { action() }

    /**
     * setText fires the attached watchers, so the WithdrawStateObserver callbacks for address,
     * amount, memo and receive run with empty text; feeEdit is left as it is.
     */
    fun clearInputs() {
        binding.apply {
            addressEdit.setText("")
            amountEdit.setText("")
            memoEdit.setText("")
            receiveEdit.setText("")
            noteEdit.setText("")
        }
    }

    /**
     * Writes the balance, limits and fees into the views and records the first network in the view
     * model.
     */
    fun populateSpotBalance() {
        binding.apply {
            this@WithdrawActivity.spotBalance?.let { spotBalance ->
                runAction(DeferredAction(this@WithdrawActivity, spotBalance, binding, 8))
                currencyText.text = spotBalance.currency
                amountTypeText.text = spotBalance.currency
                transferText.text = spotBalance.name
                // Assigning filters replaces any existing filters, leaving only a decimal cap of
                // spotBalance.bamount on the amount.
                amountEdit.filters =
                    arrayOf(DecimalInputFilter().apply { maxDecimals = spotBalance.bamount })
                availableBalanceText.text =
                    UiUtils.formatBigDecimal(spotBalance.walletPrecision, spotBalance.amount)
                // Fees start at zero: BigDecimal(0) prints "0", giving for example "0 BTC", and
                // the dollar lines show the market view model's formatting of zero.
                totalFeeText.text = "${BigDecimal(0)} ${spotBalance.currency}"
                totalFeeDollarText.text =
                    viewModel.marketViewModel.formatApproxUsdValue(BigDecimal.ZERO, 0)
                networkFeeText.text = "${BigDecimal(0)} ${spotBalance.currency}"
                networkFeeDollarText.text =
                    viewModel.marketViewModel.formatApproxUsdValue(BigDecimal.ZERO, 0)

                // With a null or empty network list, the network text, limits and fee keep their
                // previous text, and viewModel.network is not changed.
                if(!spotBalance.networks.isNullOrEmpty()) {
                    networkText.text = spotBalance.networks[0].network

                    // The first network becomes the default selection in the view model.
                    viewModel.network = spotBalance.networks[0]
                    viewModel.networkName = spotBalance.networks[0].network

                    // Crypto withdrawals take their limits and fee from the first network
                    minAmountText.text = if(viewModel.accountType == TransferTarget.SEND_TO_CRYPTO){
                        "${spotBalance.networks[0].wmin} ${spotBalance.currency}"
                    } else {
                        "${spotBalance.iwminlimit} ${spotBalance.currency}"
                    }

                    // Any account type other than SEND_TO_CRYPTO, including null, takes the
                    // balance-level iw values here and in the fee below.
                    maxAmountText.text =
                        if(viewModel.accountType == TransferTarget.SEND_TO_CRYPTO){
                            "${spotBalance.networks[0].wmax} ${spotBalance.currency}"
                        } else {
                            "${spotBalance.iwmaxlimit} ${spotBalance.currency}"
                        }

                    feeText.text =
                        if(viewModel.accountType == TransferTarget.SEND_TO_CRYPTO){
                            "${spotBalance.networks[0].wfee} ${spotBalance.currency}"
                        } else {
                            "${spotBalance.iwfee} ${spotBalance.currency}"
                        }
                }

                // The icon depends on memoLayout's current visibility, so it shows only when a tag
                // is required and some other code has already made that layout visible.
                if (spotBalance.tagReq && binding.memoLayout.visibility == View.VISIBLE) {
                    ViewStyler.show(memoIcon)
                } else {
                    ViewStyler.hide(memoIcon)
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_REQUEST_CODE = 0
    }
}
