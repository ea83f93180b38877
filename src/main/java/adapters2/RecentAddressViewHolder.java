/*
 * Holder for SelectionListAdapter's address rows (viewType 0), keeping the binding and using its
 * rootLayout as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemRecentAddressBinding;

public final class RecentAddressViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecentAddressBinding binding;

    public RecentAddressViewHolder(ItemRecentAddressBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
