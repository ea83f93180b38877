/*
 * Keeps one recent-search row's binding, so the adapter can fill its views directly. The binding's
 * root view becomes the item view.
 */
package recentsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemRecentSearchBinding;

public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {

    public final ItemRecentSearchBinding binding;

    public RecentSearchViewHolder(ItemRecentSearchBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
