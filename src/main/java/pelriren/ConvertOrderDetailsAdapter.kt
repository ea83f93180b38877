/*
 * Binds each trade of a convert order into a card, and ListAdapter diffs new lists through
 * TradeDiff so only changed rows rebind. Labels come from localization, which is read at bind
 * time, so replacing it shows only on rows bound afterwards. The trade id, price and fee rows hide
 * when the id is empty, the price is zero or the fee string is empty; amount and total always
 * show.
 */
package pelriren

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.support.hide
import app.support.show
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ItemConvertOrderTradeDetailBinding
import app.veldevio.exchange.models.TradeHistory
import app.veldevio.exchange.models.VeldevioLocalization

/**
 * The trades of one convert order, one card each (rows inflated from [itemLayout]): trade id,
 * price and fee rows shown only when the trade has them, then amount and total (price times amount).
 */
class ConvertOrderDetailsAdapter(private val itemLayout: Int) :
    ListAdapter<TradeHistory, ConvertOrderDetailsAdapter.TradeViewHolder>(TradeDiff) {

    var localization: VeldevioLocalization = VeldevioLocalization()

    class TradeViewHolder(val binding: ItemConvertOrderTradeDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeViewHolder {
        // The view is bound as the trade-detail binding, so itemLayout must hold that binding's
        // views; ITEM_LAYOUT is the matching layout.
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return TradeViewHolder(ItemConvertOrderTradeDetailBinding.bind(view))
    }

    override fun onBindViewHolder(holder: TradeViewHolder, position: Int) {
        val binding = holder.binding
        val trade = getItem(position) ?: return
        binding.firstText.text = localization.tradeId
        binding.secondText.text = localization.price
        binding.thirdText.text = localization.fee
        binding.fourthText.text = localization.amount
        binding.fifthText.text = localization.total
        if (trade.tradeid.isNotEmpty()) {
            binding.firstRow.show()
            binding.sixthText.text = trade.tradeid
        } else {
            binding.firstRow.hide()
        }
        // signum compares by value, so a price of 0.00 also hides the row, which equals against
        // zero would not.
        if (trade.p.signum() != 0) {
            binding.secondRow.show()
            binding.seventhText.text = trade.p.toPlainString()
        } else {
            binding.secondRow.hide()
        }
        if (trade.feeString.isNotEmpty()) {
            binding.thirdRow.show()
            binding.eighthText.text = trade.feeString
        } else {
            binding.thirdRow.hide()
        }
        binding.ninthText.text = trade.q.toPlainString()
        // The total shows even when the price row is hidden; for example, q 2 and p 0.00 give
        // 0.00.
        binding.tenthText.text = trade.q.multiply(trade.p).toPlainString()
    }

    private object TradeDiff : DiffUtil.ItemCallback<TradeHistory>() {
        /**
         * The model's equals decides whether a row with the same id rebinds.
         */
        override fun areItemsTheSame(oldItem: TradeHistory, newItem: TradeHistory) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TradeHistory, newItem: TradeHistory) = oldItem == newItem
    }

    companion object {
        /** The card layout a trade row is inflated from. */
        val ITEM_LAYOUT = R.layout.item_convert_order_trade_detail
    }
}
