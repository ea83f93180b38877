/*
 * Holds the inflated future trade history item binding so adapters can reach its views, with
 * rootLayout as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FutureTradeHistoryItemviewBinding;

public final class FutureTradeHistoryViewHolder extends RecyclerView.ViewHolder {
    public final FutureTradeHistoryItemviewBinding binding;

    public FutureTradeHistoryViewHolder(final FutureTradeHistoryItemviewBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
