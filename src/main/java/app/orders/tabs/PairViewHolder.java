/*
 * Row holder for PairAdapter that keeps the inflated SelectPairAdapterBinding, so binding reaches
 * the row's views directly; the binding's root is the item view.
 */
package app.orders.tabs;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.SelectPairAdapterBinding;

public final class PairViewHolder extends RecyclerView.ViewHolder {
   public final SelectPairAdapterBinding binding;

   public PairViewHolder(SelectPairAdapterBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
