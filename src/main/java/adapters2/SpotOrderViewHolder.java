/*
 * Wraps one stop-limit spot order row binding for OpenOrderAdapter2, handing rootLayout to the
 * base class as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemSlOrderSpotBinding;

public final class SpotOrderViewHolder extends RecyclerView.ViewHolder {
    public final ItemSlOrderSpotBinding binding;

    public SpotOrderViewHolder(ItemSlOrderSpotBinding itemSlOrderSpotBinding) {
        super(itemSlOrderSpotBinding.rootLayout);
        this.binding = itemSlOrderSpotBinding;
    }
}
