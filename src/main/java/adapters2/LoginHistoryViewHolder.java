/*
 * Holds the inflated login history item binding for an adapter, with the binding's root view as
 * the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemLoginHistoryBinding;

public final class LoginHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemLoginHistoryBinding binding;

    public LoginHistoryViewHolder(final ItemLoginHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
