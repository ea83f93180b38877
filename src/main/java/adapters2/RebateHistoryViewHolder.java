/*
 * Keeps an ItemRebateHistoryBinding, with its view b as the item view, for RebateHistoryAdapter to
 * fill on bind.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemRebateHistoryBinding;

public final class RebateHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemRebateHistoryBinding binding;

    public RebateHistoryViewHolder(ItemRebateHistoryBinding b) {
        super(b.b);
        this.binding = b;
    }
}
