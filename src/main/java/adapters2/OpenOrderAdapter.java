/*
 * Binds OpenOrder items into order-history rows. Each bind fills localized labels, then symbol,
 * date, id, filled and ordered amounts and price, then side with order type, status text and a
 * fill-progress bar. Colors follow the side code and a lowercased status key rather than display
 * text, so translations never change them. Each bind sets a new ConvertHistoryClickListener with
 * code 5 on the row, replacing the one left from the holder's previous item.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.support.AppHelpers;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemOrderHistoryBinding;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import norriNex.ConvertHistoryClickListener;
import orderhistory.OrderHistoryCallback;
import viewmodel2.BaseListAdapter;

import java.util.Locale;

public final class OpenOrderAdapter extends BaseListAdapter {
    public final OrderHistoryCallback listener;
    /**
     * Created once in the constructor and read on every bind; replacing it changes labels only for
     * rows bound afterwards.
     */
    public VeldevioLocalization localization;


    public OpenOrderAdapter(OrderHistoryCallback listener) {
        super(diffCallback);
        this.listener = listener;
        localization = new VeldevioLocalization();
    }

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(21);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderHistoryBinding binding = ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHistoryViewHolder vh = (OrderHistoryViewHolder) holder;
        OpenOrder item = (OpenOrder) getItem(position);
        if (item == null) return;
        ItemOrderHistoryBinding b = vh.binding;

        // Click listener
        b.a.setOnClickListener(new ConvertHistoryClickListener(vh, this, item, 5));

        // Localized texts
        String orderIdStr = localization.getOrderId();
        b.d.setText(orderIdStr);
        String amountStr = localization.getAmount();
        b.b.setText(amountStr);
        String orderPrice = localization.getOrderPrice();
        b.e.setText(orderPrice);
        String executedStr = localization.getExecuted();
        b.c.setText(executedStr);
        // Data
        String formattedPair = item.getSymbol();
        b.h.setText(formattedPair);

        String dt = UiUtils.reformatDate(item.getTimestamp(), "yyyy-MM-dd/HH:mm");
        b.i.setText(dt);

        String orderNumber = item.getId();
        b.k.setText(orderNumber);

        // toPlainString keeps small values readable: a BigDecimal of 1E-5 prints as 0.00001, not
        // in exponent form.
        String filledStr = item.getFilledAmount().toPlainString();
        String amountText = androidx.camera.core.impl.a_2.k(filledStr, "/", item.getOq().toPlainString());
        b.g.setText(amountText);

        String priceStr = item.getP().toPlainString();
        b.l.setText(priceStr);

        // Side color
        int sideColorRes = (item.getS() == 0) ? 2131100724 : 2131099766;
        // Side 0 gives the buy label, here and in the color choice above; any other side value,
        // not only 1, gives the sell label.
        String sideStr = (item.getS() == 0) ? String.valueOf(localization.getBuy()) : String.valueOf(localization.getSell());
        ViewStyler.setTextColorResource(b.n, sideColorRes);
        // Background for side based on color
        int sideBgTint = (item.getS() == 0) ? 2131099698 : 2131099684;
        ViewStyler.setRoundedBackground(b.n, sideBgTint, sideBgTint, 16);
        // Order type
        String orderTypeStr;
        // The type codes sl, l and m map to localized names; any other code leaves the name empty.
        // Example: type l with side 0 reads as the limit text, "/", then the buy text, while an
        // unknown type reads as just "/" and the side.
        switch (item.getType()) {
            case "sl": orderTypeStr = String.valueOf(localization.getStopLimit()); break;
            case "l":  orderTypeStr = String.valueOf(localization.getLimit()); break;
            case "m":  orderTypeStr = String.valueOf(localization.getMarket()); break;
            default:   orderTypeStr = ""; break;
        }
        b.n.setText(orderTypeStr + "/" + sideStr);

        // Status text
        String localizedStatus = AppHelpers.localizeStatus(item.getStatus(), localization);
        b.m.setText(localizedStatus);

        // Progress
        int progress = UiUtils.toPercentInt(item.getFilled());
        // Clamped to 0..100 before it reaches both the bar and the percent text: 130 becomes 100,
        // and -5 becomes 0.
        progress = Math.max(0, Math.min(100, progress));

        // Status color styling
        String statusKey  = item.getStatus().toLowerCase(Locale.ROOT);
        // The status key and these literals are all lowercased with Locale.ROOT, so "FILLED" and
        // "filled" match the same way under any device locale.
        String filledKey = "Filled".toLowerCase(Locale.ROOT);
        String cancelledKey  = "Cancelled".toLowerCase(Locale.ROOT);

        // Choose color resource based on status KEY, not display text
        int colorResId;
        // The track color for statuses other than filled or cancelled; those two override it along
        // with the text color.
        int greyBgColor = 2131099700;
        if (statusKey.equals(filledKey)) {
            colorResId = 2131100724;
            greyBgColor = 2131099698;
        }  else if (statusKey.equals(cancelledKey)) {
            colorResId = 2131099766;
            greyBgColor = 2131099684;
        } else { // any other status
            colorResId = 2131100818;
        }

        ViewStyler.setTextColorResource(b.m, colorResId);
        // UI progress
        b.f.setIndicatorColor(UiUtils.withAlpha(colorResId,b.f.getContext(),100));
        b.f.setTrackColor(UiUtils.withAlpha(greyBgColor,b.f.getContext(),100));
        b.f.setProgress(progress);
        // Built from the clamped value, so the text always agrees with the bar, e.g. 42%.
        String progressText = progress + "%";
        b.j.setText(progressText);
    }
}
