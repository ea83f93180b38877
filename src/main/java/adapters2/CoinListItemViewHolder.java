/*
 * Keeps one inflated coin-list row binding so an adapter can reach its views; the binding's root
 * becomes the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemCoinListBinding;

public final class CoinListItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemCoinListBinding binding;

    public CoinListItemViewHolder(ItemCoinListBinding itemCoinListBinding) {
        super(itemCoinListBinding.getRoot());
        this.binding = itemCoinListBinding;
    }
}
