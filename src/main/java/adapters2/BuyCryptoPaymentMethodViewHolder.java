/*
 * Holds the payment-method row binding that BuyCryptoPaymentMethodsAdapter creates and casts to in
 * every mode other than 0.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.BuyCryptoPaymentMethodItemviewBinding;

public final class BuyCryptoPaymentMethodViewHolder extends RecyclerView.ViewHolder
{
    public final BuyCryptoPaymentMethodItemviewBinding binding;

    public BuyCryptoPaymentMethodViewHolder(BuyCryptoPaymentMethodItemviewBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
