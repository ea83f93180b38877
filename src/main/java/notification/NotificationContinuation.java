/*
 * Holds the suspended state of collectLoadStates on an EmptyStateCollector and re-enters that
 * method when resumed.
 */
package notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.referral.EmptyStateCollector;

public final class NotificationContinuation extends ContinuationImpl {
    public final EmptyStateCollector service;
    public EmptyStateCollector source;
    public Object result;
    public int label;

    public NotificationContinuation(final EmptyStateCollector service, final Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower label bits intact while forcing label negative
        // before the method is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.service.collectLoadStates(null, this);
    }
}
