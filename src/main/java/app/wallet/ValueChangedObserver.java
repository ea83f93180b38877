/*
 * Forwards changes from three sources into `WalletFuturesViewModel.emitSummary` with the same
 * owner and mediator. The case only decides how the incoming value is cast (`BigDecimal`,
 * `BigDecimal` or `Integer`). The value itself is never used, so any change makes the summary
 * recompute from current state.
 */
package app.wallet;

import androidx.lifecycle.MediatorLiveData;

import java.math.BigDecimal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ValueChangedObserver implements Function1 {
    public final int caseIndex;
    public final WalletFuturesViewModel owner;
    /**
     * Despite its name, this holds the `MediatorLiveData` that `emitSummary` receives along with
     * the view model.
     */
    public final MediatorLiveData lifecycleOwner;

    public ValueChangedObserver(WalletFuturesViewModel walletFuturesViewModel, MediatorLiveData source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = walletFuturesViewModel;
        this.lifecycleOwner = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                // The cast value is discarded; `emitSummary` gets only the owner and the mediator.
                WalletFuturesViewModel.emitSummary(this.owner, this.lifecycleOwner);
                return Unit.INSTANCE;
            case 1:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                WalletFuturesViewModel.emitSummary(this.owner, this.lifecycleOwner);
                return Unit.INSTANCE;
            default:
                // Any index other than 0 or 1 expects an `Integer`, and a value of another type
                // makes the cast fail.
                Integer num = (Integer) obj;
                WalletFuturesViewModel.emitSummary(this.owner, this.lifecycleOwner);
                return Unit.INSTANCE;
        }
    }
}
