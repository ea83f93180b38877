/*
 * Holds the inflated future open order item binding for an adapter, with rootLayout used as the
 * holder's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FutureOpenOrderItemViewBinding;

public final class FutureOpenOrderViewHolder extends RecyclerView.ViewHolder {
    public final FutureOpenOrderItemViewBinding binding;

    public FutureOpenOrderViewHolder(final FutureOpenOrderItemViewBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
