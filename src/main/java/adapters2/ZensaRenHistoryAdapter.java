/*
 * Lists ZensaRenResult history entries, one per row. Each row shows the item's values as text and
 * takes its field labels from the public localization object. The list diffing uses whatever
 * callback the caller passes to the constructor.
 */
package adapters2;

import viewmodel2.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemZensaRenHistoryBinding;
import app.veldevio.exchange.models.ZensaRenResult;
import app.veldevio.exchange.models.VeldevioLocalization;

public final class ZensaRenHistoryAdapter extends BaseListAdapter {
    /**
     * Shared diff callback that callers can pass to the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(29);
    /**
     * Has no default value and must be set before any row binds, because binding reads every label
     * from it.
     */
    public VeldevioLocalization localization;

    public ZensaRenHistoryAdapter(final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemZensaRenHistoryBinding binding = ((ZensaRenHistoryViewHolder) holder).binding;
        ViewStyler.applyAutoSizeRecursive(binding.rootLayout);
        // A null item skips binding, leaving a recycled row's earlier content in place.
        ZensaRenResult item = (ZensaRenResult) getItem(position);
        if (item != null) {
            binding.descriptionText.setText(item.getDescription());
            // toPlainString keeps large or tiny amounts out of exponent notation.
            binding.amountText.setText(item.getAmount().toPlainString());
            // The added date is rewritten into the "yyyy-MM-dd/HH:mm" pattern.
            binding.dateText.setText(UiUtils.reformatDate(item.getAddedDate(), "yyyy-MM-dd/HH:mm"));
            binding.coinText.setText(item.getCoin());
            binding.typeText.setText(item.getType());
            binding.walletTypeText.setText(item.getWalletType());
            VeldevioLocalization localization = this.localization;
            binding.amountLabel.setText(localization.getAmount());
            binding.dateLabel.setText(localization.getDate());
            binding.descriptionLabel.setText(localization.getDescription());
            binding.typeLabel.setText(localization.getType());
            binding.walletLabel.setText(localization.getWallet());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZensaRenHistoryViewHolder(ItemZensaRenHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
