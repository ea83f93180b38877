/*
 * Displays stop-limit spot orders through BaseListAdapter, which is built with DIFF_CALLBACK and
 * supplies each row's order via getItem. Each bind first styles the row. When an item exists, it
 * then attaches a cancel listener carrying the holder, adapter, binding and order object, and
 * fills labels from the replaceable localization along with the symbol, time, amount, stop, limit
 * and side badge. Side 0 is styled as buy and anything else as sell.
 */
package adapters2;

import viewmodel2.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.support.ViewStyler;
import app.support.UiUtils;
import app.veldevio.exchange.databinding.ItemSlOrderSpotBinding;
import app.veldevio.exchange.models.SlOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import orders.OrderSelectionHandler;

import adapters2.OrderCancelClickListener;

import com.google.android.material.textview.MaterialTextView;

public final class SlOrderAdapter extends BaseListAdapter<SlOrder> {
    /**
     * A single static instance serves every SlOrderAdapter; the argument 26 is passed to
     * ItemDiffCallback unchanged.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(26);
    public final OrderSelectionHandler listener;
    /**
     * Not final: a new localization affects only rows bound after it is assigned.
     */
    public VeldevioLocalization localization;

    public SlOrderAdapter(OrderSelectionHandler orderSelectionHandler) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.listener = orderSelectionHandler;
        this.localization = new VeldevioLocalization();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        SlOrderSpotViewHolder slOrderSpotViewHolder2 = (SlOrderSpotViewHolder) viewHolder;
        ItemSlOrderSpotBinding binding = slOrderSpotViewHolder2.binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootLayout);
        MaterialTextView materialTextView = binding.cancelButton;
        ViewStyler.setRoundedBackground(materialTextView, 2131099699, 2131099699, 16);
        SlOrder item = getItem(i10);
        // When getItem returns null, only the styling above runs; the texts and cancel listener
        // stay as the recycled view last had them.
        if (item != null) {
            // The listener receives the order object itself rather than a position, plus the
            // binding and the value 2.
            materialTextView.setOnClickListener(new OrderCancelClickListener(slOrderSpotViewHolder2, this, binding, item, 2));
            materialTextView.setText(this.localization.getCancel());
            binding.orderPriceLabel.setText(this.localization.getOrderPrice());
            binding.amountLabel.setText(this.localization.getAmount());
            binding.triggerPriceLabel.setText(this.localization.getTriggerPrice());
            binding.symbolText.setText(item.getSymbol());
            binding.timeText.setText(UiUtils.reformatDate(item.getTimestamp(), "yyyy-MM-dd/HH:mm"));
            // Empty strings fall back to 0.0 here and for stop and limit below; for example, an
            // empty limit displays as 0.0.
            String plainString = item.getAmount().toPlainString();
            if (plainString.length() == 0) {
                plainString = "0.0";
            }
            binding.amountText.setText(plainString);
            String stop = item.getStop();
            if (stop.length() == 0) {
                stop = "0.0";
            }
            binding.stopText.setText(stop);
            String limit = item.getLimit();
            if (limit.length() == 0) {
                limit = "0.0";
            }
            binding.limitText.setText(limit);
            StringBuilder sb = new StringBuilder();
            sb.append(item.getSide() == 0 ? this.localization.getStopLimitBuy() : this.localization.getStopLimitSell());
            String string = sb.toString();
            TextView textView = binding.sideText;
            textView.setText(string);
            // Side 0 is buy; any other value, including unexpected ones, gets the sell colours.
            if (item.getSide() == 0) {
                ViewStyler.setTextColorResource(textView, 2131100556);
                ViewStyler.setRoundedBackground(textView, 2131099698, 2131099698, 50);
            } else {
                ViewStyler.setTextColorResource(textView, 2131099766);
                ViewStyler.setRoundedBackground(textView, 2131099684, 2131099684, 50);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        ItemSlOrderSpotBinding itemSlOrderSpotBindingInflate = ItemSlOrderSpotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SlOrderSpotViewHolder(itemSlOrderSpotBindingInflate);
    }
}
