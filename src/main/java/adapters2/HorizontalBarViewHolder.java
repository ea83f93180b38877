/*
 * Holds the inflated horizontal bar item binding for an adapter, with rootRow used as the holder's
 * item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemHorizontalBarBinding;

public final class HorizontalBarViewHolder extends RecyclerView.ViewHolder {
    public final ItemHorizontalBarBinding binding;

    public HorizontalBarViewHolder(final ItemHorizontalBarBinding binding) {
        super(binding.rootRow);
        this.binding = binding;
    }
}
