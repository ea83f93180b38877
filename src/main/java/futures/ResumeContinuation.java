/*
 * A coroutine continuation for EmptyStateCollector.collectLoadStates. On resume it stores the
 * result, sets the top bit of label and calls collectLoadStates again with itself, so that call
 * picks up where it paused.
 */
package futures;

import app.referral.EmptyStateCollector;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmptyStateCollector callback;
    public Object result;
    public int label;
    public EmptyStateCollector collector;

    public ResumeContinuation(EmptyStateCollector callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the state number in the lower bits stays
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.callback.collectLoadStates(null, this);
    }
}
