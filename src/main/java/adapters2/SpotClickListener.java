/*
 * Reports a market row click to MarketListAdapter.onItemClick as a view id plus the row's Spot.
 * The field named position acts as a mode: 0 sends the id of binding.h, and any other value sends
 * the id of binding.g.
 */
package adapters2;

import android.view.View;

import app.veldevio.exchange.databinding.ItemSpotNewBinding;
import app.veldevio.exchange.models.Spot;

public final class SpotClickListener implements View.OnClickListener {
    public final SpotViewHolder holder;
    public final MarketListAdapter adapter;
    public final ItemSpotNewBinding binding;
    public final Spot spot;
    public final int position;

    public SpotClickListener(SpotViewHolder holder, MarketListAdapter adapter, ItemSpotNewBinding binding, Spot spot, int position) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
        this.binding = binding;
        this.spot = spot;
    }

    @Override
    public void onClick(View v) {
        switch (position){
            case 0:
                // binding.h is also the item view SpotViewHolder gives its superclass, so mode 0
                // reports the row root's id. A click while the layout position is -1 is ignored.
                if (this.holder.getLayoutPosition() != -1){
                    adapter.onItemClick.invoke(binding.h.getId(), spot);
                }
                break;
            default:
                if (this.holder.getLayoutPosition() != -1){
                    adapter.onItemClick.invoke(binding.g.getId(), spot);
                }
        }
    }
}
