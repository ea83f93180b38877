/*
 * Continuation that re-enters the selector when resumed: invokeSuspend stores the resumed value in
 * result, flags label as a resumption and passes itself back to awaitSelection so the selector can
 * continue from the saved state.
 */
package app.coroutines.select;

import continuation.BaseContinuation;

public final class SelectContinuation extends BaseContinuation {

    // ==================== FIELDS ====================

    public Selector savedSelect;
    public Object result;
    public int label;
    public final Selector select;

    public SelectContinuation(Selector select, BaseContinuation completion) {
        super(completion);
        this.select = select;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // high bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return select.awaitSelection(this);
    }
}
