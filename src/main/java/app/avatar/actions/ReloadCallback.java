/*
 * Turns a one-argument callback into a refresh of a CoinDetailsViewModel: whatever value arrives,
 * the owner and its target MediatorLiveData are passed to applyCurrencyFilter.
 */
package app.avatar.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import app.veldevio.exchange.models.Pairs;

public final class ReloadCallback implements Function1 {

    public final int kind;
    public final CoinDetailsViewModel owner;

    public final MediatorLiveData target;

    public ReloadCallback(CoinDetailsViewModel viewModel, MediatorLiveData job, int kind) {
        this.owner = viewModel;
        this.target = job;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Pairs value and any other kind a String; both branches ignore the value
        // and make the same call, so the casts only check the argument's type and throw
        // ClassCastException on a mismatch.
        switch (kind) {
            case 0: {
                Pairs p = (Pairs) obj;
                CoinDetailsViewModel.applyCurrencyFilter(owner, target);
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) obj;
                CoinDetailsViewModel.applyCurrencyFilter(owner, target);
                return Unit.INSTANCE;
            }
        }
    }
}
