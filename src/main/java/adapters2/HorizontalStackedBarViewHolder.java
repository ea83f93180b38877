/*
 * Holds the inflated stacked bar item binding that BidsAsksAdapter fills, with rootRow used as the
 * holder's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemHorizontalStackedBarBinding;

public final class HorizontalStackedBarViewHolder extends RecyclerView.ViewHolder {
    public final ItemHorizontalStackedBarBinding binding;

    public HorizontalStackedBarViewHolder(final ItemHorizontalStackedBarBinding binding) {
        super(binding.rootRow);
        this.binding = binding;
    }
}
