/*
 * Holds the inflated market categories item binding for an adapter, with the binding's root view
 * as the holder's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemMarketCategoriesBinding;

public final class MarketCategoriesViewHolder extends RecyclerView.ViewHolder {
    public final ItemMarketCategoriesBinding binding;

    public MarketCategoriesViewHolder(final ItemMarketCategoriesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
