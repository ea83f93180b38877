/*
 * Wraps an ItemAvatarBinding as a RecyclerView row, its root serving as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemAvatarBinding;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final ItemAvatarBinding binding;

    public AvatarViewHolder(ItemAvatarBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
