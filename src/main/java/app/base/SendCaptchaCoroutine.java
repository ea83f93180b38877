/*
 * Runs the forgot-password captcha send as a coroutine body. invoke builds a fresh instance
 * through create and starts invokeSuspend. On the first resume, invokeSuspend calls sendCaptcha
 * with the held view model, captcha and email flag. If that call suspends, the suspended marker is
 * returned, and the later resume returns Unit without sending again.
 */
package app.base;

import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.request.Captcha;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the forgot-password captcha (sendCaptcha in SendCaptchaCoroutine.kt) from the view model's
 * scope; the result is handed on to LoginRequestCoroutine there.
 */
public final class SendCaptchaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel viewModel;
    public final Captcha captcha;
    public final boolean isEmail;
    public int label;

    public SendCaptchaCoroutine(ForgotPasswordViewModel viewModel, Captcha captcha, boolean isEmail, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.captcha = captcha;
        this.isEmail = isEmail;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendCaptchaCoroutine(viewModel, captcha, isEmail, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendCaptchaCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FailureUnwrapper.unwrapFailure(result);
        if (label == 0) {
            // The label is set before the call so that a resume after suspension finds label 1 and
            // skips straight to Unit instead of sending the captcha twice.
            label = 1;
            Object sent = SendCaptchaCoroutineKt.sendCaptcha(viewModel, captcha, isEmail, this);
            if (sent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sent;
            }
        }
        return Unit.INSTANCE;
    }
}
