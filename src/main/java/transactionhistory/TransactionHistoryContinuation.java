/*
 * Continuation used while EmptyStateCollector.collectLoadStates is suspended. On resume,
 * invokeSuspend saves the incoming value in result and calls collectLoadStates again with this
 * object. Its label and savedCollector fields carry that method's progress across the suspension.
 */
package transactionhistory;

import app.referral.EmptyStateCollector;

import kotlin.coroutines.Continuation;

public final class TransactionHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EmptyStateCollector savedCollector;
    public Object result;
    public int label;
    public final EmptyStateCollector collector;

    public TransactionHistoryContinuation(EmptyStateCollector transactionHistoryFragment, Continuation continuation) {
        super(continuation);
        this.collector = transactionHistoryFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended collector.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectLoadStates(null, this);
    }
}
