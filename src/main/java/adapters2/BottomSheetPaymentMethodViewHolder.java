/*
 * Holds the bottom-sheet payment-method row binding for BuyCryptoPaymentMethodsAdapter, whose mode
 * 0 creates this holder and casts to it when binding a row.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.BottomSheetBuyCryptoPaymentMethodItemviewBinding;

public final class BottomSheetPaymentMethodViewHolder extends RecyclerView.ViewHolder
{
    public final BottomSheetBuyCryptoPaymentMethodItemviewBinding binding;

    public BottomSheetPaymentMethodViewHolder(BottomSheetBuyCryptoPaymentMethodItemviewBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
