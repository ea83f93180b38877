package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemRecentTransactionDepositBinding;

/**
 * Holds the deposit row binding; rootLayout becomes the item view that RecyclerView reuses.
 */
public final class RecentTransactionDepositViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecentTransactionDepositBinding binding;

    public RecentTransactionDepositViewHolder(final ItemRecentTransactionDepositBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
