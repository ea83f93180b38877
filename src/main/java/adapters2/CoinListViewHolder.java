/*
 * Wraps a coin-list item binding as a RecyclerView holder, with the binding's root view as the
 * row.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemCoinListBinding;

public final class CoinListViewHolder extends RecyclerView.ViewHolder
{
    public final ItemCoinListBinding binding;

    public CoinListViewHolder(ItemCoinListBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
