/*
 * Reacts to a change of either the balance list (kind 0) or the search text (any other kind) by
 * recomputing WithdrawCoinViewModel's filtered balances into owner.
 */
package app.withdraw;

import kotlin.Unit;

import X9.l_2;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

public final class BalanceFilterObserver implements l_2 {

    public final int kind;

    public BalanceFilterObserver(WithdrawCoinViewModel viewModel, MediatorLiveData owner, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    public final WithdrawCoinViewModel viewModel;
    public final MediatorLiveData owner;

    @Override
    public final Object invoke(Object arg) {
        // Both branches ignore the delivered value and let filterBalances reread both current
        // LiveData values, so either source triggers the same full refilter.
        switch (kind) {
            case 0:
                List list = (List) arg;
                WithdrawCoinViewModel.filterBalances(viewModel, owner);
                return Unit.INSTANCE;

            default:
                String query = (String) arg;
                WithdrawCoinViewModel.filterBalances(viewModel, owner);
                return Unit.INSTANCE;
        }
    }

}
