/*
 * Runs collectWithdrawalLoadStates for the withdrawals fragment as a coroutine body: invoke makes
 * a fresh copy through create and starts it, and invokeSuspend steps a one-state machine kept in
 * label.
 */
package transactionhistory;

import app.support.FailureUnwrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The withdrawals tab's load-state follower (collectWithdrawalLoadStates), as the coroutine body
 * TransactionHistoryHandler launches on the view's lifecycle once the list is built.
 */
public final class EarnFragment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawHistoryFragment fragment;
    /**
     * 0 before the collector is called, 1 once it has been started, so a resume after suspension
     * skips the call and returns Unit.
     */
    public int label;

    public EarnFragment(WithdrawHistoryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EarnFragment(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each start gets its own instance and its own label, so two runs never share a step.
        return ((EarnFragment) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureUnwrapper.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            // On suspension the marker goes back to the caller; the later resume re-enters with
            // label 1.
            if (WithdrawalLoadStatesKt.collectWithdrawalLoadStates(fragment, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
