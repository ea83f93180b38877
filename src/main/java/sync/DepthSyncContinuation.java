/*
 * Resumable frame for SyncRequest.syncDepth. invokeSuspend records the resumed value and sets the
 * sign bit of label. It then calls syncDepth on the stored request with a null argument and this
 * frame.
 */
package sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepthSyncContinuation extends ContinuationImpl {
    public SyncRequest owner;
    public OrderProcessor processor;
    public Object result;
    public int label;
    public final SyncRequest repository;

    public DepthSyncContinuation(SyncRequest syncRequest, ContinuationImpl continuation) {
        super(continuation);
        this.repository = syncRequest;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncDepth(null, this);
    }
}
