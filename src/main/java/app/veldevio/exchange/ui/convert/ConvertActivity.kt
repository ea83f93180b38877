/*
 * A currency conversion screen: the user picks a from and a to spot balance, types an amount, and
 * the view model turns these into a quote whose received amount, rate and fee are shown. Each pick
 * goes through a SelectionAdapter callback that stores fromBalance or toBalance, refreshes the
 * pair labels through onSwitched, and then passes the balance and a quote request to
 * ConvertViewModel. observeData refills the shared items list from allBalances and binds the view
 * model's LiveData (pair, quote, submit state, loading, localization) to the views. isSwitched,
 * taken from the user's lastSwitchedStatus, decides whether typed amounts are forwarded or
 * overwritten with the view model's formatted to value, and onDestroy detaches the amount watcher
 * that onCreate installs.
 */
package app.veldevio.exchange.ui.convert

import adapters.SelectionAdapter
import android.content.Context
import android.content.Intent
import app.veldevio.exchange.ui.login.LoginActivity
import android.os.Bundle
import android.text.TextWatcher
import androidx.activity.viewModels
import app.ui.convert.ConvertActionHandler
import app.ui.convert.ConvertViewModel
import app.ui.convert.LoadingState
import app.ui.convert.ViewClickListener
import app.veldevio.exchange.models.Preview
import callbacks.UiActionRunner
import zaltarix.ConfirmOrderDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.support.addTextWatcher
import app.support.loadImageCircle
import app.support.logDebug
import app.support.orZero
import app.support.reportException
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setTextAndVisibility
import app.support.setUpBase
import app.support.toast
import app.support.runIfOnline
import app.support.UiUtils
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityConvertBinding
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import ui.ScreenTitle
import analytics.AnalyticsTracker
import java.math.BigDecimal

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ConvertActivity : BaseActivity<ActivityConvertBinding>(ActivityConvertBinding::inflate) {
    val viewModel: ConvertViewModel by viewModels()
    /**
     * Replaced on each emission of the user state's localization, which also relabels the Preview
     * and Convert buttons.
     */
    var localization = VeldevioLocalization()
    /**
     * Set only by a pick in one of the selection lists; its amount and itself are what
     * onBalanceChanged receives.
     */
    var fromBalance: SpotBalance? = null
    /**
     * Set by a to-side pick, or by the allBalances observer to the last balance while still null.
     */
    var toBalance: SpotBalance? = null
    /**
     * Read on every amount edit by the watcher from currencySwitch; it follows the user's
     * lastSwitchedStatus.
     */
    private var isSwitched = false
    /**
     * Kept so onDestroy can remove the same watcher it added.
     */
    private var textWatcher: TextWatcher? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /** The coins a deposit can be made in (the app state's market coins). */
    val coins: List<Coin>
        get() = viewModel.userState.marketCoins.value.orEmpty()

    /** A quote may be asked for: the amount and both coins are set (the view model's canSubmit). */
    val canConvert: Boolean
        get() = viewModel.canSubmit.value == true


    /** Applies a coin picked in the coin list (a SpotCurrencySelector), recording what it throws. */
    fun selectCoin(selector: () -> Unit) = runAction(selector)

    /** Runs [action] for a signed-in user; anyone else is sent to sign in. */
    fun runIfLoggedIn(action: () -> Any) {
        // The action's return value is dropped; signed-out users only get LoginActivity started
        // and the action never runs.
        if (viewModel.userState.session.isLoggedIn()) action()
        else startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * One shared list that the allBalances observer, selectFromToken and selectToToken each clear
     * and refill, so its contents are whatever the last of them wrote.
     */
    private val items = arrayListOf<SpotBalance>()

    // Adapter holding every balance the user can pick from
    private val selectionAdapter by lazy {
        // The callback picks the side by currency: BTC fills the from side, BNB fills the to side,
        // and any other coin fills the from side. Each branch sets icon and symbol, stores the
        // balance, refreshes the labels, reports the picked amount (zero when null) and asks for a
        // quote with the picked side as the first argument.
        SelectionAdapter(items) { item ->
            when (item.currency) {
                "BTC" -> {
                    binding.imageCoinFrom.loadImageCircle(UiUtils.coinIconUrl(item.currency))
                    binding.textSymbolFrom.setTextAndVisibility(
                        item.currency,
                        item.currency.isNotEmpty()
                    )
                    fromBalance = item
                    onSwitched()
                    viewModel.onBalanceChanged(
                        fromBalance?.amount.orZero(),
                        fromBalance
                    )
                    viewModel.onUpdateQuote(fromBalance, toBalance, null)
                }

                "BNB" -> {
                    binding.imageCoinTo.loadImageCircle(UiUtils.coinIconUrl(item.currency))
                    binding.textSymbolTo.setTextAndVisibility(
                        item.currency,
                        item.currency.isNotEmpty()
                    )
                    toBalance = item
                    onSwitched()
                    viewModel.onBalanceChanged(
                        toBalance?.amount.orZero(), toBalance
                    )
                    // The to balance goes first here, so picking BNB asks for a quote of (BNB,
                    // current from balance).
                    viewModel.onUpdateQuote(toBalance, fromBalance, null)
                }

                else -> {
                    binding.imageCoinFrom.loadImageCircle(UiUtils.coinIconUrl(item.currency))
                    binding.textSymbolFrom.setTextAndVisibility(
                        item.currency,
                        item.currency.isNotEmpty()
                    )
                    fromBalance = item
                    onSwitched()
                    viewModel.onBalanceChanged(
                        fromBalance?.amount.orZero(),
                        fromBalance
                    )
                    viewModel.onUpdateQuote(fromBalance, toBalance, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be the content view before any of the setup below touches its
        // views.
        setContentView(binding.rootView)

        currencySwitch()
        setUi()
        initClicks()
        observeData()

        // Online, the screen loads the spot balances its coins are picked from.
        checkPermission(action = {
            ConvertActionHandler(this, 7).invoke()
        })

        val bundle = bundleOf(
            "name" to ScreenTitle.CONVERT.value,
            "platform" to "Android"
        )
        // A missing user gives the text "null" here, since toString on a null id yields "null".
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.firebaseAnalytics.a(bundle, "Screen")

        // A failing subscription must not crash the screen
        try {
            // With no user, or no stored status, the screen starts unswitched (false).
            viewModel.userState.userLive.observe(this) { user ->
                isSwitched = user?.lastSwitchedStatus ?: false
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only tracked; any other throwable is also reported and
            // logged before being tracked.
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackFailure()
        }
    }

    private fun currencySwitch() {
        // The extension returns the watcher it adds, which is stored for removal in onDestroy.
        textWatcher = binding.inputAmount.addTextWatcher {
            if (isSwitched) {
                // Falls back to "0" when formattedToValue is null or empty.
                val target = viewModel.formattedToValue.value.orEmpty().ifEmpty { BigDecimal.ZERO.toString() }
                // Only differing text is rewritten, because setText fires this watcher again: with
                // a target of "12.5", typing "3" resets the field to "12.5", the second call finds
                // equal text and stops.
                if (it.toString() != target) {
                    binding.inputAmount.setText(target)
                }
            } else {
                // Normal mode: every edit goes to the amount watcher as the raw string, including an
                // empty one.
                ConfirmOrderDialog(8, this, binding).invoke(binding.inputAmount.text.toString())
            }

        }
    }

    /**
     * Labels and containers forward through performClick to imageCoinFrom or imageFlagTo, so each
     * side's list is opened from one listener; imageCoinTo opens the same to list directly.
     */
    private fun initClicks() {
        binding.run {
            imageCoinFrom.setOnClickAction {
                selectFromToken(selectionAdapter)
            }
            imageCoinTo.setOnClickAction {
                selectToToken(selectionAdapter)
            }
            layoutTo.setOnClickAction {
                binding.imageFlagTo.performClick()
            }
            layoutFrom.setOnClickAction {
                binding.imageCoinFrom.performClick()
            }
            imageFlagTo.setOnClickListener {
                selectToToken(selectionAdapter)
            }
            textValueTo.setOnClickAction {
                binding.imageFlagTo.performClick()
            }

            textSymbolFrom.setOnClickAction {
                binding.imageCoinFrom.performClick()
            }
            containerFrom.setOnClickAction {
                binding.imageCoinFrom.performClick()
            }
            textLabelTo.setOnClickAction {
                binding.imageFlagTo.performClick()
            }
            imageBack.setOnClickAction {
                finish()
            }
            imageSwap.setOnClickListener(ViewClickListener(0, this@ConvertActivity, binding))
            imageArrow.setOnClickAction(ConvertActionHandler(this@ConvertActivity, 1))
            imageClose.setOnClickAction(UiActionRunner(binding, 5))
            // The keyboard's action asks for a quote of the amount typed; Preview Conversion asks
            // again once the form can be submitted, and Convert confirms the quote shown.
            inputAmount.setOnEditorActionListener { _, _, _ ->
                ConvertActionHandler(this@ConvertActivity, 5).invoke()
                // Returning true tells the editor the action was handled.
                true
            }
            buttonPreview.setOnClickAction(ConvertActionHandler(this@ConvertActivity, 4))
            buttonConvert.setOnClickAction(ConvertActionHandler(this@ConvertActivity, 6))
        }
    }

    /**
     * Cards and the lower panels use radius 16; the small value and symbol chips use 13.
     */
    private fun setUi() {
        binding.layoutHeader.setRoundedBackground(R.color.background_card, R.color.border_card, 16)
        binding.layoutAmount.setRoundedBackground(R.color.background_card, R.color.border_card, 16)
        binding.layoutTarget.setRoundedBackground(R.color.background_card, R.color.border_card, 16)
        binding.containerTo.setRoundedBackground(
            R.color.background_highlight,
            R.color.background_highlight,
            16
        )
        binding.textValueTo.setRoundedBackground(
            R.color.text_primary,
            R.color.text_primary,
            13
        )
        binding.textLabelTo.setRoundedBackground(
            R.color.glass_background,
            R.color.glass_border,
            13
        )


        binding.textSymbolFrom.setRoundedBackground(
            R.color.text_primary,
            R.color.text_primary,
            13
        )
        binding.containerFrom.setRoundedBackground(
            R.color.text_primary,
            R.color.text_primary,
            13
        )
        binding.layoutTo.setRoundedBackground(
            R.color.background_muted, R.color.background_muted, 16
        )
        binding.layoutFrom.setRoundedBackground(
            R.color.background_muted, R.color.background_muted, 16
        )
    }

    /**
     * Builds the from list out of the adapter's current items rather than from allBalances, and
     * does nothing when the adapter is null or empty; the result is shown in rvSpotList.
     * Duplicates by currency are kept here, unlike on the to side.
     */
    private fun Context.selectFromToken(adapter: SelectionAdapter<SpotBalance>?) {
        if (adapter != null && adapter.items.isNotEmpty()) {
            items.clear()
            items.addAll(adapter.items)
            // The current to coin is removed so one coin cannot fill both sides (by coin: the list
            // may hold a fresher balance of it).
            items.removeAll { it.currency == toBalance?.currency }
            val fromAdapter = SelectionAdapter(items) { item ->
                binding.imageCoinFrom.loadImageCircle(UiUtils.coinIconUrl(item.currency))
                binding.textSymbolFrom.setTextAndVisibility(
                    item.currency,
                    item.currency.isNotEmpty()
                )
                fromBalance = item
                onSwitched()
                viewModel.onBalanceChanged(
                    fromBalance?.amount.orZero(),
                    fromBalance
                )
                viewModel.onUpdateQuote(fromBalance, toBalance, null)
            }
            // The same recycler view hosts both lists; whichever side was opened last replaces the
            // adapter.
            binding.rvSpotList.setUpBase(fromAdapter)
            binding.rvSpotList.isVisible = true
        }

    }

    /**
     * Both labels are read from the stored balances, so it must run after fromBalance or toBalance
     * has been set for the text to show the new pick.
     */
    private fun onSwitched() {
        binding.run {
            val toData = toBalance
            val fromData = fromBalance

            // String templates print null as "null": a from BTC with no to coin reads "1 BTC =
            // null ".
            textValueTo.text = "1 ${fromData?.currency} = ${toData?.currency} "

            // With no to balance yet, the label shows the tether string resource.
            textLabelTo.text = toData?.currency ?: getString(R.string.tether)
        }
    }


    /**
     * Mirrors selectFromToken for the to side, and a pick here asks for a quote with the to
     * balance as the first argument.
     */
    private fun Context.selectToToken(adapter: SelectionAdapter<SpotBalance>?) {
        if (adapter != null && adapter.items.isNotEmpty()) {
            items.clear()
            items.addAll(adapter.items)
            // The current from coin is removed (by coin: the list may hold a fresher balance of
            // it), and then duplicates by symbol are dropped, keeping the first: [BTC, ETH, BTC]
            // gives [BTC, ETH].
            items.removeAll { it.currency == fromBalance?.currency }
            val uniqueItems = items.filterIndexed { index, spotBalance ->
                items.indexOfFirst { it.currency == spotBalance.currency } == index
            }
            val toAdapter = SelectionAdapter(uniqueItems) { item ->
                binding.imageCoinTo.loadImageCircle(UiUtils.coinIconUrl(item.currency))
                binding.textSymbolTo.setTextAndVisibility(
                    item.currency,
                    item.currency.isNotEmpty()
                )
                toBalance = item
                onSwitched()
                viewModel.onBalanceChanged(
                    toBalance?.amount.orZero(), toBalance
                )
                viewModel.onUpdateQuote(toBalance, fromBalance, null)
            }
            binding.rvSpotList.setUpBase(toAdapter)
            binding.rvSpotList.isVisible = true
        }
    }

    private fun observeData() {

        // Each emission rebuilds the pick list from scratch, so picks made before it stay only in
        // fromBalance and toBalance.
        viewModel.allBalances.observe(this) { balances ->
            items.clear()
            toBalance = toBalance ?: balances.lastOrNull()
            items.addAll(balances)
            // Both current picks are removed by equality (first match only), so neither appears
            // among the choices.
            items.remove(fromBalance)
            items.remove(toBalance)
            // Sorted by amount, smallest first: amounts 5, 0.1 and 2 become 0.1, 2, 5.
            val ascending: List<SpotBalance> =
                items.sortedBy { it.amount }
            selectionAdapter.items = ascending.toMutableList()
        }
        // A null coin or currency loads a null icon URL and hides that side's symbol.
        viewModel.balancesForPair.observe(this) { (fromCoin, toCoin) ->
            binding.imageCoinFrom.loadImageCircle(fromCoin?.currency?.let { UiUtils.coinIconUrl(it) })
            binding.imageCoinTo.loadImageCircle(toCoin?.currency?.let { UiUtils.coinIconUrl(it) })
            binding.textSymbolFrom.setTextAndVisibility(
                fromCoin?.currency,
                fromCoin?.currency.isNullOrEmpty().not()
            )
            binding.textSymbolTo.setTextAndVisibility(
                toCoin?.currency,
                toCoin?.currency.isNullOrEmpty().not()
            )
        }

        // logoutState holds the quote; the toasts are the view model's toast messages.
        viewModel.toastMessageView.observe(this) { message ->
            toast(message?.message)
        }

        // Keeps the first balance per currency (ETH, USDT, ETH gives ETH, USDT) before the view
        // model merges it with the preloaded tokens.
        viewModel.spotBalanceLiveData.observe(this) { toList ->
            val uniqueItems = toList.orEmpty().filterIndexed { index, spotBalance ->
                toList.orEmpty().indexOfFirst { it.currency == spotBalance.currency } == index
            }
            // Tapping any coin here only re-clicks imageCoinFrom, which opens the from list.
            val adapter = SelectionAdapter(viewModel.mergeFetchedTokensWithPreloadedTokens(uniqueItems)) {
                binding.imageCoinFrom.performClick()
            }
            binding.rvSpotList.setUpBase(adapter)
        }

        viewModel.invalidations.observe(this) {
            // The progress shows while a conversion is placed.
            binding.progressIndicator.isVisible = it == LoadingState
        }
        viewModel.canSubmit.observe(this) { canSubmit ->
            logDebug("convertStatus$canSubmit")
            // Preview stays disabled until the view model reports the form can be submitted.
            binding.buttonPreview.isEnabled = canSubmit
        }
        // The pair labels are refreshed first so they match the balances the quote was made for.
        viewModel.quote.observe(this) {
            onSwitched()
            // The quote: what the amount gets (the amount received, which lets the form be
            // submitted) at its rate, one base coin in the quote coin.
            val preview = it as Preview
            // toPlainString avoids exponent form: 1.50E+2 is shown as "150".
            viewModel.toAmountText = preview.gettingAmount.toPlainString()
            binding.textAction.text = viewModel.toAmountText
            // Page 0 states the rate per unit of the coin received, other pages per unit of the
            // coin given: giving USDT for BTC at price 60000 on page 0 reads "1 BTC = 60000 USDT".
            val buying = viewModel.pageIndex == 0
            binding.textRate.text = "1 ${if (buying) preview.gettingCurrency else preview.givenCurrency} = " +
                "${preview.price.toPlainString()} ${if (buying) preview.givenCurrency else preview.gettingCurrency}"
            binding.containerRate.isVisible = true
            // The fee: the pair's taker fee (a percentage) of the amount given.
            viewModel.userState.pairsLive.value?.spot.orEmpty().firstOrNull { pair -> pair.symbol == viewModel.baseCurrencyInput }?.let { pair ->
                val fee = BigDecimal(viewModel.amountInput).multiply(BigDecimal.valueOf(pair.tfee)).divide(BigDecimal(100))
                // stripTrailingZeros turns 0.200 into "0.2"; without a pair whose symbol matches
                // the base currency the fee row is left as it was.
                binding.textFee.text = "${fee.stripTrailingZeros().toPlainString()} ${preview.givenCurrency}"
                binding.containerFee.isVisible = true
            }
            // After every quote the submit state is recomputed from whether the typed amount is
            // valid.
            viewModel.updateSubmitEnabled(UiUtils.isValidAmount(viewModel.amountInput))
        }

        // A failing subscription must not crash the screen
        try {
            viewModel.userState.localization.observe(this) {
                localization = it
                binding.buttonPreview.text = it.previewConversion
                binding.buttonConvert.text = it.convert
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackFailure()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // The watcher is removed from the input it was added to in currencySwitch.
        binding.inputAmount.removeTextChangedListener(textWatcher)

    }


}
