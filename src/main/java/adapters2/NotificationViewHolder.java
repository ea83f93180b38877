/*
 * Keeps a notification row binding on its holder, handing the binding's root view to RecyclerView
 * as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemNotificationBinding;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final ItemNotificationBinding binding;

    public NotificationViewHolder(ItemNotificationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
