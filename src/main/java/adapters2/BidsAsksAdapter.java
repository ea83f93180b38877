/*
 * Shows one ask and one bid per row of a stacked-bar item, taking both from the same position in
 * two public lists that the caller fills. For each side it formats the amount and price and
 * animates a progress bar to that entry's value as a percentage of the largest value in its own
 * list. getItemCount uses the shorter list, so both lookups by position stay in range. amountScale
 * and priceScale set how many decimal places amounts and prices show.
 */
package adapters2;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.veldevio.exchange.databinding.ItemHorizontalStackedBarBinding;
import app.veldevio.exchange.models.BidsAsks;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

public final class BidsAsksAdapter extends RecyclerView.Adapter {

    /**
     * Raw lists of BidsAsks; the entry at index i in each list is drawn in row i.
     */
    public final ArrayList bids = new ArrayList();
    public final ArrayList asks = new ArrayList();
    public int amountScale;
    public int priceScale;

    /**
     * Both scales start at two decimal places; callers can change them before binding.
     */
    public BidsAsksAdapter() {
        amountScale = 2;
        priceScale = 2;
    }

    public final String formatAmount(final BigDecimal amt) {

        // Amounts up to and including 10000 go through truncateDecimal and then formatDecimal at
        // amountScale; anything above 10000, such as 10000.01, uses the abbreviated form.
        if (amt.compareTo(new BigDecimal(10000)) <= 0) {


            return UiUtils.formatDecimal(amountScale, UiUtils.truncateDecimal(amountScale, amt));
        }else
        {
            return UiUtils.formatAbbreviated(amt);

        }
    }

    @Override
    public final int getItemCount() {
        // The row count is the smaller list size, so extra entries on the longer side are not
        // shown.
        return bids.size() > asks.size() ? asks.size() : bids.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row slot, not the entry, so an id follows the position when the lists
        // change.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HorizontalStackedBarViewHolder barHolder = (HorizontalStackedBarViewHolder) holder;

        BidsAsks ask = (BidsAsks) asks.get(position);
        ItemHorizontalStackedBarBinding binding = barHolder.binding;
        // A zero or negative amount or price shows "----" instead of a number.
        binding.firstText.setText(ask.getValue().compareTo(BigDecimal.ZERO) > 0 ? formatAmount(ask.getValue()) : "----");
        String formatted = ask.getPrice().compareTo(BigDecimal.ZERO) > 0 ? UiUtils.formatDecimal(priceScale, ask.getPrice()) : "----";
        binding.thirdText.setText(formatted);

        // Only a positive value gets a bar; otherwise the bar is reset to 0 so a recycled row does
        // not keep a stale bar.
        if (ask.getValue().compareTo(BigDecimal.ZERO) > 0) {
            // Bar length is relative to the largest value in the list
            Iterator iterator = asks.iterator();
            // Linear scan for the entry with the largest value, starting from the first; the list
            // is non-empty here because position is valid.
            Object next = iterator.hasNext() ? iterator.next() : null;
            while (iterator.hasNext()) {
                Object othernext = iterator.next();
                if (((BidsAsks) next).getValue().compareTo(((BidsAsks) othernext).getValue()) < 0) {
                    next = othernext;
                }
            }

            BidsAsks maxi = (BidsAsks) next;

            // The maximum is at least the current positive value, so the divisor is never zero;
            // ONE is only a fallback for a missing entry or value.
            BigDecimal max = (maxi == null || (maxi.getValue() == null)) ? BigDecimal.ONE : maxi.getValue();
            // The percentage keeps the scale of value*100 and intValue drops any fraction: value 1
            // and max 3 give 100/3 = 33, and value 2.5 and max 10 give 25.0 = 25. The result lies
            // between 0 and 100.
            int progressOfBar = ask.getValue().multiply(new BigDecimal(100)).divide(max, RoundingMode.HALF_EVEN).intValue();
            // Animating from the current progress makes a rebind slide the bar over 500 ms instead
            // of jumping.
            ObjectAnimator animation = ObjectAnimator.ofInt(barHolder.binding.firstIndicator, "progress", barHolder.binding.firstIndicator.getProgress(), progressOfBar);
            animation.setDuration(500);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.start();
        } else {
            barHolder.binding.firstIndicator.setProgress(0);
        }
        // The ask bar tint is a colour resource with alpha 20 from UiUtils.withAlpha.
        barHolder.binding.firstIndicator.setIndicatorColor(UiUtils.withAlpha(2131100724, barHolder.binding.rootRow.getContext(), 20));
        // The bid side repeats the ask steps on secondText, fourthText and secondIndicator, scaled
        // by the largest value in bids.
        BidsAsks text = (BidsAsks) bids.get(position);


        binding.secondText.setText(text.getValue().compareTo(BigDecimal.ZERO) > 0 ? formatAmount(text.getValue()) : "----");
        String formatteda = text.getPrice().compareTo(BigDecimal.ZERO) > 0 ? UiUtils.formatDecimal(priceScale, text.getPrice()) : "----";

        binding.fourthText.setText(formatteda);

        if (text.getValue().compareTo(BigDecimal.ZERO) > 0) {
            Iterator iterator = bids.iterator();
            Object next = iterator.hasNext() ? iterator.next() : null;
            while (iterator.hasNext()) {
                Object othernext = iterator.next();
                if (((BidsAsks) next).getValue().compareTo(((BidsAsks) othernext).getValue()) < 0) {
                    next = othernext;
                }
            }

            BidsAsks maxi = (BidsAsks) next;

            BigDecimal max = (maxi == null || (maxi.getValue() == null)) ? BigDecimal.ONE : maxi.getValue();
            int progressOfBar2 = text.getValue().multiply(new BigDecimal(100)).divide(max, RoundingMode.HALF_EVEN).intValue();

            ObjectAnimator animation2 = ObjectAnimator.ofInt(barHolder.binding.secondIndicator, "progress", barHolder.binding.secondIndicator.getProgress(), progressOfBar2);
            animation2.setDuration(500);
            animation2.setInterpolator(new AccelerateDecelerateInterpolator());
            animation2.start();
        } else {
            barHolder.binding.secondIndicator.setProgress(0);
        }
        int progressOfBar_1 = UiUtils.withAlpha(2131099766, barHolder.binding.rootRow.getContext(), 20);
        barHolder.binding.secondIndicator.setIndicatorColor(progressOfBar_1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemHorizontalStackedBarBinding binding = ItemHorizontalStackedBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HorizontalStackedBarViewHolder(binding);
    }
}
