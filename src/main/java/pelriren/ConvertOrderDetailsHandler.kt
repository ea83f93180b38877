/*
 * Applies results delivered to ConvertOrderDetailsActivity to its view binding. Trade lists toggle
 * between the list and the empty-state text, localization is copied into labels and the adapter,
 * and messages become toasts. Each instance serves the one kind fixed at construction.
 */
package pelriren

import app.referral.ActionLambda
import app.support.UiUtils
import app.support.hide
import app.support.show
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TradeHistory
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity

/**
 * Orders Detail data 回调处理入口。
 * 按 kind 分发：0 成交明细，1 本地化文案与订单摘要，其余为提示消息。
 */
internal class ConvertOrderDetailsHandler(
    private val activity: ConvertOrderDetailsActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * An event of the wrong type for the kind throws ClassCastException; any kind other than 0 and
     * 1 is treated as a ToastMsg.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> onTradesLoaded(event as ArrayList<*>)
            1 -> onLocalizationLoaded(event as VeldevioLocalization)
            else -> {
                val msg = event as ToastMsg
                UiUtils.showToast(activity.binding.a, msg.message, msg.type)
            }
        }
    }

    private fun onTradesLoaded(trades: ArrayList<*>) {
        val binding = activity.binding
        binding.i.show()
        // The refresh indicator stops whether or not trades arrived; an empty list shows the no-trades text
        // instead of the list.
        binding.k.isRefreshing = false
        if (trades.isNotEmpty()) {
            binding.j.show()
            binding.q.hide()
            // Every element must be a TradeHistory, and a copy of each is submitted to the adapter.
            activity.adapter?.submitList(trades.map { (it as TradeHistory).copy() })
        } else {
            binding.q.show()
            binding.j.hide()
        }
    }

    private fun onLocalizationLoaded(loaded: VeldevioLocalization) {
        // The activity field is assigned first and then read back, so labels and adapter use the
        // activity's stored value.
        activity.localization = loaded
        val binding = activity.binding
        val localization = activity.localization
        binding.f.text = localization.convertHistory
        binding.m.text = localization.amount
        binding.n.text = localization.orderPrice
        val total = localization.total
        binding.o.text = total
        binding.p.text = localization.time
        binding.o.text = localization.total
        binding.l.text = localization.tradeDetails
        // A null adapter is skipped; otherwise it receives the same localization object.
        activity.adapter?.localization = localization
        binding.q.text = localization.noTradeAvaible

        // 订单摘要
        val summaryBinding = activity.binding
        val order = activity.convertOrder
        // The summary is filled only when the activity already holds convertOrder; otherwise only
        // the labels change.
        if (order != null) {
            summaryBinding.i.show()
            activity.runAction(ActionLambda(18, activity, order))
            summaryBinding.c.text = order.base
            summaryBinding.d.text = order.tranfer
            // toPlainString keeps decimals out of scientific notation, e.g. 1E-8 is shown as
            // 0.00000001.
            summaryBinding.g.text = order.amount.toPlainString()
            summaryBinding.e.text = order.price.toPlainString()
            // The total is price × amount, e.g. price 2.5 and amount 4 gives 10.0.
            summaryBinding.h.text = order.price.multiply(order.amount).toPlainString()
            summaryBinding.r.text = UiUtils.formatTimestamp(order.timestamp)
        }
    }
}
