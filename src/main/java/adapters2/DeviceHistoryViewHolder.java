/*
 * Keeps one device-history row binding so an adapter can fill its views later; the binding's
 * rootLayout is the holder's item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ItemDeviceHistoryBinding;

public final class DeviceHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemDeviceHistoryBinding binding;

    public DeviceHistoryViewHolder(ItemDeviceHistoryBinding itemDeviceHistoryBinding) {
        super(itemDeviceHistoryBinding.rootLayout);
        this.binding = itemDeviceHistoryBinding;
    }
}
