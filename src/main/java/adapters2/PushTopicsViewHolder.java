package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemPushTopicsBinding;

public final class PushTopicsViewHolder extends RecyclerView.ViewHolder {
    public final ItemPushTopicsBinding binding;

    public PushTopicsViewHolder(ItemPushTopicsBinding b) {
        // b.a becomes itemView, the view that RecyclerView measures and recycles.
        super(b.a);
        this.binding = b;
    }
}
