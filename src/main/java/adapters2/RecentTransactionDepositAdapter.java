/*
 * Lists deposit transactions in a diffing list adapter built on a shared ItemDiffCallback. Binding
 * a row sets a click listener built from the holder, this adapter and the item. It then loads the
 * coin icon from a URL and fills coin, amount plus fee, date and a localized status. Last, it
 * colours the status badge according to the status string. localization starts as a fresh
 * VeldevioLocalization and is public, so callers can replace it before rows bind.
 */
package adapters2;

import viewmodel2.BaseListAdapter;

import norriNex.ConvertHistoryClickListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppHelpers;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ItemRecentTransactionDepositBinding;
import app.veldevio.exchange.models.Transaction;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class RecentTransactionDepositAdapter extends BaseListAdapter {
    /**
     * A single diff callback instance is shared by every adapter of this type.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public final X9.l_2 onItemClick;
    public VeldevioLocalization localization;

    public RecentTransactionDepositAdapter(final X9.l_2 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
        localization = new VeldevioLocalization();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentTransactionDepositViewHolder viewHolder = (RecentTransactionDepositViewHolder) holder;

        ItemRecentTransactionDepositBinding binding = viewHolder.binding;
        // Auto-sizing is applied to the whole row tree on every bind, before any text is set.
        ViewStyler.applyAutoSizeRecursive(binding.rootLayout);

        Transaction item = (Transaction) getItem(position);
        // A null item skips all binding, so a recycled holder keeps its previous text, icon and
        // listener.
        if (item != null) {
            // A new listener replaces the previous item's listener on each bind.
            binding.rootLayout.setOnClickListener(new ConvertHistoryClickListener(viewHolder, this, item, 6));

            // Coin icon, with the same drawable as placeholder and error image
            String iconUrl = UiUtils.coinIconUrl(item.getCoin());
            ShapeableImageView coinIcon = binding.coinIcon;
            H3.j_2 imageLoader = H3.a_2.a(coinIcon.getContext());
            Q3.h_2 request = new Q3.h_2(coinIcon.getContext());
            request.c = iconUrl;
            imageloading.ImageLoading.load(request, coinIcon, 2131231710, 2131231710, imageLoader);

            binding.coinText.setText(item.getCoin());
            // Shows amount plus fee in plain notation followed by the coin, so an amount of 1.5
            // and a fee of 0.01 in ETH read "1.51 ETH"; toPlainString avoids exponent forms such
            // as 1E+3.
            binding.amountText.setText(androidx.camera.core.impl.a_2.k(item.getAmount().add(item.getFee()).toPlainString(), " ", item.getCoin()));

            String reformatted = UiUtils.reformatDate(item.getTimestamp(), "yyyy-MM-dd/HH:mm");
            binding.dateText.setText(reformatted);

            // The label text comes from localization, while the colour choice below compares the
            // raw status string.
            String localized = AppHelpers.localizeStatusOrDefault(item.getStatus(), localization);
            binding.statusText.setText(localized);

            // Completed has its own colours, Cancelled and Rejected share one pair, and Escalated
            // and Processing share another.
            String status = item.getStatus();
            if (Objects.equals(status, "Completed")) {
                ViewStyler.setTextColorResource(binding.statusText, 2131100724);
                ViewStyler.setRoundedBackground(binding.statusText, 2131099698, 2131099698, 100);
            } else if (!Objects.equals(status, "Cancelled")) {
                if (!Objects.equals(status, "Escalated")) {
                    if (!Objects.equals(status, "Processing")) {
                        if (Objects.equals(status, "Rejected")) {
                            ViewStyler.setTextColorResource(binding.statusText, 2131099766);
                            ViewStyler.setRoundedBackground(binding.statusText, 2131099684, 2131099684, 100);
                        }
                        // Any other status returns without styling, so the badge keeps whatever
                        // colours the recycled view last had.
                        return;
                    }
                }
                ViewStyler.setTextColorResource(binding.statusText, 2131100818);
                ViewStyler.setRoundedBackground(binding.statusText, 2131099700, 2131099700, 100);
            } else {
                ViewStyler.setTextColorResource(binding.statusText, 2131099766);
                ViewStyler.setRoundedBackground(binding.statusText, 2131099684, 2131099684, 100);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecentTransactionDepositBinding binding = ItemRecentTransactionDepositBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecentTransactionDepositViewHolder(binding);
    }
}
