/*
 * A one-argument callback for DepositHistoryFragment whose kind chooses the handling: kind 0 opens
 * TxnDetailsActivity for a clicked Transaction, kind 1 feeds a PagingData into the fragment's
 * adapter, and any other kind applies a VeldevioLocalization to the empty-state text and the
 * adapter. Each branch casts the argument to its own type, so a callback must only receive values
 * matching its kind; every branch returns Unit.
 */
package deposit;

import android.content.Context;
import android.content.Intent;

import app.veldevio.exchange.databinding.FragmentTransactionHistoryBinding;
import app.veldevio.exchange.models.Transaction;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import market.MarketSearchViewModel;

import androidx.paging.PagingData;

public final class TxnHistoryCallback implements Function1 {
    public final int kind;
    public final DepositHistoryFragment fragment;

    public TxnHistoryCallback(DepositHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DepositHistoryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Transaction transaction = (Transaction) obj;
                MarketSearchViewModel unused = DepositHistoryFragment.Companion;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, TxnDetailsActivity.class);
                MarketSearchViewModel unused2 = DepositHistoryFragment.Companion;
                intent.putExtra("title", "deposit");
                intent.putExtra("id", transaction.getId());
                context.startActivity(intent, null);
                return unit;
            case 1:
                PagingData it = (PagingData) obj;
                MarketSearchViewModel unused3 = DepositHistoryFragment.Companion;
                // A new PagingData ends the pull-to-refresh spinner, and submitData is tied to the
                // view's lifecycle rather than the fragment's, so the page stream follows the view
                // being created and destroyed.
                fragment.binding().swipeRefresh.setRefreshing(false);
                fragment.adapter().submitData(fragment.getViewLifecycleOwner().getLifecycle(), it);
                return unit;

            default:
                VeldevioLocalization localization = (VeldevioLocalization) obj;
                // The localization is kept on both the fragment and the adapter, and
                // notifyDataSetChanged then rebinds every visible row so it reads the new strings.
                fragment.localization = localization;
                FragmentTransactionHistoryBinding binding = fragment.binding();
                binding.emptyState.noRecordText.setText(localization.getNoTransactionHistoryFrom() + " " + localization.getDeposit());
                fragment.adapter().localization = localization;
                fragment.adapter().notifyDataSetChanged();
                return unit;
        }
    }
}
