/*
 * Wraps an ItemRecentTransactionBinding as a RecyclerView row, passing view c of the binding to
 * the superclass as the item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemRecentTransactionBinding;

public final class RecentTransactionViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemRecentTransactionBinding binding;
    public RecentTransactionViewHolder2(ItemRecentTransactionBinding b) {
        super(b.c);
        this.binding = b;
    }
}
