/*
 * Binds a list of market trades to rows showing time, price and amount, with the price tinted by
 * trade side. The owner assigns items and both scales directly, and onBindViewHolder reads them
 * for each row, so all three must be set before the list is shown.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemMarketTradesBinding;
import app.veldevio.exchange.models.MarketTrade;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class MarketTradesAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; must be non-null before layout, since getItemCount reads its size
     * directly.
     */
    public ArrayList<MarketTrade> items;
    /**
     * First argument to UiUtils.formatDecimal for amounts; priceScale plays the same role for
     * prices.
     */
    public int quantityScale;
    public int priceScale;

    @NonNull
    @Override
    public MarketTradesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMarketTradesBinding binding = ItemMarketTradesBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketTradesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MarketTradesViewHolder vh = (MarketTradesViewHolder) holder;
        ItemMarketTradesBinding binding = vh.binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootView);

        MarketTrade ent = items.get(position);

        // Time
        String time = ent.getTime() != null
                ? UiUtils.reformatDate(ent.getTime(), "HH:mm:ss")
                : "--";
        binding.timeText.setText(time);

        // Price
        String price = "--";
        // Only a positive price is formatted; null, zero or negative prices show "--", so a price
        // of 0 gives "--".
        if (ent.getPrice() != null && ent.getPrice().compareTo(BigDecimal.ZERO) > 0) {
            price = UiUtils.formatDecimal(priceScale, ent.getPrice());
        }
        binding.priceText.setText(price);

        // Quantity
        String amount = "--";
        if (ent.getQuantity() != null && ent.getQuantity().compareTo(BigDecimal.ZERO) > 0) {
            amount = UiUtils.formatDecimal(quantityScale, ent.getQuantity());
        }
        binding.amountText.setText(amount);

        // Price color by trade side
        @ColorRes int textColorId = ent.isBuy()
                ? 2131100724
                : 2131099766;

        // Buy trades take the first color id and every other trade the second; only the price text
        // is tinted, while time and amount keep their layout color.
        ViewStyler.setTextColorRes(binding.priceText, textColorId);

        // With a known price, the time is shown only if the price is positive
        if (ent.getPrice() != null) {
            // Overwrites the time set above: a trade with price 0 and a timestamp ends with "--"
            // as its time, while a null price leaves the first value untouched.
            if (ent.getPrice().compareTo(BigDecimal.ZERO) > 0) {
                binding.timeText.setText(ent.getTime() != null
                        ? UiUtils.reformatDate(ent.getTime(), "HH:mm:ss")
                        : "--");
            } else {
                binding.timeText.setText("--");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
