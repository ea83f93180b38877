/*
 * Holds the resumption state for a suspended collectLoadStates call on source, with label and
 * result recording where and with what value it resumes.
 */
package deposit;

import app.referral.EmptyStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public final EmptyStateCollector source;
    public EmptyStateCollector pendingSource;
    public Object result;

    public SuspendStateMachine(EmptyStateCollector feedRef, Continuation cont) {
        super(cont);
        this.source = feedRef;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit of label is set before collectLoadStates is re-entered with a null first
        // argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return source.collectLoadStates(null, this);
    }
}
