/*
 * Keeps the progress of a suspended EmptyStateCollector.emit call: result takes the value it
 * resumed with, and label takes its saved step. On resume, invokeSuspend re-enters emit with a
 * null value, so emit must read its state from this object.
 */
package app.history;

import app.referral.EmptyStateCollector;

import kotlin.coroutines.Continuation;

public final class TransactionHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EmptyStateCollector capturedCollector;
    public Object result;
    public int label;
    public final EmptyStateCollector collector;

    public TransactionHistoryContinuation(EmptyStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the suspended function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
