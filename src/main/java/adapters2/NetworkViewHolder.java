/*
 * Keeps a network row binding on its holder; the binding's root view is what RecyclerView recycles
 * as this row's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemNetworkBinding;

public final class NetworkViewHolder extends RecyclerView.ViewHolder {
    public final ItemNetworkBinding binding;

    public NetworkViewHolder(ItemNetworkBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
