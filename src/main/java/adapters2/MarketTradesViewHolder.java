/*
 * Holds the inflated market trades item binding for an adapter, with the binding's root view as
 * the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemMarketTradesBinding;

public final class MarketTradesViewHolder extends RecyclerView.ViewHolder {
    public final ItemMarketTradesBinding binding;

    public MarketTradesViewHolder(final ItemMarketTradesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
