/*
 * Holds one convert history row and keeps its view binding, so the adapter can fill the row's text
 * views without looking them up again.
 */
package norriNex;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemConvertHistoryBinding;

public final class ConvertHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemConvertHistoryBinding binding;

    public ConvertHistoryViewHolder(ItemConvertHistoryBinding itemConvertHistoryBinding) {
        super(itemConvertHistoryBinding.getRoot());
        this.binding = itemConvertHistoryBinding;
    }
}
