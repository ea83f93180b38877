/*
 * Runs resendWithdrawCode as a coroutine body. Each launch gets its own instance from create,
 * bound to the view model, and invokeSuspend drives it through its single suspension point. The
 * label field keeps a resumed call from sending the resend request a second time.
 */
package tellania;

import app.support.FailureUnwrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Sends the email code again (resendWithdrawCode in TellaNiaRequests.kt), as a coroutine body the screen's callbacks launch. */
public final class ResendForgotPasswordContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TellaNiaViewModel viewModel;
    /**
     * Starts at 0 and is set to 1 just before the request, so a resume skips it.
     */
    public int label;

    public ResendForgotPasswordContinuation(TellaNiaViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResendForgotPasswordContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendForgotPasswordContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureUnwrapper.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            // When the request suspends, the marker is handed back at once; the body runs again on
            // resume and returns Unit.
            if (TellaNiaRequestsKt.resendWithdrawCode(viewModel, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
