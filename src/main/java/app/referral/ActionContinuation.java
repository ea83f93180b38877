/*
 * Stores how far a suspended collectLoadStates call on an EmptyStateCollector has got. When the
 * call resumes, invokeSuspend saves the delivered result, flags state and calls collectLoadStates
 * again with this object.
 */
package app.referral;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation of the suspending [EmptyStateCollector.collectLoadStates] call.
 */
public final class ActionContinuation extends ContinuationImpl {

    public final EmptyStateCollector target;
    public EmptyStateCollector owner;
    public Object result;
    public int state;

    public ActionContinuation(EmptyStateCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks a resumed call
        this.state |= 0x80000000;
        // Re-enters collectLoadStates with a null first argument and this continuation, and
        // returns whatever that call returns.
        return target.collectLoadStates(null, ActionContinuation.this);
    }
}
