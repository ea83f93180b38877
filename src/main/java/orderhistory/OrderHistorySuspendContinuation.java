/*
 * Resumable frame for EmptyStateCollector.onLoadStates. invokeSuspend stores the resumed value in
 * result and sets the sign bit of label to mark a resumption. It then calls onLoadStates again
 * with a null first argument and this frame, whose fields keep the state between steps.
 */
package orderhistory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.referral.EmptyStateCollector;

public final class OrderHistorySuspendContinuation extends ContinuationImpl {
    public EmptyStateCollector currentStep;
    public Object result;
    public int label;
    public final EmptyStateCollector collector;

    public OrderHistorySuspendContinuation(EmptyStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.onLoadStates(null, this);
    }
}
