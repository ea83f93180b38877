/*
 * Holder created by OpenOrderSpotAdapter: it keeps the open-order row binding and hands its root
 * view to RecyclerView as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemOpenOrderSpotBinding;

public final class OpenOrderSpotViewHolder extends RecyclerView.ViewHolder {
    public final ItemOpenOrderSpotBinding binding;

    public OpenOrderSpotViewHolder(ItemOpenOrderSpotBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
