package pelriren

import app.referral.ActionLambda
import app.support.UiUtils
import app.support.hide
import app.support.show
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.Trade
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

    override fun invoke(event: Any?) {
        when (kind) {
            // Each kind expects its own event type, and a mismatched event throws
            // ClassCastException.
            0 -> onTradesLoaded(event as ArrayList<*>)
            1 -> onLocalizationLoaded(event as VeldevioLocalization)
            else -> {
                val msg = event as ToastMsg
                UiUtils.showToast(activity.binding.rootLayout, msg.message, msg.type)
            }
        }
    }

    private fun onTradesLoaded(trades: ArrayList<*>) {
        val binding = activity.binding
        binding.containerCompat.show()
        // The refresh indicator stops whether or not trades arrived; an empty list shows textNinth
        // instead of the list.
        binding.swipeRefresh.isRefreshing = false
        if (trades.isNotEmpty()) {
            binding.recyclerOrders.show()
            binding.textNinth.hide()
            // Every element must be a Trade, and a copy of each is submitted to the adapter.
            activity.adapter?.submitList(trades.map { (it as Trade).copy() })
        } else {
            binding.textNinth.show()
            binding.recyclerOrders.hide()
        }
    }

    private fun onLocalizationLoaded(loaded: VeldevioLocalization) {
        activity.localization = loaded
        val binding = activity.binding
        // The views read the activity's property after assignment, not the loaded argument
        // directly.
        val localization = activity.localization
        binding.textTitle.text = localization.convertHistory
        binding.labelAmount.text = localization.amount
        binding.labelOrderPrice.text = localization.orderPrice
        val total = localization.total
        binding.labelTotal.text = total
        binding.labelTime.text = localization.time
        binding.labelTotal.text = localization.total
        binding.labelTradeDetails.text = localization.tradeDetails
        activity.adapter?.localization = localization
        binding.textNinth.text = localization.noTradeAvaible

        // 订单摘要
        val summaryBinding = activity.binding
        val order = activity.convertOrder
        // The summary is filled only when convertOrder is set; otherwise containerCompat keeps its
        // current visibility.
        if (order != null) {
            summaryBinding.containerCompat.show()
            activity.launchAction(ActionLambda(18, activity, order))
            summaryBinding.textBase.text = order.base
            summaryBinding.textTransfer.text = order.tranfer
            summaryBinding.textAmount.text = order.amount.toPlainString()
            summaryBinding.textPrice.text = order.price.toPlainString()
            // The total is price times amount, so 2.5 times 4 gives 10.0. toPlainString avoids
            // exponent forms such as 1E+3.
            summaryBinding.textTotal.text = order.price.multiply(order.amount).toPlainString()
            summaryBinding.textTime.text = UiUtils.formatTime(order.timestamp)
        }
    }
}
