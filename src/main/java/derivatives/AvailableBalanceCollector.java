/*
 * Handles each balance value a flow emits for the derivatives screen. create binds the emitted
 * value to a fresh instance, invoke runs that instance at once, and invokeSuspend stores the value
 * on the fragment as its amount and, cut to two decimals, as the view model's reference price.
 * Nothing suspends, so invoke returns Unit once the work is done.
 */
package derivatives;

import app.support.FailureUnwrapper;
import app.veldevio.exchange.ui.future.DerivativesFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AvailableBalanceCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object balance;
    public final DerivativesFragment fragment;

    public AvailableBalanceCollector(DerivativesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object balance, Continuation continuation) {
        // A new instance per emission keeps each value in its own balance field, while the
        // fragment reference is shared by all of them.
        AvailableBalanceCollector availableBalanceCollector = new AvailableBalanceCollector(fragment, continuation);
        availableBalanceCollector.balance = balance;
        return availableBalanceCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AvailableBalanceCollector availableBalanceCollector =
                (AvailableBalanceCollector) create((BigDecimal) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        availableBalanceCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(result);
        BigDecimal bigDecimal = (BigDecimal) this.balance;
        DerivativesFragment derivativesFragment = this.fragment;
        derivativesFragment.amount = bigDecimal;
        // RoundingMode.DOWN truncates toward zero, so 1234.567 becomes 1234.56 and -1.239 becomes
        // -1.23, while amount keeps the unrounded value.
        derivativesFragment.getDerivativesViewModel().referencePrice = bigDecimal.setScale(2, RoundingMode.DOWN);
        return kotlin.Unit.INSTANCE;
    }
}
