/*
 * Shows paged convert orders in a RecyclerView, one row per order, each using the convert history
 * item layout. Rows are diffed with ItemDiffCallback(1) as pages arrive. Binding fills the labels
 * from a localization object created by this adapter and the values from the order. It also wires
 * a row click listener built from the holder, the adapter and the order.
 */
package norriNex;

import androidx.paging.PagingDataAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemConvertHistoryBinding;
import app.veldevio.exchange.models.ConvertOrder;
import app.veldevio.exchange.models.VeldevioLocalization;

import kotlin.jvm.functions.Function1;

public final class ConvertHistoryAdapter extends PagingDataAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public final Function1 listener;
    public final VeldevioLocalization localization;

    public ConvertHistoryAdapter(Function1 convertHistoryConsumer) {
        super(DIFF_CALLBACK);
        this.listener = convertHistoryConsumer;
        // A fresh localization is made here rather than taken from the activity, so row labels do
        // not follow the localization the activity receives later through ConvertHistoryConsumer.
        this.localization = new VeldevioLocalization();
    }

    @Override // PagingDataAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConvertHistoryViewHolder convertHistoryViewHolder = (ConvertHistoryViewHolder) viewHolder;
        ItemConvertHistoryBinding itemConvertHistoryBinding = convertHistoryViewHolder.binding;
        // Auto-sizing is applied on every bind, before the null check, so placeholder rows get it
        // too.
        ViewStyler.applyAutoSizeRecursive(itemConvertHistoryBinding.rootView);
        // getItem can return null for a position whose page has not loaded yet; such a row keeps
        // whatever it was bound with before, including any old click listener.
        ConvertOrder item = (ConvertOrder) getItem(i);
        if (item != null) {
            itemConvertHistoryBinding.rootView.setOnClickListener(new ConvertHistoryClickListener(convertHistoryViewHolder, this, item, 0));
            VeldevioLocalization veldevioLocalization = this.localization;
            itemConvertHistoryBinding.statusText.setText(veldevioLocalization.getTo());
            itemConvertHistoryBinding.fromText.setText(veldevioLocalization.getOrderPrice());
            itemConvertHistoryBinding.toText.setText(veldevioLocalization.getTime());
            itemConvertHistoryBinding.amountText.setText(item.getBase());
            itemConvertHistoryBinding.feeText.setText(item.getTranfer());
            itemConvertHistoryBinding.rateText.setText(item.getPrice().toPlainString());
            itemConvertHistoryBinding.dateText.setText(UiUtils.formatTimestamp(item.getTimestamp()));
        }
    }

    @Override // PagingDataAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new ConvertHistoryViewHolder(ItemConvertHistoryBinding.inflate(from, viewGroup, false));
    }
}
