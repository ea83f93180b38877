/*
 * Carries a suspended collectLoadStates call of EmptyStateCollector across its suspension: when
 * resumed, invokeSuspend keeps the outcome in result and calls collectLoadStates again with this
 * object.
 */
package futures;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.referral.EmptyStateCollector;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public EmptyStateCollector savedCollector;
    public Object result;
    public int label;
    public final EmptyStateCollector collector;

    public SuspendResumeContinuation(EmptyStateCollector emptyStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = emptyStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The outcome is stored before re-entry, because collectLoadStates is handed only this
        // object.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended collector.
        this.label |= 0x80000000;
        return this.collector.collectLoadStates(null, this);
    }
}
