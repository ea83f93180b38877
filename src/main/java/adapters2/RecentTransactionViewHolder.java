package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemRecentTransactionBinding;

/**
 * Holds the recent-transaction row binding; rootLayout is the item view given to RecyclerView.
 */
public final class RecentTransactionViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecentTransactionBinding binding;

    public RecentTransactionViewHolder(final ItemRecentTransactionBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
