/*
 * Runs once for each new balance value and updates the futures wallet text fields according to the
 * wallet view model's visibility flag. `create` stores the incoming `BigDecimal` in `balance`, and
 * `invoke` runs the body right away without suspending. When the flag is true, two fields show the
 * balance cut to two decimals. When it is false, five fields are masked, and three of those are
 * also written by `FuturesObserver` case 4.
 */
package app.wallet;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.support.FailureUnwrapper;

import io.sentry.hints.i;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BalanceVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through `create` from the first lambda argument, and read back as a `BigDecimal` in
     * `invokeSuspend`.
     */
    public Object balance;
    public final WalletFuturesFragment fragment;

    public BalanceVisibilityCoroutine(WalletFuturesFragment walletFuturesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walletFuturesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BalanceVisibilityCoroutine balanceVisibilityCoroutine = new BalanceVisibilityCoroutine(this.fragment, continuation);
        balanceVisibilityCoroutine.balance = obj;
        return balanceVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given balance and runs its body at once,
        // so the result is always `Unit`.
        BalanceVisibilityCoroutine balanceVisibilityCoroutine = (BalanceVisibilityCoroutine) create((BigDecimal) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        balanceVisibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        BigDecimal bigDecimal = (BigDecimal) this.balance;
        i stateLock = WalletFuturesFragment.stateLock;
        WalletFuturesFragment walletFuturesFragment = this.fragment;
        // A null flag leaves every field untouched, so the screen keeps whatever it showed before.
        Boolean bool = walletFuturesFragment.getWalletViewModel().balanceSource.getValue();
        if (bool != null) {
            if (bool.booleanValue()) {
                // `RoundingMode.DOWN` truncates toward zero, so 12.349 shows as "12.34" and -5.678
                // shows as "-5.67", and `toPlainString` avoids exponent notation.
                walletFuturesFragment.getBinding().valueText.setText(bigDecimal.setScale(2, RoundingMode.DOWN).toPlainString());
                walletFuturesFragment.getBinding().pnlText.setText(bigDecimal.setScale(2, RoundingMode.DOWN).toPlainString());
            } else {
                // The hidden branch masks `amountValue`, `sizeValue` and `entryValue` as well, but
                // the visible branch does not restore them here; `FuturesObserver` case 4 fills
                // those three.
                walletFuturesFragment.getBinding().valueText.setText("****");
                walletFuturesFragment.getBinding().pnlText.setText("****");
                walletFuturesFragment.getBinding().amountValue.setText("****");
                walletFuturesFragment.getBinding().sizeValue.setText("****");
                walletFuturesFragment.getBinding().entryValue.setText("****");
            }
        }
        return Unit.INSTANCE;
    }
}
