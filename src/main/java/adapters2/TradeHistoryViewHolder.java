/*
 * Keeps one trade-history row binding for RecyclerView reuse, with the binding's rootLayout passed
 * to the base class as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemTradeHistoryBinding;

public final class TradeHistoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemTradeHistoryBinding binding;

    public TradeHistoryViewHolder(ItemTradeHistoryBinding itemTradeHistoryBinding) {
        super(itemTradeHistoryBinding.rootLayout);
        this.binding = itemTradeHistoryBinding;
    }
}
