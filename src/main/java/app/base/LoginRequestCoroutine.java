/*
 * Coroutine body that applies the result of a recovery request to the view model's streams. It
 * first resets loginState to the initial state and then inspects the stored Result. A successful
 * response with status 200 posts VerificationInfo with the email and formatted phone, plus a
 * success toast. A failed HTTP 400 posts either an error toast or, when the body status is 419,
 * the ready state that makes the screen open the captcha again. Failures with an exception are
 * logged and reported to analytics.
 */
package app.base;

import kotlin.Result.Failure;
import runtime.Results;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import com.google.crypto.tink.shaded.protobuf.V_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.livedata.SingleLiveEvent;

import logging.Logger2;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.support.FailureUnwrapper;

import analytics.AnalyticsTracker;

import util.JsonUtils;

public final class LoginRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel viewModel;
    /**
     * The request's Result: either the BaseResponse itself or a Failure wrapper holding the
     * exception.
     */
    public final Object result;

    public LoginRequestCoroutine(ForgotPasswordViewModel forgotPasswordViewModel, Object obj, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forgotPasswordViewModel;
        this.result = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
        Object obj2 = this.result;
        return new LoginRequestCoroutine(forgotPasswordViewModel, obj2, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and runs its body at once. The body never
     * suspends, so Unit is returned rather than a suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoginRequestCoroutine coroutine = (LoginRequestCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            FailureUnwrapper.unwrapFailure(obj);
            ForgotPasswordViewModel viewModel = this.viewModel;
            // Posting the initial state first hides the loading overlay before any outcome is
            // shown.
            viewModel.loginState.setValue(BaseInitialState.instance);
            Object obj2 = this.result;
            boolean isFailure = obj2 instanceof Failure;
            SingleLiveEvent toastEvents = viewModel.toastEvents;
            SingleLiveEvent loginState = viewModel.loginState;
            Integer boxInt = null;
            if (!isFailure) {
                BaseResponse baseResponse = (BaseResponse) (isFailure ? null : obj2);
                if (baseResponse != null) {
                    Logger2.INSTANCE.log("login");
                    baseResponse.toString();
                    AnalyticsTracker.logSuccess();
                    // Any other status code is logged and reported but produces no event and no
                    // toast.
                    if (baseResponse.getStatusCode() == 200) {
                        String email = viewModel.email;
                        String phone = JsonUtils.formatPhone(viewModel.dialCode, viewModel.phone);
                        loginState.setValue(new VerificationInfo(email, phone));
                        String message = baseResponse.getMessage();
                        ToastType type = ToastType.Success;
                        toastEvents.setValue(new ToastMsg(message, type));
                    }
                }
            } else {
                if (!isFailure) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable exceptionOrNull = Results.exceptionOrNull(obj2);
                if (exceptionOrNull != null) {
                    // Failures that are not HTTP errors skip the body parsing and go straight to
                    // logging and analytics.
                    HttpException httpException = exceptionOrNull instanceof HttpException ? (HttpException) exceptionOrNull : null;
                    if (httpException != null && httpException.code() == 400) {
                        Response response = httpException.response();
                        ResponseBody responseBody;
                        String string;
                        BaseResponse reqFailure;
                        // The error body is parsed from JSON into a BaseResponse. An absent
                        // response or body yields null, which then gives an error toast with an
                        // empty message.
                        if (response != null && (responseBody = response.errorBody()) != null && (string = responseBody.string()) != null) {
                            reqFailure = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, string);
                        } else {
                            reqFailure = null;
                        }
                        if (reqFailure != null) {
                            boxInt = Integer.valueOf(reqFailure.getStatusCode());
                        }
                        // Status 419 asks for another captcha instead of showing an error
                        if (boxInt == null || boxInt.intValue() != 419) {
                            // Example: a body status of 500, or no body at all, posts an error
                            // toast with the body's message or "". A body status of 419 posts
                            // BaseReadyState and no toast.
                            String str;
                            if (reqFailure == null || (str = reqFailure.getMessage()) == null) {
                                str = "";
                            }
                            toastEvents.setValue(new ToastMsg(str, ToastType.Error));
                        } else {
                            loginState.setValue(BaseReadyState.instance);
                        }
                    }
                    Logger2.INSTANCE.log("login");
                    Response response2 = httpException != null ? httpException.response() : null;
                    if (response2 != null) {
                        ResponseBody errorBody = response2.errorBody();
                        if (errorBody != null) {
                            errorBody.string();
                        }
                    }
                    // Runs for every failure that carries an exception, whether or not it was an
                    // HTTP 400.
                    AnalyticsTracker.logFailure();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable leave invokeSuspend unchanged, without being
        // wrapped.
        throw (T) thrown;
    }
}
