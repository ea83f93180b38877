/*
 * A continuation that resumes EmptyStateCollector.collectLoadStates. It records the resumed
 * result, flags label with its top bit and passes itself back in, so the suspended call carries on
 * from its saved step.
 */
package futures;

import app.referral.EmptyStateCollector;

import kotlin.coroutines.Continuation;

public final class SuspendRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmptyStateCollector callback;
    public Object result;
    public int label;
    public EmptyStateCollector collector;

    public SuspendRetryContinuation(EmptyStateCollector callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks the resumption while leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.callback.collectLoadStates(null, this);
    }
}
