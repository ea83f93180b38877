/*
 * Runs as a two-argument suspend lambda that turns a filtered balance list into one
 * SpotBalanceCombined and sets it on the target MediatorLiveData.
 * WithdrawCoinViewModel.filterBalances builds it with the matched list, the unfiltered source list
 * and the query. Its body never suspends, so the value is published as soon as the body runs. The
 * two flags it adds say whether the source holds no non-zero balance and whether a non-empty query
 * matched nothing.
 */
package app.withdraw;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import app.support.FailureUnwrapper;

import app.veldevio.exchange.models.SpotBalance;

import app.wallet.SpotBalanceCombined;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BalanceStateCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public BalanceStateCalculator(
            MediatorLiveData<SpotBalanceCombined> liveData,
            ArrayList<SpotBalance> balances,
            List<SpotBalance> sourceList,
            String query,
            Continuation continuation
    ) {
        super(2, continuation);
        this.liveData = liveData;
        this.balances = balances;
        this.sourceList = sourceList;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BalanceStateCalculator(this.liveData, this.balances, this.sourceList, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on a fresh copy from create, runs the body directly with Unit as
        // the resume value and returns Unit.
        BalanceStateCalculator calculator = (BalanceStateCalculator) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        calculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        FailureUnwrapper.unwrapFailure(result);

        MediatorLiveData<SpotBalanceCombined> liveData = this.liveData;
        ArrayList<SpotBalance> balances = this.balances;
        List<SpotBalance> source = this.sourceList;
        String query = this.query;

        // True when the source list is empty or every balance amount is zero.
        boolean allZero;
        // The labelled block exits as soon as one non-zero amount is found. compareTo is used so
        // that 0.00 and 0 both count as zero, which BigDecimal.equals would not treat as equal.
        // For amounts [0.00, null] allZero ends true; for [0, 1.5] it turns false at 1.5.
        scan: {
            Iterable<?> items = source;

            if (items instanceof Collection && ((Collection) items).isEmpty()) {
                allZero = true;
            } else {
                Iterator<?> iterator = items.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        SpotBalance item = (SpotBalance) element;
                        BigDecimal amount = item.getAmount();
                        BigDecimal resolved = amount == null ? BigDecimal.ZERO : amount;
                        BigDecimal zero = BigDecimal.ZERO;
                        if (resolved.compareTo(zero) == 0) {
                            continue;
                        }

                        allZero = false;
                        break scan;
                    }

                    allZero = true;
                    break;
                }
            }
        }

        boolean isLoss = allZero;
        // Computed from the filtered list, unlike allZero: with query "btc" and no match this is
        // true even if the account holds other coins.
        boolean growing = balances.isEmpty() && query.length() > 0;
        SpotBalanceCombined combined = new SpotBalanceCombined(balances, isLoss, growing);

        // LiveData.setValue must run on the main thread, so this body must run there.
        liveData.setValue(combined);

        return Unit.INSTANCE;
    }

    public final MediatorLiveData<SpotBalanceCombined> liveData;
    public final ArrayList<SpotBalance> balances;
    public final List<SpotBalance> sourceList;
    public final String query;
}
