/*
 * Stores the value the suspended call produced in result and sets the sign bit of label. It then
 * re-enters collectLoadStates with this object as its continuation, so the call can pick up from
 * its saved state.
 */
package norriNex;

import app.referral.EmptyStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final EmptyStateCollector function;
    public int label;

    public Object result;

    public EmptyStateCollector source;

    public SuspendContinuation(EmptyStateCollector emptyStateCollector, Continuation continuation) {
        super(continuation);
        this.function = emptyStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.collectLoadStates(null, this);
    }
}
