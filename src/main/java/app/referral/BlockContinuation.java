/*
 * Stores how far a suspended ReferralPageSource.load call has got. On resume, invokeSuspend
 * records the delivered result, flags state and calls load again with a null first argument and
 * this continuation.
 */
package app.referral;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending [ReferralPageSource.load] call.
 */
public final class BlockContinuation extends ContinuationImpl {

    public final ReferralPageSource target;
    public ReferralPageSource owner;
    public int label;
    public Object result;
    public int state;

    /**
     * The parent is typed as ContinuationImpl here, whereas ActionContinuation accepts any
     * Continuation.
     */
    public BlockContinuation(ReferralPageSource target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks a resumed call
        this.state |= 0x80000000;
        return target.load(null, this);
    }
}
