/*
 * Holds the inflated future order history tabs item binding so an adapter can reach its views;
 * rootLayout is the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FutureOrderHistoryTabsItemviewBinding;

public final class FutureOrderHistoryTabsViewHolder extends RecyclerView.ViewHolder {
    public final FutureOrderHistoryTabsItemviewBinding binding;

    public FutureOrderHistoryTabsViewHolder(final FutureOrderHistoryTabsItemviewBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
