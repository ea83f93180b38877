/*
 * Keeps one stop-limit spot order row binding so SlOrderAdapter can fill its views; rootLayout
 * becomes the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemSlOrderSpotBinding;

public final class SlOrderSpotViewHolder extends RecyclerView.ViewHolder {
    public final ItemSlOrderSpotBinding binding;

    public SlOrderSpotViewHolder(ItemSlOrderSpotBinding itemSlOrderSpotBinding) {
        super(itemSlOrderSpotBinding.rootLayout);
        this.binding = itemSlOrderSpotBinding;
    }
}
