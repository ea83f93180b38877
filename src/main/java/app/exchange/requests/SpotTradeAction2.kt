/*
 * Runs one of several spot-trading screen actions, picked by index when the object is invoked with
 * no arguments. Index 0 marks the current page and, for a logged-in user, runs itself again as
 * index 2. Index 1 opens a bottom sheet for choosing the order book style. Any other index checks
 * pending verification steps, then either shows an order confirmation sheet or hands straight to
 * SpotTradeAction. The sheets read the fragment's localization, view model and spot data, and they
 * report back through listener objects built from the dialog and a callback. Private binding
 * accessors at the end give the sheets' generic view names readable aliases.
 */
package app.exchange.requests

import actions.ConfirmClickListener
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import app.support.BottomSheetDialogs
import app.support.DialogHelper
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.BottomSheetConfirmOrderBinding
import app.veldevio.exchange.databinding.BottomSheetOrderBookTypeBinding
import app.veldevio.exchange.databinding.FragmentSpotTradeBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import common.BottomSheetOptionListener
import ui.DismissAction
import ui.DismissOnClickListener
import ui.OrderBookStyle
import ui.OrderBookStyles
import app.exchange.requests.SpotTradeObserver as SpotTradeFragmentAction
import ui.OrderKind
import ui.NotificationStyleB
import ui.VerificationStep
import forms.CheckBoxListener
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * index is fixed at construction and picks the branch. The fragment must still be attached when
 * this is invoked, because the branches call requireActivity, which throws on a detached fragment.
 */
class SpotTradeAction2(val fragment: SpotTradeFragment, val binding: FragmentSpotTradeBinding, val index: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                // The page name is set whether or not runIfLoggedIn runs its block.
                VeldevioApp.currentPage = "Spot"
                // Index 2 falls into the else branch, so this leads into the verification check
                // and then the confirmation sheet or direct order action.
                fragment.viewModel.runIfLoggedIn { SpotTradeAction2(fragment, binding, 2)() }
            }

            1 -> {
                // Order book style picker
                val activity: Activity = fragment.requireActivity()
                val localization: VeldevioLocalization = fragment.localization
                val orderBookStyle: OrderBookStyle = fragment.orderType
                // The picker's row index (0, 1 or 2) reaches this callback, and SpotTradeCallback
                // below maps it to a style.
                val onSelected = SpotTradeCallback(fragment, binding, 3)
                val dialog = BottomSheetDialog(activity)
                dialog.setCancelable(true)
                // Inflated without a parent view group, because the dialog hosts the sheet's root
                // through setContentView.
                val sheetBinding = BottomSheetOrderBookTypeBinding.inflate(activity.layoutInflater, null, false)
                dialog.setContentView(sheetBinding.root)
                sheetBinding.tvTitle.text = localization.orderbookStyle
                val tvDefault: MaterialTextView = sheetBinding.tvDefault
                tvDefault.text = localization.defaultOrderBook
                val tvSell: MaterialTextView = sheetBinding.tvSell
                tvSell.text = localization.sellOrderBook
                val tvBuy: MaterialTextView = sheetBinding.tvBuy
                tvBuy.text = localization.buyOrderBook
                val layoutDefault: LinearLayoutCompat = sheetBinding.layoutDefault
                // Only the row whose style matches orderType is marked selected. Each other row
                // loses its background and gets the font with that resource id. If orderType is
                // none of the three styles, no row is marked.
                if (orderBookStyle == OrderBookStyles.secondary) {
                    BottomSheetDialogs.markSelected(layoutDefault, tvDefault)
                } else {
                    layoutDefault.background = null
                    tvDefault.typeface = ResourcesCompat.getFont(tvDefault.context, 2131296259)
                }
                val layoutSell: LinearLayoutCompat = sheetBinding.layoutSell
                if (orderBookStyle == OrderBookStyles.primary) {
                    BottomSheetDialogs.markSelected(layoutSell, tvSell)
                } else {
                    layoutSell.background = null
                    tvSell.typeface = ResourcesCompat.getFont(tvSell.context, 2131296259)
                }
                val layoutBuy: LinearLayoutCompat = sheetBinding.layoutBuy
                if (orderBookStyle == OrderBookStyles.tertiary) {
                    BottomSheetDialogs.markSelected(layoutBuy, tvBuy)
                } else {
                    layoutBuy.background = null
                    tvBuy.typeface = ResourcesCompat.getFont(tvBuy.context, 2131296259)
                }
                // The close icon's listener gets only the dialog, not onSelected, so closing this
                // way cannot report a style.
                sheetBinding.btnClose.setOnClickListener(DismissOnClickListener(dialog, 4))
                // Each row passes its own index, with the dialog and onSelected, to
                // BottomSheetOptionListener. The indices 0, 1 and 2 follow the order of the style
                // list in SpotTradeCallback.
                layoutDefault.setOnClickListener(BottomSheetOptionListener(dialog, onSelected, 0))
                layoutSell.setOnClickListener(BottomSheetOptionListener(dialog, onSelected, 1))
                layoutBuy.setOnClickListener(BottomSheetOptionListener(dialog, onSelected, 2))
                dialog.show()
            }

            else -> {
                // A logged-out user gets no response from this branch.
                if (fragment.viewModel.settings.isLoggedIn()) {
                    val userSurvey = VerificationStep.userSurvey
                    // Only a pending survey blocks the order flow. If only email or KYC is
                    // pending, the contains check fails and the order path runs. When the survey
                    // is pending, the dialog gets every pending step that came back.
                    val steps = app.support.PermissionUtils.getPendingVerifications(arrayOf(VerificationStep.Email, VerificationStep.Kyc, userSurvey))
                    // When the survey step is still pending, the verification dialog lists the
                    // pending steps instead of the order flow.
                    if (steps.contains(userSurvey)) {
                        DialogHelper.showSecurityVerificationDialog(fragment.requireActivity(), fragment.localization, steps)
                    } else {
                        // The keyboard is hidden on both paths below, with or without the sheet.
                        UiUtils.hideKeyboard(fragment.requireActivity())
                        // The preference defaults to true when it was never stored, so the sheet
                        // appears until false is saved.
                        if (fragment.viewModel.settings.prefs.getBoolean("PREFS_DIALOG_ORDER_SHOWED", true)) {
                            // Order confirmation sheet
                            val activity: Activity = fragment.requireActivity()
                            val localization: VeldevioLocalization = fragment.localization
                            val orderKind: OrderKind = fragment.viewModel.orderKind
                            fragment.spot?.symbol
                            val currency1 = fragment.spot?.currency1 ?: ""
                            val currency2 = fragment.spot?.currency2 ?: ""
                            val price = fragment.viewModel.price.toPlainString()
                            val amount = fragment.viewModel.amount.toPlainString()
                            // The trigger price is taken as typed from etSellPrice. Price, amount
                            // and total come from the view model instead.
                            val triggerPrice = binding.etSellPrice.text.toString()
                            val total = fragment.viewModel.total.toPlainString()
                            // isBuy comes from spotState.shouldRefresh. True picks the buy labels
                            // and buy colors, and false picks the sell ones.
                            val isBuy = fragment.viewModel.spotState.shouldRefresh
                            val showDialog =
                                fragment.viewModel.settings.prefs.getBoolean("PREFS_DIALOG_ORDER_SHOWED", true)
                            val onConfirm = SpotTradeFragmentAction(fragment, 19)
                            val dialog = BottomSheetDialog(activity)
                            dialog.setCancelable(true)
                            val sheetBinding =
                                BottomSheetConfirmOrderBinding.inflate(activity.layoutInflater, null, false)
                            dialog.setContentView(sheetBinding.root)
                            // A Ref.BooleanRef is a mutable box. The checkbox listener and the
                            // confirm listener both receive this same object and so share one
                            // flag. On this path it starts as true, since the enclosing check
                            // already read the preference as true.
                            val showAgain = Ref.BooleanRef()
                            showAgain.element = showDialog
                            sheetBinding.tvTitle.text = localization.confirmOrder
                            // Without spot data both currency names are empty, so the pair reads
                            // just "/".
                            sheetBinding.tvPair.text = "$currency1/$currency2"
                            sheetBinding.tvDate.text =
                                // Now, in the sheet's form (reformatDate reads only the server's ISO times).
                                java.text.SimpleDateFormat("yyyy-MM-dd/HH:mm", java.util.Locale.getDefault()).format(Calendar.getInstance().time)
                            sheetBinding.tvOrderPriceLabel.text = localization.orderPrice
                            sheetBinding.tvAmountLabel.text = localization.amount
                            sheetBinding.tvOrderValueLabel.text = localization.orderValue
                            sheetBinding.tvTriggerPriceLabel.text = localization.triggerPrice
                            val cbDontShowAgain: AppCompatCheckBox = sheetBinding.cbDontShowAgain
                            cbDontShowAgain.text = localization.dontShowAgain
                            val btnConfirm: MaterialTextView = sheetBinding.btnConfirm
                            btnConfirm.text = if (isBuy) localization.buy else localization.sell
                            sheetBinding.tvPrice.text = price
                            sheetBinding.tvAmount.text = amount
                            sheetBinding.tvTriggerPrice.text = triggerPrice
                            sheetBinding.tvTotal.text = total
                            val layoutTriggerPrice: LinearLayoutCompat = sheetBinding.layoutTriggerPrice
                            val tvOrderType: TextView = sheetBinding.tvOrderType
                            // primary is a limit order with no trigger row. secondary hides both
                            // the order type badge and the trigger row. tertiary is stop-limit and
                            // shows the trigger row.
                            when (orderKind) {
                                NotificationStyleB.primary -> {
                                    tvOrderType.text = if (isBuy) localization.limitBuy else localization.limitSell
                                    ViewStyler.hide(layoutTriggerPrice)
                                }

                                NotificationStyleB.secondary -> {
                                    ViewStyler.hide(tvOrderType)
                                    ViewStyler.hide(layoutTriggerPrice)
                                }

                                NotificationStyleB.tertiary -> {
                                    tvOrderType.text = if (isBuy) localization.stopLimitBuy else localization.stopLimitSell
                                    layoutTriggerPrice.visibility = View.VISIBLE
                                }
                            }
                            // Buy and sell each use their own color resource ids for the badge
                            // text, badge background and confirm button. The badge is tinted even
                            // in the secondary case, where it is hidden.
                            if (isBuy) {
                                ViewStyler.setTextColorRes(tvOrderType, 2131100556)
                                ViewStyler.tintBackground(tvOrderType, 2131100549, 2131100549, 50)
                                ViewStyler.tintBackground(btnConfirm, 2131100556, 2131100556, 50)
                            } else {
                                ViewStyler.setTextColorRes(tvOrderType, 2131099766)
                                ViewStyler.tintBackground(tvOrderType, 2131099765, 2131099765, 50)
                                ViewStyler.tintBackground(btnConfirm, 2131099766, 2131099766, 50)
                            }
                            // Checkbox changes go into showAgain, not directly into the preference
                            // store.
                            cbDontShowAgain.setOnCheckedChangeListener(CheckBoxListener(showAgain, 10))
                            ViewStyler.setOnClick(DismissAction(dialog, 1), sheetBinding.btnClose)
                            // Confirm receives the dialog, onConfirm and the shared showAgain box
                            // together, so at click time it reads the flag after any checkbox
                            // change.
                            btnConfirm.setOnClickListener(ConfirmClickListener(dialog, onConfirm, showAgain, 11))
                            dialog.show()
                        } else {
                            // With the preference false, no sheet is shown and the flow goes
                            // straight to SpotTradeAction through runIfLoggedIn.
                            fragment.viewModel.runIfLoggedIn { SpotTradeAction(fragment, 16).invoke() }
                        }
                    }
                }
            }
        }
        // Every branch ends here with Unit, because Function0<Any> must return a value.
        return Unit
    }
}

/**
 * The order book style picker's choice: option 0 (default) is OrderBookStyles.secondary, 1 (sell)
 * primary and 2 (buy) tertiary, handed to the screen's update [id] (3 sets the style).
 */
private fun SpotTradeCallback(fragment: SpotTradeFragment, binding: FragmentSpotTradeBinding, id: Int): (Int) -> Unit = { option ->
    val style = listOf(OrderBookStyles.secondary, OrderBookStyles.primary, OrderBookStyles.tertiary)[option]
    SpotTradeUpdater(fragment, binding, id).invoke(style)
}

// The order book style sheet's views: its title, the three options (default, sell, buy) with their rows, and the close icon.
private val BottomSheetOrderBookTypeBinding.tvTitle get() = textView4
private val BottomSheetOrderBookTypeBinding.tvDefault get() = textView1
private val BottomSheetOrderBookTypeBinding.tvSell get() = textView2
private val BottomSheetOrderBookTypeBinding.tvBuy get() = textView3
private val BottomSheetOrderBookTypeBinding.layoutDefault get() = linearLayoutCompat
private val BottomSheetOrderBookTypeBinding.layoutSell get() = linearLayoutCompat1
private val BottomSheetOrderBookTypeBinding.layoutBuy get() = linearLayoutCompat2
private val BottomSheetOrderBookTypeBinding.btnClose get() = imageView

// The order confirmation sheet's views, in the order the sheet fills them.
private val BottomSheetConfirmOrderBinding.tvTitle get() = firstText
private val BottomSheetConfirmOrderBinding.tvPair get() = secondText
private val BottomSheetConfirmOrderBinding.tvDate get() = thirdText
private val BottomSheetConfirmOrderBinding.tvOrderPriceLabel get() = fourthText
private val BottomSheetConfirmOrderBinding.tvAmountLabel get() = fifthText
private val BottomSheetConfirmOrderBinding.tvOrderValueLabel get() = sixthText
private val BottomSheetConfirmOrderBinding.tvTriggerPriceLabel get() = seventhText
/**
 * The confirm button is a text view, which is why the sheet code types it as MaterialTextView.
 */
private val BottomSheetConfirmOrderBinding.btnConfirm get() = eighthText
private val BottomSheetConfirmOrderBinding.tvPrice get() = ninthText
private val BottomSheetConfirmOrderBinding.tvAmount get() = tenthText
private val BottomSheetConfirmOrderBinding.tvTriggerPrice get() = eleventhText
private val BottomSheetConfirmOrderBinding.tvTotal get() = twelfthText
private val BottomSheetConfirmOrderBinding.tvOrderType get() = thirteenthText
private val BottomSheetConfirmOrderBinding.cbDontShowAgain get() = checkBox
/**
 * The row the order kind shows or hides for the trigger price.
 */
private val BottomSheetConfirmOrderBinding.layoutTriggerPrice get() = container
private val BottomSheetConfirmOrderBinding.btnClose get() = imageView
