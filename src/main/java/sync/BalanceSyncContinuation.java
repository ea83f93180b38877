/*
 * Resumable frame for OrderProcessor.syncBalances; its public fields keep the source, key,
 * request, snapshot, payload, cursor and page index across suspensions. invokeSuspend stores the
 * resumed value and sets the sign bit of label. It then calls syncBalances again with null
 * arguments and this frame in their place.
 */
package sync;

import balance.BalanceSource;
import balance.OrderSnapshot;
import cursor.PageCursor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.ImageRequest;
import requests.OrderRequest;

public final class BalanceSyncContinuation extends ContinuationImpl {
    public BalanceSource balanceSource;
    public ImageRequest accountKey;
    public OrderRequest request;
    public OrderSnapshot snapshot;
    public Object payload;
    public PageCursor cursor;
    public int pageIndex;
    public Object result;
    public int label;
    public final OrderProcessor owner;
    public OrderProcessor stepOne;

    public BalanceSyncContinuation(OrderProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return OrderProcessor.syncBalances(this.owner, null, null, null, null, null, null, this);
    }
}
