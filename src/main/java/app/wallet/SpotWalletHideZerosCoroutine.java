/*
 * Works out whether every spot balance totals zero and publishes that answer as a single
 * SpotBalanceCombined on the captured MediatorLiveData. The coroutine captures the live data, a
 * display list and a balance list. invoke builds a fresh instance through create and runs
 * invokeSuspend at once with Unit. The zero test reads only the balance list, while the empty flag
 * reads only the display list.
 */
package app.wallet;

import androidx.lifecycle.MediatorLiveData;

import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.SpotBalance;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SpotWalletHideZerosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediatorLiveData $this_launch;
    public final List $updatedList;
    public final List<SpotBalance> $updatedBalances;

    public SpotWalletHideZerosCoroutine(MediatorLiveData liveData, List list, List<SpotBalance> list2, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = liveData;
        this.$updatedList = list;
        this.$updatedBalances = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpotWalletHideZerosCoroutine(this.$this_launch, this.$updatedList, this.$updatedBalances, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpotWalletHideZerosCoroutine coroutine = (SpotWalletHideZerosCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.throwOnFailure(obj);
        // true when no balance holds a non-zero amount plus in-order value
        boolean allZero = true;
        // A null amount or inorder counts as zero. compareTo ignores scale, so 0.00 plus 0 is
        // zero. Amount 1.5 with inorder -1.5 also sums to zero and is skipped. An empty balance
        // list leaves allZero true.
        for (SpotBalance next : this.$updatedBalances) {
            BigDecimal amount = next.getAmount();
            if (amount == null) {
                amount = BigDecimal.ZERO;
            }
            BigDecimal inorder = next.getInorder();
            if (inorder == null) {
                inorder = BigDecimal.ZERO;
            }
            if (amount.add(inorder).compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }
            // The first non-zero total settles the answer, so the remaining balances are not
            // examined.
            allZero = false;
            break;
        }
        List list = this.$updatedList;
        boolean empty = list.isEmpty();
        // LiveData.setValue must be called on the main thread, so this coroutine has to run there.
        this.$this_launch.setValue(new SpotBalanceCombined(list, allZero, empty));
        return Unit.INSTANCE;
    }
}
