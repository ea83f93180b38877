/*
 * Holds the resume state for a suspend call on owner: the latest result, the state label and two
 * values kept across suspension. On resume, invokeSuspend stores the result and calls owner.o
 * again with this continuation.
 */
package app.database.worker;

import io.sentry.D0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {

    public Object result;

    public int label;
    public final D0_2 owner;

    public D0_2 savedSource;

    public RecentSearchedPair savedPair;

    public SuspendContinuationImpl(D0_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.o(null, this);
    }
}
