/*
 * Wraps an ItemZaltaRixBinding as a RecyclerView holder, with the binding's rootLayout as the row
 * view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemZaltaRixBinding;

public final class ZaltaRixViewHolder extends RecyclerView.ViewHolder
{
    public final ItemZaltaRixBinding binding;

    public ZaltaRixViewHolder(ItemZaltaRixBinding binding)
    {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
