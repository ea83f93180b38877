/*
 * Shows spot stop-limit orders from the public orders list, one card per order, using labels from
 * a replaceable localization object. Each bind restyles the row and gives the cancel button a
 * click listener built with the holder, adapter, binding and position. It then fills the symbol,
 * reformatted time, amount, stop and limit values, and a buy or sell badge. Side 0 counts as buy
 * and any other value as sell, and that one test picks the badge's text and colours.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.exchange.requests.SpotTradeOrderHandler;
import app.support.ViewStyler;
import app.support.UiUtils;
import app.veldevio.exchange.databinding.ItemSlOrderSpotBinding;
import app.veldevio.exchange.models.SlOrder;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class OpenOrderAdapter2 extends RecyclerView.Adapter {
    public final SpotTradeOrderHandler listener;
    /**
     * Not final: assigning a new localization changes labels only on rows bound after the change.
     */
    public VeldevioLocalization localization;
    /**
     * getItemCount returns this list's size directly, so callers must notify the adapter after
     * changing it.
     */
    public final ArrayList<SlOrder> orders;

    public OpenOrderAdapter2(SpotTradeOrderHandler spotTradeOrderHandler) {
        this.listener = spotTradeOrderHandler;
        this.orders = new ArrayList<>();
        this.localization = new VeldevioLocalization();
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        final SpotOrderViewHolder spotOrderViewHolder = (SpotOrderViewHolder) viewHolder;
        ItemSlOrderSpotBinding binding = spotOrderViewHolder.binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootLayout);
        final MaterialTextView materialTextView = binding.cancelButton;
        // The listener captures i10, the position at bind time, together with the binding and the
        // value 6.
        materialTextView.setOnClickListener(new ItemClickListener(spotOrderViewHolder, this, binding, i10, 6));
        ViewStyler.setRoundedBackground(materialTextView, 2131099699, 2131099699, 50);
        final SlOrder slOrder = this.orders.get(i10);
        binding.cancelButton.setText(this.localization.getCancel());
        binding.orderPriceLabel.setText(this.localization.getOrderPrice());
        binding.amountLabel.setText(this.localization.getAmount());
        binding.triggerPriceLabel.setText(this.localization.getTriggerPrice());
        binding.symbolText.setText(slOrder.getSymbol());
        // Timestamps are redrawn in the pattern yyyy-MM-dd/HH:mm, with a slash between date and
        // time.
        binding.timeText.setText(UiUtils.reformatDate(slOrder.getTimestamp(), "yyyy-MM-dd/HH:mm"));
        String plainString = slOrder.getAmount().toPlainString();
        // toPlainString avoids scientific notation (1E+3 prints as 1000). An empty result falls
        // back to 0.0, and the stop and limit strings below get the same fallback.
        if (plainString.length() == 0) {
            plainString = "0.0";
        }
        binding.amountText.setText(plainString);
        String stop = slOrder.getStop();
        if (stop.length() == 0) {
            stop = "0.0";
        }
        binding.stopText.setText(stop);
        String limit = slOrder.getLimit();
        if (limit.length() == 0) {
            limit = "0.0";
        }
        binding.limitText.setText(limit);
        TextView textView = binding.sideText;
        StringBuilder sb = new StringBuilder();
        sb.append(slOrder.getSide() == 0 ? this.localization.getStopLimitBuy() : this.localization.getStopLimitSell());
        textView.setText(sb.toString());
        // The side test is repeated here so the badge colours always match the buy or sell label
        // set above.
        if (slOrder.getSide() == 0) {
            ViewStyler.setTextColorResource(textView, 2131100724);
            ViewStyler.setRoundedBackground(textView, 2131099698, 2131099698, 50);
        } else {
            ViewStyler.setTextColorResource(textView, 2131099766);
            ViewStyler.setRoundedBackground(textView, 2131099684, 2131099684, 50);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        ItemSlOrderSpotBinding itemSlOrderSpotBindingInflate = ItemSlOrderSpotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SpotOrderViewHolder(itemSlOrderSpotBindingInflate);
    }
}
