/*
 * A click callback for a futures position history row. It reports which view was clicked, by view
 * id, together with the row's data to the adapter's payload function.
 */
package app.socket;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.databinding.FutureHistoryPositionItemviewBinding;
import app.veldevio.exchange.models.FutureOpenPositionHistory;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PositionClickHandler implements Function0 {
    public final FutureOpenPositionHistory history;
    public final PositionViewHolder holder;
    public final MultiTypeAdapter adapter;
    public final FutureHistoryPositionItemviewBinding binding;
    // 0: price view was clicked, otherwise the exit price view
    public final int action;

    public PositionClickHandler(PositionViewHolder positionViewHolder, MultiTypeAdapter multiTypeAdapter, FutureHistoryPositionItemviewBinding futureHistoryPositionItemviewBinding, FutureOpenPositionHistory positionHistory, int clickAction) {
        this.action = clickAction;
        this.holder = positionViewHolder;
        this.adapter = multiTypeAdapter;
        this.binding = futureHistoryPositionItemviewBinding;
        this.history = positionHistory;
    }


    @Override
    public final Object invoke() {
        // For example, action 0 reports textView10's id, and any other value, such as 1, reports
        // textView9's id.
        switch (action) {
            case 0:
                PositionViewHolder priceHolder = holder;

                // -1 is RecyclerView's NO_POSITION, so a holder that is not laid out, such as one
                // just removed, reports nothing.
                if (priceHolder.getLayoutPosition() != -1) {
                    ((Function2) adapter.payload).invoke(binding.textView10.getId(), history);
                }
                return Unit.INSTANCE;
            default:
                PositionViewHolder exitPriceHolder = holder;


                // Same guard as the price branch; only the reported view id differs.
                if (exitPriceHolder.getLayoutPosition() != -1) {
                    ((Function2) adapter.payload).invoke(binding.textView9.getId(), history);
                }

                return Unit.INSTANCE;
        }
    }
}
