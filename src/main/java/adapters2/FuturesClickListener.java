package adapters2;

import android.view.View;

import app.veldevio.exchange.databinding.ItemFuturesNewBinding;
import app.veldevio.exchange.models.Future;

/**
 * A clickTarget of 0 reports the rootCard id. Any other value reports the star's (collateralIcon) id. Both go
 * to onItemClick with the bound future.
 */
public final class FuturesClickListener implements View.OnClickListener {
    public final int clickTarget;
    public final MarketListAdapter adapter;
    public final FuturesViewHolder holder;
    public final ItemFuturesNewBinding binding;
    public final Future future;

    public FuturesClickListener(final FuturesViewHolder holder, final MarketListAdapter adapter, final ItemFuturesNewBinding binding, final Future future, final int clickTarget) {
        this.clickTarget = clickTarget;
        this.holder = holder;
        this.adapter = adapter;
        this.binding = binding;
        this.future = future;
    }

    @Override
    public final void onClick(View view) {
        // Reports which view was clicked by passing its id
        switch (clickTarget) {
            case 0:
                // -1 means the holder has no layout position, for example while it is being
                // removed, so the click is ignored.
                if (holder.getLayoutPosition() != -1) {
                    adapter.onItemClick.invoke(binding.rootCard.getId(), future);
                }
                return;
            default:
                if (holder.getLayoutPosition() != -1) {
                    adapter.onItemClick.invoke(binding.collateralIcon.getId(), future);
                }
                return;
        }
    }
}
