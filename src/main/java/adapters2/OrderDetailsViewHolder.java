/*
 * Keeps an order-details row binding; its rootCard view, not getRoot(), is handed to RecyclerView
 * as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemOrderDetailsBinding;

public final class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ItemOrderDetailsBinding binding;

    public OrderDetailsViewHolder(ItemOrderDetailsBinding binding) {
        super(binding.rootCard);
        this.binding = binding;
    }
}
