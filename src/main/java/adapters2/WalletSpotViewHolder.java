package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemWalletSpotBinding;

/**
 * Holds the spot wallet row binding; rootLayout is the recycled item view.
 */
public final class WalletSpotViewHolder extends RecyclerView.ViewHolder {
    public final ItemWalletSpotBinding binding;

    public WalletSpotViewHolder(final ItemWalletSpotBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
