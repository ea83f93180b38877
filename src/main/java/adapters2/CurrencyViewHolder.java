/*
 * Wraps one currency row binding for RecyclerView reuse; the binding's rootCard is handed to the
 * base class as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemCurrencyBinding;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

    public final ItemCurrencyBinding binding;

    public CurrencyViewHolder(ItemCurrencyBinding itemCurrencyBinding) {
        super(itemCurrencyBinding.rootCard);
        this.binding = itemCurrencyBinding;
    }
}
