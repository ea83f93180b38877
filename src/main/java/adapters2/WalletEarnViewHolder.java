/*
 * Wraps one wallet-earn card binding for StakingAdapter, handing the binding's rootLayout to the
 * base class as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemWalletEarnBinding;

public final class WalletEarnViewHolder extends RecyclerView.ViewHolder {
    public final ItemWalletEarnBinding binding;

    public WalletEarnViewHolder(ItemWalletEarnBinding itemWalletEarnBinding) {
        super(itemWalletEarnBinding.rootLayout);
        this.binding = itemWalletEarnBinding;
    }
}
