/*
 * Deferred click action for a futures open-order row. The mode picks which action view's id is
 * reported, and invoke forwards that id and the captured order history to the adapter's
 * onItemClick callback. The position check skips the callback once the holder is no longer laid
 * out, for example after its row was removed.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;
import app.veldevio.exchange.databinding.FutureOpenOrderItemViewBinding;
import app.veldevio.exchange.models.FutureOpenOrderHistory;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenOrderClickAction implements Function0 {
    public final FutureOpenOrderItemViewBinding binding;
    public final FutureOpenOrderViewHolder holder;
    public final OrderAlertAdapter listener;
    /**
     * 0 reports primaryActionView's id; every other value reports secondaryActionView's id.
     */
    public final int mode;
    public final FutureOpenOrderHistory history;

    public OpenOrderClickAction(FutureOpenOrderViewHolder futureOpenOrderViewHolder, OrderAlertAdapter orderAlertAdapter, FutureOpenOrderItemViewBinding futureOpenOrderItemViewBinding, FutureOpenOrderHistory futureOpenOrderHistory, int i10) {
        this.mode = i10;
        this.holder = futureOpenOrderViewHolder;
        this.listener = orderAlertAdapter;
        this.binding = futureOpenOrderItemViewBinding;
        this.history = futureOpenOrderHistory;
    }

    @Override
    public final Object invoke() {
        // The clicked view's id tells the listener which action was chosen.
        switch (this.mode) {
            case 0:
                // NO_POSITION (-1) means the holder has no current layout position, so the click
                // is dropped but Unit is still returned.
                if (this.holder.getLayoutPosition() != RecyclerView.NO_POSITION) {
                    this.listener.getOnItemClick().invoke(this.binding.primaryActionView.getId(), this.history);
                }
                return Unit.INSTANCE;
            default:
                if (this.holder.getLayoutPosition() != RecyclerView.NO_POSITION) {
                    this.listener.getOnItemClick().invoke(this.binding.secondaryActionView.getId(), this.history);
                }
                return Unit.INSTANCE;
        }
    }
}
