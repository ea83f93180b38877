/*
 * Renders open spot orders as rows with symbol, date, filled progress, a side label and a cancel
 * control, taking label text from a VeldevioLocalization it creates itself. The owner fills the
 * public orders list; this class never calls a notify method, so whoever changes orders must. Each
 * bind gives priceText a DeferredAction and stores the order id as that view's tag. Side and
 * status choose the color ids for the side label and the progress indicator.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.exchange.requests.SpotTradeOrderHandler;
import app.veldevio.exchange.databinding.ItemOpenOrderSpotBinding;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import changepassword.DeferredAction;

import java.util.ArrayList;
import java.util.Locale;

public final class OpenOrderSpotAdapter extends RecyclerView.Adapter {

    public final SpotTradeOrderHandler listener;
    /**
     * Backing list the owner mutates in place; it is final, so the same list object stays bound
     * for the adapter's whole life.
     */
    public final ArrayList<OpenOrder> orders = new ArrayList<>();
    public VeldevioLocalization localization;

    public OpenOrderSpotAdapter(SpotTradeOrderHandler listener) {
        this.listener = listener;
        this.localization = new VeldevioLocalization();
    }

    @NonNull
    @Override
    public OpenOrderSpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenOrderSpotBinding binding = ItemOpenOrderSpotBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OpenOrderSpotViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OpenOrderSpotViewHolder vh = (OpenOrderSpotViewHolder) holder;
        ItemOpenOrderSpotBinding binding = vh.binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootView);

        ViewStyler.setOnClickAction(
                new DeferredAction(vh, this, binding, 3), binding.priceText);

        ViewStyler.setRoundedBackground(binding.priceText, 2131099699, 2131099699, 50);

        OpenOrder ent = orders.get(position);

        // Field names don't match what they show here: priceText gets the cancel label, pairText
        // the amount label, typeText the order-price label and amountText the symbol.
        binding.priceText.setText(localization.getCancel());
        binding.pairText.setText(localization.getAmount());
        binding.typeText.setText(localization.getOrderPrice());
        binding.amountText.setText(ent.getSymbol());
        // The cancel button carries the order id
        binding.priceText.setTag(ent.getId());

        // Date
        String date = UiUtils.reformatDate(ent.getTimestamp(), "yyyy-MM-dd/HH:mm");
        binding.filledText.setText(date);

        // Filled amount
        String filledStr = ent.getFilledAmount().toPlainString();
        String oqStr = ent.getOq().toPlainString();
        // Passes the filled amount, "/" and getOq() as plain strings; toPlainString avoids
        // exponent form, so 1E+3 is shown as 1000.
        binding.totalText.setText(androidx.camera.core.impl.a_2.k(filledStr, "/", oqStr));

        String balanceStr = ent.getP().toPlainString();
        // dateText shows getP() in plain notation, not a date; the date went to filledText above.
        binding.dateText.setText(balanceStr);

        // Exactly 0.0 in getS() marks a buy; any other value, such as 1.0, gives the sell label,
        // the second color id and the other background.
        boolean isBuy = ent.getS() == 0.0;
        int colorId   = isBuy ? 2131100724 : 2131099766;
        String side   = String.valueOf(isBuy ? localization.getBuy() : localization.getSell());

        binding.idText.setText(side);
        ViewStyler.setTextColorRes(binding.idText, colorId);

        if (ent.getS() == 0.0) {
            ViewStyler.setRoundedBackground(binding.idText, 2131099698, 2131099698, 16);
        } else {
            ViewStyler.setRoundedBackground(binding.idText, 2131099684, 2131099684, 16);
        }

        // Progress bar
        int percent = UiUtils.toPercentInt(ent.getFilled());
        // Clamps the value to 0..100 before it reaches the indicator and the label: 130 becomes
        // 100 and -5 becomes 0.
        if (percent < 0) percent = 0;
        else if (percent > 100) percent = 100;

        // Status must be non-null; matching ignores case via Locale.ROOT, so "FILLED" and "filled"
        // take the first branch, and any other text, such as "partially filled", takes the last.
        String status = ent.getStatus().toLowerCase(Locale.ROOT);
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
        // The label shows the clamped value, so 45 gives "45%".
        binding.statusText.setText(percent + "%");
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
