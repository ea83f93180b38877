/*
 * Runs one transaction details action, chosen by the integer kind given at construction, against
 * the state held by TxnDetailsActivity. Kinds 0 and 1 hand a new instance of kind 5 or 4 to
 * activity.runAction, then log an analytics click. Kinds 2 and 3 branch on activity.txnTitle:
 * deposit and withdraw load through the view model using activity.counter, while transfer fills
 * the layout from the Transfer in the intent and sets activity.show. Kind 8 shares a screenshot
 * only when that flag is true. Kind 6 returns the progress container view, and every other kind
 * returns Unit.
 */
package txndetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.Transfer
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.support.hide
import app.support.isNotEmpty
import app.support.localizeStatusOrDefault
import app.support.logClickEvent
import app.support.openWebView
import app.support.reformatDate
import app.support.setLayoutNoLimits
import app.support.show
import ui.AnalyticsEvent
import ui.ScreenshotShareDialog

// Actions of the transaction details screen, selected by kind.
class TxnDetailsAction(
    private val activity: TxnDetailsActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Callers that only need the side effect can ignore the result, but callers of kind 6 must
     * cast the returned View.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                run {
                    // Kind 5 launches sendDocumentDetails for activity.counter, and the escalate
                    // click is logged after this hand-off.
                    activity.runAction(TxnDetailsAction(activity, 5))
                }
                logClickEvent(AnalyticsEvent.WithdrawEscalate.value, "")
            }
            1 -> {
                run {
                    // Kind 4 asks detailsProvider to show support for this activity.
                    activity.runAction(TxnDetailsAction(activity, 4))
                }
                logClickEvent(AnalyticsEvent.Help.value, "")
            }
            2 -> {
                run {
                    // Reloads using the id already in activity.counter without rereading the
                    // intent as kind 3 does; a transfer title does nothing here.
                    when (activity.txnTitle) {
                        "deposit" -> {
                            val viewModel = activity.viewModel
                            val id = activity.counter
                            // Deposit loading runs in a coroutine on the view model's scope, so
                            // this action returns before the load finishes and the load stops if
                            // that scope is cancelled.
                            viewModel.viewModelScope.launch { viewModel.loadDepositDetails(id) }
                        }
                        "withdraw" -> {
                            // Unlike deposit, withdraw loading is called directly rather than
                            // launched here.
                            activity.viewModel.loadWithdrawDetails(activity.counter)
                        }
                        else -> {}
                    }
                }
            }
            3 -> {
                run {
                    // Any title other than deposit, transfer or withdraw finishes the activity.
                    when (activity.txnTitle) {
                        "deposit" -> {
                            // The id comes from the intent extra named id and defaults to 0 when
                            // absent; it is stored in counter so kinds 2 and 5 reuse it.
                            activity.counter = activity.getIntent().getIntExtra("id", 0)
                            val viewModel = activity.viewModel
                            val id = activity.counter
                            viewModel.viewModelScope.launch { viewModel.loadDepositDetails(id) }
                            // Shows progress and hides the submit button, description and warning
                            // header right after the load is launched.
                            activity.progressView.show()
                            activity.binding.btnSubmitId.hide()
                            activity.binding.txtDescription.hide()
                            activity.binding.warningHeader.hide()
                        }
                        "transfer" -> {
                            // From API 33 the typed getParcelableExtra is used; below that, the
                            // untyped result is cast with as?, so a missing extra yields null on
                            // both paths.
                            val itemBuyCrypto: Transfer? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.getIntent()
                                    .getParcelableExtra("data", Transfer::class.java) else activity.getIntent()
                                    .getParcelableExtra<Parcelable>("data") as? Transfer
                            val binding = activity.binding
                            // Stops the swipe layout's refresh indicator, because transfer data is
                            // read from the intent rather than reloaded.
                            binding.mLayoutSwitch.setRefreshing(false)
                            binding.mLayoutSwitch.show()
                            // A non-null Transfer makes the details layout fully opaque and sets
                            // activity.show, which kind 8 checks before taking a screenshot.
                            if (itemBuyCrypto != null) {
                                binding.mLayoutTransferDetails.setAlpha(1.0f)
                                activity.show = true
                            }
                            // toPlainString avoids exponent form, so an amount of 1E+3 with
                            // spotCoin BTC is shown as 1000 BTC.
                            if (itemBuyCrypto?.amount != null) { // check if amount is not empty.
                                binding.mTxtTransferAmount.show()
                                val amountValue: String =
                                    if (itemBuyCrypto?.amount?.toPlainString() != null) itemBuyCrypto.amount!!
                                        .toPlainString() else BigDecimal.ZERO.toPlainString()
                                binding.mTxtTransferAmount.setText("$amountValue ${itemBuyCrypto?.spotCoin}")
                            } else {
                                binding.mTxtTransferAmount.hide()
                            }
                            // The date row is shown only for a non-empty timestamp, which is
                            // reformatted into a two-digit-year, 12-hour pattern with an AM/PM
                            // marker.
                            if (isNotEmpty(itemBuyCrypto?.timestamp)) {
                                binding.mTxtTransferDetailsDate.show()
                                binding.mTxtTransferDetailsDate.setText(
                                    if (itemBuyCrypto != null && itemBuyCrypto.timestamp != null) reformatDate(
                                        itemBuyCrypto.timestamp!!, "MM/dd/yy, hh:mm:ss aa"
                                    ) else null
                                )
                            } else {
                                binding.mTxtTransferDetailsDate.hide()
                            }
                            if (itemBuyCrypto?.id != null) { // check if id is present.
                                binding.transferIdLayout.show()
                                binding.mTxtTransferId.setText(itemBuyCrypto?.id.toString())
                            } else {
                                binding.transferIdLayout.hide()
                            }
                            // The same amount and coin text also fills the amount row of the
                            // detail list.
                            if (itemBuyCrypto?.amount != null) { // check if amount is not empty.
                                binding.amountLayout.show()
                                val amountValue: String =
                                    if (itemBuyCrypto?.amount?.toPlainString() != null) itemBuyCrypto.amount!!
                                        .toPlainString() else BigDecimal.ZERO.toPlainString()
                                binding.mTxtTransferDetailAmount.setText("$amountValue ${itemBuyCrypto?.spotCoin}")
                            } else {
                                binding.amountLayout.hide()
                            }
                            if (isNotEmpty(itemBuyCrypto?.side)) { // check if side is not empty.
                                binding.sideLayout.show()
                                // Side code fs maps to the localized future-to-spot label and sf
                                // to spot-to-future; any other non-empty side shows an empty
                                // string while the row stays visible.
                                val status: String? =
                                    if (itemBuyCrypto?.side == "fs") activity.localization.futureToSpot else if (itemBuyCrypto?.side == "sf") activity.localization.spotToFuture else ""
                                binding.mTxtTransferDetailSide.setText(status)
                            } else {
                                binding.sideLayout.hide()
                            }
                            if (isNotEmpty(itemBuyCrypto?.spotCoin)) { // check if spot coin is not empty.
                                binding.spotCoinLayout.show()
                                // spotCoin goes through localizeStatusOrDefault with the
                                // activity's localization.
                                val status: String =
                                    itemBuyCrypto?.spotCoin.toString().localizeStatusOrDefault(activity.localization)
                                binding.mTxtTransferDetailCoin.setText(status)
                            } else {
                                binding.spotCoinLayout.hide()
                            }
                            if (isNotEmpty(itemBuyCrypto?.futureCoin)) { // check if future coin is not empty.
                                binding.futureCoinLayout.show()
                                // Unlike spotCoin, futureCoin is shown as given, without
                                // localization.
                                binding.mTxtTransferDetailFuture.setText(if (itemBuyCrypto != null) itemBuyCrypto.futureCoin else null)
                            } else {
                                binding.futureCoinLayout.hide()
                            }
                            // The unpublished section and all three shimmer placeholders are
                            // hidden because every transfer field has already been filled from the
                            // intent.
                            binding.unpublishedSectionLayout.hide()
                            binding.shimmerLay3.hide()
                            binding.shimmerLay2.hide()
                            binding.shimmerLay1.hide()
                            activity.binding.btnSubmitId.hide()
                            activity.binding.txtDescription.hide()
                            activity.binding.warningHeader.hide()
                        }
                        "withdraw" -> {
                            // Withdraw rereads the id as deposit does, but calls
                            // loadWithdrawDetails directly and leaves the submit, description and
                            // warning controls unchanged.
                            activity.counter = activity.getIntent().getIntExtra("id", 0)
                            activity.viewModel.loadWithdrawDetails(activity.counter)
                            activity.progressView.show()
                        }
                        else -> activity.finish()
                    }
                }
            }
            4 -> {
                run {
                    activity.detailsProvider.showSupport(activity)
                }
            }
            5 -> {
                run {
                    val viewModel = activity.viewModel
                    val id = activity.counter
                    // counter is read before launching, so a later change to it does not alter the
                    // id sent by this call.
                    viewModel.viewModelScope.launch { viewModel.sendDocumentDetails(id) }
                }
            }
            6 -> {
                run {
                    // Binds the included progress layout from the screen binding's root; this is
                    // the only branch that returns something other than Unit.
                    return VeldevioProgressBinding.bind(activity.binding.getRoot()).progressContainer
                }
            }
            7 -> {
                run {
                    // Going through the dispatcher lets registered back callbacks run before
                    // default back handling.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            8 -> {
                run {
                    // Nothing is captured until a transfer has been displayed and show set to
                    // true.
                    if (activity.show == true) {
                        val itemBuyCrypto: Transfer? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.getIntent()
                                .getParcelableExtra("data", Transfer::class.java) else activity.getIntent()
                                .getParcelableExtra<Parcelable>("data") as? Transfer
                        val binding = activity.binding
                        val rootView: View = binding.topLayout
                        setLayoutNoLimits(activity)
                        val displayMetrics = DisplayMetrics()
                        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                        // The bitmap takes the layout's width but the full display height, so a
                        // 1080-wide layout on a 1080 by 2400 display gives 1080 by 2400 pixels at
                        // 4 bytes each, about 10 MB.
                        val height: Int = displayMetrics.heightPixels
                        val bitmap =
                            Bitmap.createBitmap(rootView.getWidth(), height, Bitmap.Config.ARGB_8888)
                        // Draws the layout's current state onto the bitmap, which is passed with
                        // the subtitle, date, amount and localization to the share dialog.
                        rootView.draw(Canvas(bitmap))
                        ScreenshotShareDialog(
                            bitmap,
                            activity.subtitle,
                            activity.dateText,
                            activity.amountText,
                            activity.localization
                        ).show(activity.getSupportFragmentManager(), "ScreenshotShareDialogFragment")
                    }
                }
            }
            else -> {
                // This branch handles every kind above 8 and any negative kind.
                run {
                    // The web view opens only when feeText is non-empty, using a fixed title
                    // string.
                    if (activity.feeText.length > 0) {
                        openWebView(activity, "Transaction Details", activity.feeText.toString())
                    }
                }
            }
        }
        return Unit
    }
}
