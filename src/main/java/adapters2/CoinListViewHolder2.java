/*
 * Wraps one coin-list row binding for RecyclerView reuse, passing the binding's root to the base
 * class as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemCoinListBinding;

public final class CoinListViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemCoinListBinding binding;

    public CoinListViewHolder2(ItemCoinListBinding itemCoinListBinding) {
        super(itemCoinListBinding.getRoot());
        this.binding = itemCoinListBinding;
    }
}
