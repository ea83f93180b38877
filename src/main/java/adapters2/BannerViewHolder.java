/*
 * Wraps an item-banner view binding as a RecyclerView holder, using the binding's root view as the
 * row.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemBannerBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder
{
    public final ItemBannerBinding binding;

    public BannerViewHolder(ItemBannerBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
