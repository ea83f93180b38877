package adapters2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The cancel tap of an order row: kind 1 is an open order of OpenOrderSpotListAdapter, kind 2 a
 * stop-limit order of SlOrderAdapter. Each row hands on the tapped view's id (the order sheet
 * opens for the cancel view's id, as ItemClickListener's rows do) and the order it was bound with;
 * a row no longer laid out is ignored.
 */
public final class OrderCancelClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final Object adapter;
    public final Object binding;
    public final Object item;
    public final int kind;

    public OrderCancelClickListener(RecyclerView.ViewHolder holder, Object adapter, Object binding, Object item, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getLayoutPosition();
        if (position == -1) {
            return;
        }
        if (kind == 1) {
            ((OpenOrderSpotListAdapter) adapter).listener.invoke(view.getId(), item);
        } else {
            ((SlOrderAdapter) adapter).listener.invoke(view.getId(), item);
        }
    }
}
