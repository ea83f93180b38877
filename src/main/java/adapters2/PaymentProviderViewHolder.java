/*
 * Holds the provider row binding; PaymentProviderAdapter creates it for every row, and both of its
 * bind methods cast to it.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.BuyCryptoPaymentProviderItemviewBinding;

public final class PaymentProviderViewHolder extends RecyclerView.ViewHolder
{
    public final BuyCryptoPaymentProviderItemviewBinding binding;

    public PaymentProviderViewHolder(BuyCryptoPaymentProviderItemviewBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
