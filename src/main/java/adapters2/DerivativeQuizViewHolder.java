/*
 * Holds the inflated derivative quiz item binding so an adapter can reach its views; rootLayout
 * becomes the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemDerivativeQuizBinding;

public final class DerivativeQuizViewHolder extends RecyclerView.ViewHolder {
    public final ItemDerivativeQuizBinding binding;

    public DerivativeQuizViewHolder(final ItemDerivativeQuizBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
