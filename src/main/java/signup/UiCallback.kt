/*
 * Routes one callback type to many screens: invoke switches on kind, casts its input and the two
 * stored objects to that screen's types, and updates views or view models in place. Verification
 * screens watch for a six-character entry and search screens push queries to their view models.
 * Trade screens launch order cancellations in the view model's scope, and wallet pages fill or
 * mask balance summaries. The withdraw screen recomputes the fee and the amount received, and the
 * referral screen opens social links. Private extensions after the class supply the cancel
 * requests, the balance-visibility flag and alias names for binding views and summary fields.
 */
package signup

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityMarketSearchBinding
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import app.veldevio.exchange.databinding.ActivityWithdrawBinding
import app.veldevio.exchange.databinding.ActivityWithdrawCoinListBinding
import app.veldevio.exchange.databinding.BottomSheetShareBinding
import app.veldevio.exchange.databinding.FragmentWalletEarnBinding
import app.veldevio.exchange.databinding.FragmentWalletFuturesBinding
import app.veldevio.exchange.models.Network
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity
import app.veldevio.exchange.ui.withdraw.WithdrawActivity
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity
import buycrypto.MultiSheetFragment
import coil.load
import drawables.DrawableUtils
import talbelor.MarketViewModel as MarketSearchViewModel
import logging.Logger2
import app.socket.HomeViewModel
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import ui.AnalyticsEvent
import ui.TransferTarget
import app.wallet.EarnCombined
import app.wallet.EarnWalletFragment
import app.wallet.FutureCombined
import app.wallet.WalletFuturesFragment
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared callback for several screens; [kind] selects which screen's handler runs
 * and [primary]/[secondary] carry the objects that handler works on.
 */
class UiCallback(
    val kind: Int,
    val primary: Any,
    val secondary: Any,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts input, primary and secondary to fixed types for its kind, so a callback
     * built with objects meant for a different kind throws ClassCastException at the first cast;
     * any kind above 10, or below 0, falls into the referral branch.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val text = input as String
                // Empty text does nothing, so the first label stays visible until at least one
                // character is entered.
                if (text.isNotEmpty()) {
                    val activity = primary as SignupVerificationActivity
                    ViewStyler.hide((activity.binding as ActivityVerificationBinding).firstLabel)
                    val vm = activity.viewModel
                    vm.phone = text
                    // Completion means exactly six characters: "12345" gives false and skips the
                    // click, while "123456" sets canResend and loading to true, then clicks
                    // fourthTextView and hides the keyboard.
                    val complete = text.length == 6
                    vm.canResend = complete
                    vm.loading.value = complete
                    if (vm.canResend) {
                        (secondary as ActivityVerificationBinding).fourthTextView.performClick()
                        UiUtils.hideKeyboard(activity)
                    }
                }
            }

            1 -> {
                val text = input as String
                if (text.isNotEmpty()) {
                    val activity = primary as ProfileVerificationActivity
                    ViewStyler.hide((activity.binding as ActivityVerificationBinding).firstLabel)
                    val vm = activity.viewModel
                    vm.errorText = text
                    // Same six-character rule as kind 0, but the text goes to errorText and the
                    // flag to loadingState.
                    val complete = text.length == 6
                    vm.canResend = complete
                    vm.loadingState.value = complete
                    if (vm.canResend) {
                        (secondary as ActivityVerificationBinding).fourthTextView.performClick()
                        UiUtils.hideKeyboard(activity)
                    }
                }
            }

            2 -> {
                val query = input as String
                val activity = primary as MarketSearchActivity
                // The delegate's value is cast to the market search view model, whose searchQuery
                // receives every change, including the empty string after clearing.
                val vm = activity.viewModelDelegate.value
                (vm as MarketSearchViewModel).searchQuery.value = query
                val binding = secondary as ActivityMarketSearchBinding
                val input = binding.searchInput
                // A non-empty query shows the search icon; an empty one removes the right
                // drawable.
                if (query.isNotEmpty()) ViewStyler.setTintedDrawable(input, R.drawable.iconsearch, 0)
                else DrawableUtils.setRightDrawable(input, null)
            }

            3 -> {
                val cancel = input as Boolean
                val order = primary as OpenOrder
                if (cancel) {
                    // Side is 0 when s is zero and 1 otherwise: s == 0.0 gives 1 xor 1 = 0, and
                    // any other s gives 0 xor 1 = 1.
                    val side = (if (order.s == 0.0) 1 else 0) xor 1
                    val vm = (secondary as SpotTradeFragment).viewModel
                    val id = order.id
                    // The request runs in viewModelScope, so it ends when the view model is
                    // cleared rather than with the fragment's view.
                    vm.viewModelScope.launch { vm.tradeSideRequest(side, id) }
                }
                // The cancel click is logged whether or not cancel is true.
                AppHelpers.logClickEvent(AnalyticsEvent.CancelOrder.value, order.symbol)
            }

            4 -> {
                val cancel = input as Boolean
                // Roles are swapped compared with kind 3: the stop-limit order is secondary and
                // the fragment is primary.
                val order = secondary as SlOrder
                if (cancel) {
                    val vm = (primary as SpotTradeFragment).viewModel
                    val id = order.id
                    // Only the trade id is sent here; no side is derived.
                    vm.viewModelScope.launch { vm.tradeIdRequest(id) }
                }
                AppHelpers.logClickEvent(AnalyticsEvent.CancelOrder.value, order.symbol)
            }

            5 -> {
                val result = input as EarnCombined?
                if (result != null) {
                    // The pair's first value goes to balanceText, and the second, with null turned
                    // into an empty string, goes to earnedText.
                    val (earned, balance) = result.amountValue
                    val fragment = primary as EarnWalletFragment
                    fragment.balanceText = earned
                    fragment.earnedText = balance.orEmpty()
                    val visible = fragment.viewModel.balanceVisible.value as Boolean?
                    val binding = secondary as FragmentWalletEarnBinding
                    // A null visibility, before hideBalance has a value, leaves both texts as they
                    // were, though the colour and refreshBalanceText below still apply.
                    if (visible != null) {
                        if (visible) {
                            binding.countText.text = result.interest
                            binding.totalText.text = result.interestConverted
                        } else {
                            binding.countText.text = "****"
                            binding.totalText.text = "****"
                        }
                    }
                    // The colour is applied even when the texts are masked.
                    ViewStyler.setTextClr(binding.countText, result.colorInt)
                    ViewStyler.setTextClr(binding.totalText, result.colorInt)
                    fragment.refreshBalanceText()
                }
            }

            6 -> {
                val result = input as FutureCombined
                val logger = Logger2.LogTree
                logger.log("response")
                AnalyticsTracker.flush()
                val amounts = result.amountValue
                val fragment = primary as WalletFuturesFragment
                val binding = secondary as FragmentWalletFuturesBinding
                val iconImage = binding.iconImage
                val url = UiUtils.assetIconUrl("usd")
                // The USD icon shows kp_no_file both while loading and on failure.
                iconImage.load(
                    data = url,
                    builder = { placeholder(R.drawable.kp_no_file); error(R.drawable.kp_no_file) },
                )
                binding.priceText.text = "USD"
                // Null, before hideBalance is known, leaves every value field untouched; only the
                // icon, the USD label and markText change.
                val visible = fragment.getWalletViewModel().balanceVisible.value as Boolean?
                if (visible != null) {
                    logger.log("response")
                    visible.toString()
                    AnalyticsTracker.flush()
                    if (visible) {
                        binding.feeText.text = result.allocRate
                        ViewStyler.setTextClr(binding.feeText, result.colorInt)
                        binding.marginText.text = result.marginRatio
                        binding.amountText.text = result.realizedProfit
                        // The equity label the mask covers; entry and balance return with the wallet balance.
                        binding.positionText.text = fragment.localization.derivativesEquity
                    } else {
                        // Masked mode also covers entry and balance, in addition to the four
                        // fields written when visible.
                        binding.feeText.text = "****"
                        binding.marginText.text = "****"
                        binding.amountText.text = "****"
                        binding.entryText.text = "****"
                        binding.positionText.text = "****"
                        binding.balanceText.text = "****"
                    }
                }
                // markText gets the currency whether or not balances are visible.
                binding.markText.text = result.statusDisplay
            }

            7 -> {
                val network = input as Network
                val binding = primary as ActivityWithdrawBinding
                // The chosen network is kept on the view model both by name and as the object; the
                // limits and fee are then shown in the balance's currency.
                binding.networkText.text = network.network
                val activity = secondary as WithdrawActivity
                activity.viewModel.networkName = network.network
                activity.viewModel.selectedNetwork = network
                // Limits appear only for SEND_TO_CRYPTO and other targets get empty text, while
                // the fee line below is written for every target.
                val minText = if (activity.viewModel.transferTarget == TransferTarget.SEND_TO_CRYPTO) "${network.wmin} ${activity.spotBalance?.currency}" else ""
                binding.minText.text = minText
                val maxText = if (activity.viewModel.transferTarget == TransferTarget.SEND_TO_CRYPTO) "${network.wmax} ${activity.spotBalance?.currency}" else ""
                binding.maxText.text = maxText
                binding.feeText.text = "${network.wfee} ${activity.spotBalance?.currency}"
                val amount = activity.withdrawAmount
                // Without an entered amount, or with a spot balance that has no networks, the
                // receive fields keep their previous text.
                if (amount != null) {
                    val spot = activity.spotBalance
                    if (spot != null && spot.networks.isNotEmpty()) {
                        // For example, amount 10 and fee 0.5 give diff 9.5, formatted to
                        // spot.precision and followed by the currency, with a USD value of 9.5
                        // times currentprice; an amount below the fee shows 0 instead of a
                        // negative number.
                        if (BigDecimal(amount).compareTo(network.wfee) >= 0) {
                            val diff = BigDecimal(amount).subtract(network.wfee)
                            binding.receiveAmountText.text = "${UiUtils.formatDecimal(spot.precision, diff)} ${spot.currency}"
                            binding.totalReceiveText.text = "${UiUtils.formatDecimal(spot.precision, diff)} ${spot.currency}"
                            val usd = diff.multiply(spot.currentprice)
                            binding.receiveUsdText.text = HomeViewModel.formatApproxUsdValue(activity.viewModel.localization, usd, spot.precision)
                            binding.totalUsdText.text = HomeViewModel.formatApproxUsdValue(activity.viewModel.localization, usd, spot.precision)
                        } else {
                            binding.receiveAmountText.text = "0 ${spot.currency}"
                            binding.totalReceiveText.text = "0 ${spot.currency}"
                            // The zero case formats with 0 decimals rather than the coin's
                            // precision.
                            binding.receiveUsdText.text = HomeViewModel.formatApproxUsdValue(activity.viewModel.localization, BigDecimal.ZERO, 0)
                            binding.totalUsdText.text = HomeViewModel.formatApproxUsdValue(activity.viewModel.localization, BigDecimal.ZERO, 0)
                        }
                    }
                }
            }

            8 -> {
                val query = input as String
                val activity = primary as WithdrawCoinListActivity
                activity.viewModel.searchQuery.value = query
                val binding = secondary as ActivityWithdrawCoinListBinding
                val input = binding.searchInput
                // Same query and icon handling as kind 2, but with ic_search and the withdraw coin
                // list's view model.
                if (query.isNotEmpty()) ViewStyler.setTintedDrawable(input, R.drawable.ic_search, 0)
                else DrawableUtils.setRightDrawable(input, null)
            }

            9 -> {
                val target = input as TransferTarget
                val activity = primary as WithdrawCoinListActivity
                // The coin's currency and the chosen transfer target travel as extras named
                // currency and account_type.
                val intent = Intent(activity, WithdrawActivity::class.java).apply {
                    putExtra("currency", (secondary as SpotBalance).currency)
                    putExtra("account_type", target)
                }
                // A negative request code means Android delivers no result back, so this acts like
                // a plain startActivity.
                activity.startActivityForResult(intent, -1, null)
            }

            10 -> {
                val view = input as TextView
                val fragment = primary as MultiSheetFragment
                // The copied text is the trimmed titleText of the share sheet binding.
                UiUtils.copyToClipboard(fragment.requireActivity(), UiUtils.getTrimmedText((secondary as BottomSheetShareBinding).titleText))
                val dialog = fragment.getDialog()
                // The toast is anchored to the dialog's decor view, so it appears only while the
                // sheet has a dialog with a window.
                if (dialog != null) {
                    val decorView = dialog.window?.decorView
                    if (decorView != null) UiUtils.showToast(decorView, (fragment.binding as VeldevioLocalization).copiedClipboard, ToastType.Success)
                }
            }

            else -> {
                // input is the clicked view's id; an id with no branch opens nothing and leaves
                // ref unchanged.
                val id = input as Int
                // ref holds the last launched intent, so the caller that shares this ObjectRef can
                // read it after invoke returns.
                val ref = primary as Ref.ObjectRef<Intent>
                val activity = secondary as ReferralActivity
                when (id) {
                    R.id.facebook -> {
                        // Each link opens through ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK, so the
                        // viewer starts in a new task.
                        ref.element = Intent(Intent.ACTION_VIEW, Uri.parse(activity.socialLink?.facebook)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        activity.startActivity(ref.element)
                    }

                    R.id.insta -> {
                        // Only the Instagram link is checked for emptiness before it is parsed.
                        if (UiUtils.isNotEmpty(activity.socialLink?.instagram)) {
                            ref.element = Intent(Intent.ACTION_VIEW, Uri.parse(activity.socialLink?.instagram)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                            activity.startActivity(ref.element)
                        }
                    }

                    R.id.whatsapp -> {
                        ref.element = Intent(Intent.ACTION_VIEW, Uri.parse(activity.socialLink?.whatsapp)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        activity.startActivity(ref.element)
                    }

                    R.id.paltalk -> {
                        // The paltalk id opens the telegram link, and the linkedin id below opens
                        // the reddit link.
                        ref.element = Intent(Intent.ACTION_VIEW, Uri.parse(activity.socialLink?.telegram)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        activity.startActivity(ref.element)
                    }

                    R.id.linkedin -> {
                        ref.element = Intent(Intent.ACTION_VIEW, Uri.parse(activity.socialLink?.reddit)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        activity.startActivity(ref.element)
                    }

                    R.id.twitter -> {
                        ref.element = Intent(Intent.ACTION_VIEW, Uri.parse(activity.socialLink?.twitter)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        activity.startActivity(ref.element)
                    }
                }
            }
        }
    }
}

// Members the branches above read under other names, matched by role.

/** Cancels a spot order (side and trade_id); the result is shown and the open orders refreshed. */
private suspend fun app.exchange.requests.SpotTradingViewModel.tradeSideRequest(side: Int, id: Any?) {
    // A numeric id is kept as a JSON number; any other id is sent in its string form.
    val body = com.google.gson.JsonObject()
    body.addProperty("side", side)
    if (id is Number) body.addProperty("trade_id", id) else body.addProperty("trade_id", id?.toString())
    runAsync(tradeRepository.cancelOrder(body))
}

/** Cancels a stop-limit order (trade_id). */
private suspend fun app.exchange.requests.SpotTradingViewModel.tradeIdRequest(id: Any?) {
    val body = com.google.gson.JsonObject()
    // Same id handling as tradeSideRequest, but the body goes to closeTrade and carries no side.
    if (id is Number) body.addProperty("trade_id", id) else body.addProperty("trade_id", id?.toString())
    runAsync(tradeRepository.closeTrade(body))
}

/** The current value of a setting, read once. */
private class CurrentValue<T>(val value: T)

/** Whether balances are shown: the opposite of the wallet's hideBalance (null before it is known). */
private val app.wallet.WalletViewModel.balanceVisible get() = CurrentValue(hideBalance.value?.not())

/** The wallet view model the futures page shares with the wallet screen (its Hilt factory's instance). */
private fun WalletFuturesFragment.getWalletViewModel(): app.wallet.WalletViewModel =
    androidx.lifecycle.ViewModelProvider(this)[app.wallet.WalletViewModel::class.java]

// The futures summary: PnL (coloured), available and position amounts, its currency as the status line.
private val FutureCombined.allocRate get() = pnlPrice
private val FutureCombined.colorInt get() = pnlColor
private val FutureCombined.marginRatio get() = available
private val FutureCombined.realizedProfit get() = position
private val FutureCombined.statusDisplay get() = currency
/**
 * The futures branch writes through these aliases, so renaming a view in the layout only needs a
 * change here.
 */
private val FragmentWalletFuturesBinding.priceText get() = subtitleText
private val FragmentWalletFuturesBinding.feeText get() = pnlText
private val FragmentWalletFuturesBinding.marginText get() = leftValue
private val FragmentWalletFuturesBinding.amountText get() = rightValue
private val FragmentWalletFuturesBinding.entryText get() = entryValue
private val FragmentWalletFuturesBinding.balanceText get() = amountValue
private val FragmentWalletFuturesBinding.markText get() = markValue

// The withdraw form's limits and receive summary.
private val ActivityWithdrawBinding.minText get() = minAmountText
/**
 * Kind 7 writes the same amount to receiveAmountText and totalReceiveText, and the same USD value
 * to both USD fields.
 */
private val ActivityWithdrawBinding.totalReceiveText get() = receiveAmountSummaryText
private val ActivityWithdrawBinding.receiveUsdText get() = receiveValueText
private val ActivityWithdrawBinding.totalUsdText get() = receiveValueSummaryText

/** [amount] in USD shown approximately ("≈ $9.50") in the chosen currency. */
@Suppress("UNUSED_PARAMETER")
private fun HomeViewModel.Companion.formatApproxUsdValue(localization: Any?, amount: BigDecimal, decimals: Int): String =
    HomeViewModel.formatUsdValue(amount, decimals, true)
