/*
 * Holds an ItemAnnouncementBinding for BannerAdapter rows, with the binding's root as the item
 * view, so binds reach child views directly.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemAnnouncementBinding;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    public final ItemAnnouncementBinding binding;

    public AnnouncementViewHolder(ItemAnnouncementBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
