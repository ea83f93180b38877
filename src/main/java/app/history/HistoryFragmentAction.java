/*
 * Runs zero-argument actions for one TransactionHistoryFragment, and kind picks which one. Kind 0
 * looks up the progress container inside the fragment's history layout. Every other kind sets the
 * view model's filters to the transfer type, and the view model's switchMap turns that into a
 * fresh transaction load, much as retry() does.
 */
package app.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import java.util.HashMap;

public final class HistoryFragmentAction implements Function0<Object> {
    // Selects which of the shared actions this instance runs.
    public final int kind;
    public final TransactionHistoryFragment fragment;

    public HistoryFragmentAction(TransactionHistoryFragment transactionHistoryFragment, int i) {
        this.kind = i;
        this.fragment = transactionHistoryFragment;
    }

    @Override
    public final Object invoke() {
        TransactionHistoryFragment transactionHistoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                TransactionHistoryFragment.Companion companion = TransactionHistoryFragment.companion;
                return VeldevioProgressBinding.bind(transactionHistoryFragment.getHistoryBinding().rootView).progressContainer;
            default:
                TransactionHistoryFragment.Companion companion2 = TransactionHistoryFragment.companion;
                TransactionHistoryViewModel viewModel = transactionHistoryFragment.getViewModel();
                HashMap queryParams = new HashMap();
                queryParams.put("type", "transfer");
                // A new map is set on each call, and LiveData notifies its observers on every
                // setValue, so repeating this action still reloads the list.
                viewModel.filters.setValue(queryParams);
                return Unit.INSTANCE;
        }
    }
}
