/*
 * Holder for OpenOrderSpotListAdapter rows: it keeps the open-order row binding, whose root view
 * becomes the item view, so binding code can reach each field.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemOpenOrderSpotBinding;

public final class OpenOrderSpotListViewHolder extends RecyclerView.ViewHolder {
    public final ItemOpenOrderSpotBinding binding;

    public OpenOrderSpotListViewHolder(ItemOpenOrderSpotBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
