/*
 * Keeps an order-history row binding; its rootLayout view is handed to RecyclerView as the item
 * view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemOrderHistoryBinding;

public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemOrderHistoryBinding binding;

    public OrderHistoryViewHolder(ItemOrderHistoryBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
