/*
 * Holds the inflated ZensaRen history item binding so its adapter can reach the views; rootLayout
 * becomes the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemZensaRenHistoryBinding;

public final class ZensaRenHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemZensaRenHistoryBinding binding;

    public ZensaRenHistoryViewHolder(final ItemZensaRenHistoryBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
