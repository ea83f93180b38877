/*
 * Wraps one country row binding so an adapter can reach its views; the binding's rootCard serves
 * as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemCountryBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ItemCountryBinding binding;

    public CountryViewHolder(ItemCountryBinding itemCountryBinding) {
        super(itemCountryBinding.rootCard);
        this.binding = itemCountryBinding;
    }
}
