/*
 * Resumable frame for OrderProcessor.syncTrades. invokeSuspend keeps the resumed value in result
 * and sets the sign bit of label. It then calls syncTrades on repository with a null argument and
 * this frame.
 */
package sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TradeSyncContinuation extends ContinuationImpl {
    public OrderProcessor owner;
    public SyncRequest request;
    public Object result;
    public int label;
    public final OrderProcessor repository;

    public TradeSyncContinuation(OrderProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.repository = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncTrades(null, this);
    }
}
