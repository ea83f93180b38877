/*
 * Holds an inflated alert-list row binding so binding code can reach the row's views; the
 * binding's root view becomes the holder's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemAlertListBinding;

public final class AlertListViewHolder extends RecyclerView.ViewHolder {
    public final ItemAlertListBinding binding;

    public AlertListViewHolder(ItemAlertListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
