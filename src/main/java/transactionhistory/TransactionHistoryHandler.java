/*
 * Single-argument callbacks for the withdraw history screen, with type choosing the payload. Case
 * 0 receives PagingData, stops the refresh spinner and submits the data to the adapter. Case 1
 * receives localization, sets the empty-state text and builds the list. Any other value opens the
 * details screen for a tapped Transaction. Case 1 gives the adapter a type-2 instance of this
 * class as its click callback, so taps come back into the default branch.
 */
package transactionhistory;

import kotlin.Unit;

import androidx.paging.PagingData;

import X9.l_2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FragmentTransactionHistoryBinding;
import app.veldevio.exchange.models.Transaction;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity;

import io.sentry.hints.i;

import app.support.ViewStyler;

import adapters2.RecentTransactionDepositAdapter;

public final class TransactionHistoryHandler implements l_2 {
    public final int type;
    public final WithdrawHistoryFragment fragment;

    public TransactionHistoryHandler(WithdrawHistoryFragment withdrawHistoryFragment, int i) {
        this.type = i;
        this.fragment = withdrawHistoryFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        WithdrawHistoryFragment withdrawHistoryFragment = this.fragment;
        switch (this.type) {
            case 0:
                PagingData it = (PagingData) p0;
                i iVar = WithdrawHistoryFragment.Companion;
                withdrawHistoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                // Passing the view lifecycle ties the paging work to the fragment's view, so it
                // stops when the view is destroyed.
                withdrawHistoryFragment.getAdapter().submitData(withdrawHistoryFragment.getViewLifecycleOwner().getLifecycle(), it);
                return unit;
            case 1:
                VeldevioLocalization prefs = (VeldevioLocalization) p0;
                // Stored on the fragment before use, so later reads of localization see this
                // value.
                withdrawHistoryFragment.localization = prefs;
                VeldevioLocalization veldevioLocalization = withdrawHistoryFragment.localization;
                FragmentTransactionHistoryBinding binding = withdrawHistoryFragment.getBinding();
                // Example: with the localized strings "No transaction history from" and
                // "Withdraw", the label reads "No transaction history from Withdraw".
                binding.emptyState.noRecordText.setText(veldevioLocalization.getNoTransactionHistoryFrom() + " " + veldevioLocalization.getWithdraw());
                withdrawHistoryFragment.requireContext();
                // Orientation 1 is vertical, and false keeps items in normal rather than reversed
                // order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(withdrawHistoryFragment.requireContext(), 1, false);
                FragmentTransactionHistoryBinding binding2 = withdrawHistoryFragment.getBinding();
                RecentTransactionDepositAdapter recentTransactionDepositAdapter = new RecentTransactionDepositAdapter(new TransactionHistoryHandler(withdrawHistoryFragment, 2));
                ea.i property = WithdrawHistoryFragment.delegatedProperties[1];
                // The new adapter is stored in adapterHolder first. The next lines then attach
                // getAdapter() to the list, and case 0 submits pages through the same getter.
                withdrawHistoryFragment.adapterHolder.value = recentTransactionDepositAdapter;
                RecyclerView recyclerView = binding2.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(withdrawHistoryFragment.getAdapter());
                ViewStyler.disableChangeAnimations(recyclerView);
                // Runs last, after the adapter is attached, and is given the view lifecycle's
                // scope.
                coroutines.B_2.u(LifecycleOwnerKt.getLifecycleScope(withdrawHistoryFragment.getViewLifecycleOwner()), null, null, new EarnFragment(withdrawHistoryFragment, null), 3);
                return unit;
            default:
                Transaction it2 = (Transaction) p0;
                i iVar2 = WithdrawHistoryFragment.Companion;
                Context requireContext = withdrawHistoryFragment.requireContext();
                Intent intent = new Intent(requireContext, (Class<?>) TxnDetailsActivity.class);
                i iVar3 = WithdrawHistoryFragment.Companion;
                // The details screen receives "withdraw" as its title value along with the
                // transaction id.
                intent.putExtra("title", "withdraw");
                intent.putExtra("id", it2.getId());
                requireContext.startActivity(intent, null);
                return unit;
        }
    }
}
