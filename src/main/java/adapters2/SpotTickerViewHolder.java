/*
 * Holds an Item2Binding for SpotTradeAdapter's ticker mode, with the binding root as the item
 * view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.Item2Binding;

public final class SpotTickerViewHolder extends RecyclerView.ViewHolder {
    public final Item2Binding binding;

    public SpotTickerViewHolder(Item2Binding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
