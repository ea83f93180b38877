/*
 * Wraps an ItemSpotNewBinding with its view h as the item view; SpotClickListener mode 0 reports
 * that same view's id.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemSpotNewBinding;

public final class SpotViewHolder extends RecyclerView.ViewHolder {
    public final ItemSpotNewBinding binding;

    public SpotViewHolder(ItemSpotNewBinding b) {
        super(b.h);
        this.binding = b;
    }
}
