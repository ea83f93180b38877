/*
 * Handles single-argument callbacks for one TransactionHistoryFragment, and kind picks how the
 * argument is used. Kind 0 takes a VeldevioLocalization, stores it on the fragment and refreshes
 * the texts that depend on it. Kind 1 takes a PagingData stream and hands it to the list adapter.
 * Every other kind takes a Transfer and opens its details screen.
 */
package app.history;

import kotlin.Unit;

import X9.l_2;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Context;
import android.content.Intent;

import app.veldevio.exchange.databinding.FragmentTransactionHistoryBinding;
import app.veldevio.exchange.models.Transfer;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity;

import adapters2.ReferralTransferAdapter;

public final class TransactionHistoryCallback implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    public final TransactionHistoryFragment fragment;

    public TransactionHistoryCallback(TransactionHistoryFragment transactionHistoryFragment, int i) {
        this.kind = i;
        this.fragment = transactionHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TransactionHistoryFragment transactionHistoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                VeldevioLocalization it = (VeldevioLocalization) obj;
                transactionHistoryFragment.localization = it;
                FragmentTransactionHistoryBinding binding = transactionHistoryFragment.getHistoryBinding();
                VeldevioLocalization veldevioLocalization = transactionHistoryFragment.localization;
                // The empty-state text joins two localized strings with one space: if
                // getNoTransactionHistoryFrom() returns "A" and getTransfer() returns "B", it
                // reads "A B".
                binding.emptyState.noRecordText.setText(veldevioLocalization.getNoTransactionHistoryFrom() + " " + veldevioLocalization.getTransfer());
                ReferralTransferAdapter referralTransferAdapter = transactionHistoryFragment.adapter;
                // While the fragment has no adapter, only the fragment field and the empty-state
                // text change; otherwise every row is rebound so each one shows the new strings.
                if (referralTransferAdapter != null) {
                    referralTransferAdapter.localization = veldevioLocalization;
                    referralTransferAdapter.notifyDataSetChanged();
                }
                return unit;
            case 1:
                PagingData state = (PagingData) obj;
                TransactionHistoryFragment.Companion companion = TransactionHistoryFragment.companion;
                // The refresh spinner stops as soon as new paging data arrives, whether or not an
                // adapter exists to show it.
                transactionHistoryFragment.getHistoryBinding().swipeRefresh.setRefreshing(false);
                PagingDataAdapter pagingAdapter = transactionHistoryFragment.adapter;
                if (pagingAdapter != null) {
                    // The Lifecycle overload of submitData ties collection of this stream to the
                    // fragment's lifecycle.
                    pagingAdapter.submitData(transactionHistoryFragment.getLifecycle(), state);
                }
                return unit;
            default:
                Transfer transfer = (Transfer) obj;
                TransactionHistoryFragment.Companion companion2 = TransactionHistoryFragment.companion;
                Context requireContext = transactionHistoryFragment.requireContext();
                Intent intent = new Intent(requireContext, (Class<?>) TxnDetailsActivity.class);
                TransactionHistoryFragment.Companion companion3 = TransactionHistoryFragment.companion;
                intent.putExtra("title", "transfer");
                intent.putExtra("data", transfer);
                requireContext.startActivity(intent, null);
                return unit;
        }
    }
}
