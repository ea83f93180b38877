/*
 * Holds the inflated futures item binding so adapters can reach its views; rootCard becomes the
 * item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemFuturesNewBinding;

public final class FuturesViewHolder extends RecyclerView.ViewHolder {
    public final ItemFuturesNewBinding binding;

    public FuturesViewHolder(final ItemFuturesNewBinding binding) {
        super(binding.rootCard);
        this.binding = binding;
    }
}
