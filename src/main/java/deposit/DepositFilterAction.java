/*
 * A zero-argument callback for DepositHistoryFragment whose kind, fixed at construction, picks its
 * action: kind 0 pushes a deposit filter into the history view model, and any other kind returns
 * the progress container found under the fragment's root view.
 */
package deposit;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import market.MarketSearchViewModel;

import java.util.HashMap;

public final class DepositFilterAction implements Function0 {
    public final int kind;
    public final DepositHistoryFragment fragment;

    public DepositFilterAction(DepositHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DepositHistoryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                MarketSearchViewModel unused = DepositHistoryFragment.Companion;
                TxnHistoryViewModel viewModel = fragment.viewModelLive.getValue();
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "deposit");
                // Setting stateLiveData drives TxnHistoryViewModel.stateFlow through its
                // switchMap, so each call replaces the current filter with a fresh map holding
                // only type=deposit.
                viewModel.stateLiveData.setValue(map);

                return Unit.INSTANCE;
            default:
                MarketSearchViewModel unused2 = DepositHistoryFragment.Companion;
                // The progress layout is bound onto the root view on every call, and its
                // progressContainer is returned instead of Unit.
                return VeldevioProgressBinding
                        .bind(fragment.binding()
                                .rootView).progressContainer;
        }
    }
}
