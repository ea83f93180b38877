/*
 * Holds the inflated future transaction item binding for an adapter, with the binding's root view
 * as the holder's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FutureTransactionItemviewBinding;

public final class FutureTransactionViewHolder extends RecyclerView.ViewHolder {
    public final FutureTransactionItemviewBinding binding;

    public FutureTransactionViewHolder(final FutureTransactionItemviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
