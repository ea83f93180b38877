/*
 * Wraps a position history item binding, using its cardView as the row's root view and keeping the
 * binding so the row's views can be reached later.
 */
package app.socket;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FutureHistoryPositionItemviewBinding;

public final class PositionViewHolder extends RecyclerView.ViewHolder {
    public final FutureHistoryPositionItemviewBinding binding;

    public PositionViewHolder(FutureHistoryPositionItemviewBinding futureHistoryPositionItemviewBinding) {
        super(futureHistoryPositionItemviewBinding.cardView);

        this.binding = futureHistoryPositionItemviewBinding;
    }
}
