/*
 * Holds the inflated future order history item binding so adapters can reach its views, with
 * rootLayout as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FutureOrderHistoryItemviewBinding;

public final class FutureOrderHistoryViewHolder extends RecyclerView.ViewHolder {
    public final FutureOrderHistoryItemviewBinding binding;

    public FutureOrderHistoryViewHolder(final FutureOrderHistoryItemviewBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
