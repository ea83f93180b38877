/*
 * Wraps one sub-tab row binding so an adapter can reach its views; rootLayout serves as the item
 * view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemSubTabBinding;

public final class SubTabViewHolder extends RecyclerView.ViewHolder {

    public final ItemSubTabBinding binding;

    public SubTabViewHolder(ItemSubTabBinding itemSubTabBinding) {
        super(itemSubTabBinding.rootLayout);
        this.binding = itemSubTabBinding;
    }
}
