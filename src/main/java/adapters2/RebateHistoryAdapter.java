/*
 * Binds RebateHistory items into rebate rows: symbol, reformatted rebate time, email, percentage
 * with a " %" suffix, rebate amount, and a fixed string resource. The constructor uses whatever
 * DiffUtil.ItemCallback the caller passes. diffCallback and DIFF_CALLBACK are the same static
 * object, ready to hand in.
 */
package adapters2;

import viewmodel2.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.support.UiUtils;
import app.veldevio.exchange.databinding.ItemRebateHistoryBinding;
import app.veldevio.exchange.models.RebateHistory;
import util.JsonUtils;

public final class RebateHistoryAdapter extends BaseListAdapter<Object> {

    public RebateHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(23);

    /** The same callback under the name the rebate report reads. */
    public static final ItemDiffCallback DIFF_CALLBACK = diffCallback;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRebateHistoryBinding binding = ItemRebateHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RebateHistoryViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RebateHistoryViewHolder vh = (RebateHistoryViewHolder)holder;
        RebateHistory item = (RebateHistory) getItem(position);
        // A null item returns early, so a recycled row keeps the text from its previous item.
        if (item == null) return;
        ItemRebateHistoryBinding b = vh.binding;

        String formattedPair = item.getSymbol();
        b.g.setText(formattedPair);

        String dt = UiUtils.reformatDate(item.getRebate_at(), "yyyy-MM-dd/HH:mm");
        b.c.setText(dt);

        String referrerStr = item.getEmail();
        b.d.setText(referrerStr);

        // toPlainString avoids exponent form, so a BigDecimal of 1E+1 is written as 10 before the
        // suffix is joined.
        String applicantStr = JsonUtils.concat(item.getPercentage().toPlainString()," %");
        b.e.setText(applicantStr);

        String amountStr = item.getRebateAmount().toPlainString();
        b.f.setText(amountStr);

        // The label is read from a string resource through the row's context, so it follows that
        // context's current configuration.
        String rebateStr = vh.itemView.getContext().getString(2132017552);
        b.a.setText(rebateStr);
    }
}
