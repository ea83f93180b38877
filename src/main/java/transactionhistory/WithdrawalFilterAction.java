/*
 * Zero-argument actions for the withdraw history fragment. Type 0 sets the fragment view model's
 * filter to type=withdrawal, which switchMap turns into a reload of the list with that filter. Any
 * other type returns the progress container view from the fragment's binding.
 */
package transactionhistory;

import kotlin.Unit;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import io.sentry.hints.i;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class WithdrawalFilterAction implements Function0<Object> {
    public final int type;
    public final WithdrawHistoryFragment viewModel;

    public WithdrawalFilterAction(WithdrawHistoryFragment withdrawHistoryFragment, int i) {
        this.type = i;
        this.viewModel = withdrawHistoryFragment;
    }

    @Override
    public final Object invoke() {
        WithdrawHistoryFragment withdrawHistoryFragment = this.viewModel;
        switch (this.type) {
            case 0:
                i iVar = WithdrawHistoryFragment.Companion;
                // A new map is built on each call, and MutableLiveData.setValue notifies observers
                // even when the filter equals the previous one.
                HashMap hashMap = new HashMap();
                hashMap.put("type", "withdrawal");
                withdrawHistoryFragment.viewModelLazy.getValue().filterState.setValue(hashMap);
                return Unit.INSTANCE;
            default:
                i iVar2 = WithdrawHistoryFragment.Companion;
                return VeldevioProgressBinding.bind(withdrawHistoryFragment.getBinding().rootView).progressContainer;
        }
    }
}
