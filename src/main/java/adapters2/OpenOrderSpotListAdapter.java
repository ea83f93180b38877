/*
 * Shows open spot orders in a diffing list adapter built on BaseListAdapter, where
 * ItemDiffCallback decides which rows change when a new list arrives. Each bind reads the row's
 * order via getItem and fills the same row layout as OpenOrderSpotAdapter. It gives priceText an
 * OrderCancelClickListener holding the row's holder, binding and order. Side and status choose the
 * color ids of the side label and the progress indicator.
 */
package adapters2;

import viewmodel2.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemOpenOrderSpotBinding;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import orders.OrderSelectionHandler;

import java.util.Locale;

public final class OpenOrderSpotListAdapter extends BaseListAdapter<OpenOrder> {

    /**
     * One callback object is shared by all instances and cast to DiffUtil.ItemCallback for the
     * super constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(19);

    public final OrderSelectionHandler listener;
    public VeldevioLocalization localization;

    public OpenOrderSpotListAdapter(OrderSelectionHandler listener) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.listener = listener;
        this.localization = new VeldevioLocalization();
    }

    @NonNull
    @Override
    public OpenOrderSpotListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenOrderSpotBinding binding = ItemOpenOrderSpotBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OpenOrderSpotListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OpenOrderSpotListViewHolder vh = (OpenOrderSpotListViewHolder) holder;
        ItemOpenOrderSpotBinding binding = vh.binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootView);

        // This runs before the null check, so even a row whose item is null gets this background;
        // the last argument is 16, where OpenOrderSpotAdapter passes 50.
        ViewStyler.setRoundedBackground(binding.priceText, 2131099699, 2131099699, 16);

        OpenOrder item = getItem(position);
        // A null item returns before any text or listener is set, so a recycled row keeps the text
        // and click listener from its earlier binding.
        if (item == null) return;

        // A fresh listener is built on each bind with this row's order object, replacing the one
        // from the row's previous binding.
        binding.priceText.setOnClickListener(
                new OrderCancelClickListener(vh, this, binding, item, 1));

        binding.priceText.setText(localization.getCancel());
        binding.pairText.setText(localization.getAmount());
        binding.typeText.setText(localization.getOrderPrice());
        // Unlike OpenOrderSpotAdapter, this adapter also labels sideText, with the executed label,
        // and sets no tag on priceText.
        binding.sideText.setText(localization.getExecuted());
        binding.amountText.setText(item.getSymbol());

        // Date
        String date = UiUtils.reformatDate(item.getTimestamp(), "yyyy-MM-dd/HH:mm");
        binding.filledText.setText(date);

        // Progress
        binding.totalText.setText(androidx.camera.core.impl.a_2.k(item.getFilledAmount().toPlainString(), "/",
                item.getOq().toPlainString()));
        // dateText carries getP() in plain notation; totalText above gets the filled amount, "/"
        // and getOq(), so 1E+3 shows as 1000.
        binding.dateText.setText(item.getP().toPlainString());

        // Only a getS() of exactly 0.0 counts as a buy; every other value takes the sell label,
        // the second color id and the other background.
        boolean isBuy = item.getS() == 0.0;
        int colorId   = isBuy ? 2131100724 : 2131099766;
        String sideText = String.valueOf(isBuy ? localization.getBuy() : localization.getSell());
        binding.idText.setText(sideText);
        ViewStyler.setTextColorRes(binding.idText, colorId);

        if (item.getS() == 0.0) {
            ViewStyler.setRoundedBackground(binding.idText, 2131099698, 2131099698, 16);
        } else {
            ViewStyler.setRoundedBackground(binding.idText, 2131099684, 2131099684, 16);
        }

        // Progress bar
        int percent = UiUtils.toPercentInt(item.getFilled());
        // Clamped to 0..100, so a value of 150 shows as 100 and "100%".
        if (percent < 0) percent = 0;
        else if (percent > 100) percent = 100;

        // getStatus() must be non-null; the comparison ignores case, so "Cancelled" and
        // "CANCELLED" both take the second branch, and unknown statuses take the third.
        String status = item.getStatus().toLowerCase(Locale.ROOT);
        if (status.equals("Filled".toLowerCase(Locale.ROOT))) {
            binding.progressIndicator.setIndicatorColor(
                    UiUtils.withAlpha(2131100724, binding.progressIndicator.getContext(), 100));
            binding.progressIndicator.setTrackColor(
                    UiUtils.withAlpha(2131099698, binding.progressIndicator.getContext(), 100));
        } else if (status.equals("Cancelled".toLowerCase(Locale.ROOT))) {
            binding.progressIndicator.setIndicatorColor(
                    UiUtils.withAlpha(2131099766, binding.progressIndicator.getContext(), 100));
            binding.progressIndicator.setTrackColor(
                    UiUtils.withAlpha(2131099684, binding.progressIndicator.getContext(), 100));
        } else {
            binding.progressIndicator.setIndicatorColor(
                    UiUtils.withAlpha(2131100818, binding.progressIndicator.getContext(), 100));
            binding.progressIndicator.setTrackColor(
                    UiUtils.withAlpha(2131099700, binding.progressIndicator.getContext(), 100));
        }
        binding.progressIndicator.setProgress(percent);
        binding.statusText.setText(percent + "%");
    }
}
