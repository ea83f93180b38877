/*
 * Resumable frame for OrderProcessor.syncOrders that keeps the source, key, request, snapshot,
 * payload and page index across suspensions. invokeSuspend stores the resumed value and sets the
 * sign bit of label. It then re-enters syncOrders on owner with five null arguments and this
 * frame.
 */
package sync;

import balance.BalanceSource;
import balance.OrderSnapshot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.ImageRequest;
import requests.OrderRequest;

public final class OrderSyncContinuation extends ContinuationImpl {
    public BalanceSource source;
    public ImageRequest accountKey;
    public OrderRequest request;
    public OrderSnapshot snapshot;
    public Object payload;
    public int pageIndex;
    public Object result;
    public int label;
    public final OrderProcessor owner;
    public OrderProcessor stepOne;

    public OrderSyncContinuation(OrderProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncOrders(null, null, null, null, null, this);
    }
}
