/*
 * Renders the order-details screen from values passed to a single-argument callback, where the
 * constructor's mode decides how the argument is cast and shown. Toasts appear over the binding
 * root. Localization updates the labels and the trade adapter, then fills the order header when
 * the activity holds an order. Trade lists switch between the list and the empty-state label and
 * are fed to the adapter. Every mode reads the activity's binding, so it must be set before any
 * value arrives.
 */
package orderdetails

import app.referral.ActionLambda

import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler

import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityOrderDetailsBinding
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.Trade
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.orders.details.OrderDetailsActivity

import java.math.BigDecimal
import java.util.Locale

// mode 0: toast messages, 1: localization and order details, otherwise: the order's trades
class OrderDetailsObserver(private val mode: Int, private val activity: OrderDetailsActivity) : Function1<Any?, Unit> {
    /**
     * The argument must match the mode's type (ToastMsg, VeldevioLocalization or an ArrayList of
     * Trade); a mismatch or a null argument throws at the cast.
     */
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val msg = obj as ToastMsg
                val binding1 = activity.binding as ActivityOrderDetailsBinding
                UiUtils.showToast(binding1.root, msg.message, msg.type)
            }
            1 -> {
                val localization = obj as VeldevioLocalization
                activity.localization = localization
                val binding1 = activity.binding as ActivityOrderDetailsBinding
                binding1.timeText.setText(localization.tradeDetails)
                binding1.feeText.setText(localization.orderHistory)
                binding1.amountText.setText(localization.orderId)
                binding1.priceText.setText(localization.filledAmountOrder)
                binding1.statusText.setText(localization.averagePrice)
                binding1.dateText.setText(localization.total)
                binding1.totalText.setText(localization.time)
                // The adapter can be null here; then only the activity keeps the new localization.
                val tradeAdapter = activity.detailsAdapter
                tradeAdapter?.localization = localization
                binding1.stateLabel.setText(localization.noTradeAvaible)
                val ordId = activity.order
                // Without an order, only the labels and empty-state text change, and the header
                // fields keep what they showed before.
                if (ordId != null) {
                    ViewStyler.show(binding1.feeLayout)
                    activity.runAction(ActionLambda(7, activity, ordId))
                    binding1.stateValue.setText(ordId.symbol)
                    // Both sides are lowercased, so "FILLED" matches "filled" and gets the success
                    // icon, "Cancelled" gets the failed icon, and any other status, such as "new",
                    // gets the pending icon.
                    val status = ordId.status.lowercase(Locale.ROOT)
                    val rid = when {
                        status.equals("Filled".lowercase(Locale.ROOT)) ->
                            R.drawable.icon_gis_success
                        status.equals("Cancelled".lowercase(Locale.ROOT)) ->
                            R.drawable.failed_icon
                        else ->
                            R.drawable.icon_line_pending
                    }
                    binding1.secondImage.setImageResource(rid)
                    // Clamped to 0..100, so a computed -5 shows 0 and 130 shows 100; the label is
                    // the localized status followed by, for example, "(45%)".
                    val percent = UiUtils.toPercentInt(ordId.filled)
                        .coerceAtLeast(0)
                        .coerceAtMost(100)
                    val statusLabel = AppHelpers.localizeStatus(ordId.status, localization) + "(" + percent + "%)"
                    binding1.sideValue.setText(statusLabel)
                    val statusLower = ordId.status.lowercase(Locale.ROOT)
                    // The same three-way status match as the icon picks the text colour.
                    ViewStyler.setTextColorResource(
                        binding1.sideValue, when {
                            statusLower.equals("Filled".lowercase(Locale.ROOT)) ->
                                R.color.colorWhiteSmoke
                            statusLower.equals("Cancelled".lowercase(Locale.ROOT)) ->
                                R.color.colorAccent2
                            else ->
                                R.color.backgroundColor
                        }
                    )
                    // Exactly 0.0 means buy; every other value, NaN included, means sell, and the
                    // footer's colour follows the side.
                    val side = if (ordId.s == 0.0) {
                        ViewStyler.setTextColorResource(binding1.footerText, R.color.colorWhiteSmoke)
                        localization.buy
                    } else {
                        ViewStyler.setTextColorResource(binding1.footerText, R.color.colorAccent2)
                        localization.sell
                    }
                    val type = ordId.type
                    // An unknown type code gives an empty string, so the footer then reads "/"
                    // followed by the localized side.
                    val typeText = when (type) {
                        "m" ->
                            localization.market
                        "l" ->
                            localization.limit
                        "sl" ->
                            localization.orderStopLimit
                        else ->
                            ""
                    }
                    binding1.footerText.setText("$typeText/$side")
                    if (ordId.id != null) {
                        ViewStyler.show(binding1.totalLayout)
                        binding1.typeValue.setText(ordId.id)
                    } else {
                        ViewStyler.hide(binding1.totalLayout)
                    }
                    // The amount row depends only on the symbol being non-null; it shows the
                    // filled amount and the order quantity joined by "/".
                    if (ordId.symbol != null) {
                        ViewStyler.show(binding1.amountLayout)
                        val amountView = binding1.typeLabel
                        val amountText = "${ordId.filledAmount}/${ordId.oq}"
                        amountView.setText(amountText)
                    } else {
                        ViewStyler.hide(binding1.amountLayout)
                    }
                    ordId.avgprice
                    ViewStyler.show(binding1.priceLayout)
                    // Going through BigDecimal avoids exponent notation: an average price of
                    // 1.0E-5 shows as "0.000010".
                    binding1.sideLabel.setText(BigDecimal(ordId.avgprice.toString()).toPlainString())
                    // The total and timestamp rows appear only for values UiUtils.isNotEmpty
                    // accepts; the timestamp is reformatted to the yyyy-MM-dd/HH:mm pattern.
                    if (UiUtils.isNotEmpty(ordId.total)) {
                        ViewStyler.show(binding1.actionsLayout)
                        binding1.noteValue.setText(ordId.total)
                    } else {
                        ViewStyler.hide(binding1.actionsLayout)
                    }
                    if (UiUtils.isNotEmpty(ordId.timestamp)) {
                        ViewStyler.show(binding1.detailsLayout)
                        binding1.noteLabel.setText(UiUtils.reformatDate(ordId.timestamp, "yyyy-MM-dd/HH:mm"))
                    } else {
                        ViewStyler.hide(binding1.detailsLayout)
                    }
                }
            }
            else -> {
                val list = obj as ArrayList<Trade>
                val binding1 = activity.binding as ActivityOrderDetailsBinding
                ViewStyler.show(binding1.feeLayout)
                // Every delivered list, empty or not, stops the refresh spinner.
                binding1.refreshLayout.setRefreshing(false)
                // An empty list shows the empty-state label instead of the list and leaves the
                // adapter's earlier contents in place.
                if (list.isEmpty()) {
                    ViewStyler.show(binding1.stateLabel)
                    ViewStyler.hide(binding1.orderList)
                } else {
                    ViewStyler.show(binding1.orderList)
                    ViewStyler.hide(binding1.stateLabel)
                    val adapter = activity.detailsAdapter
                    // With no adapter, the list view is shown but nothing is submitted to it.
                    if (adapter != null) {
                        // submit copies so the adapter sees new instances
                        val copies = list.map { (it as Trade).copy() }
                        adapter.submitList(copies)
                    }
                }
            }
        }
    }
}
