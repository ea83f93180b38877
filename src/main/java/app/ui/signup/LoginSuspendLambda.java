/*
 * Handles the outcome of a login request on behalf of SignupViewModel. It first ends the progress
 * state. A successful response then becomes a verification state (status 201) or a passcode state
 * (status 200), while an HTTP failure becomes an error toast or a NavigateBackEvent and is logged
 * and reported to analytics. The view model and the captured outcome are copied into a fresh
 * instance by create, and invoke runs the body at once. Results reach the UI through the view
 * model's _status and _message events, plus a flag on the session store.
 */
package app.ui.signup;

import analytics.AnalyticsTracker;

import app.livedata.SingleLiveEvent;
import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.LoginResponse;
import app.veldevio.exchange.models.PreCheckResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.gson.JsonElement;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.Logger2;

import login.NavigateBackEvent;
import login.PasscodeState;
import login.ProgressState;
import login.VerificationState;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.Result.Failure;
import results.Result;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import util.JsonUtils;

public final class LoginSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the captured request outcome: either a BaseResponse or a kotlin Result.Failure,
     * which is tested with instanceof below.
     */
    public final Object $result;
    public final SignupViewModel this$0;

    public LoginSuspendLambda(SignupViewModel signupViewModel, Object obj, Continuation continuation) {
        // The arity of 2 matches Function2's two parameters, the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.this$0 = signupViewModel;
        this.$result = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSuspendLambda(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation gets a new instance carrying the same view model and outcome.
        LoginSuspendLambda lambda = (LoginSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored and Unit is returned. The body has no suspension
        // point, so it finishes within this call.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // ResponseBody.string() may throw IOException; it is rethrown unchecked
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            FailureUnwrapper.throwOnFailure(obj);
            SignupViewModel viewModel = this.this$0;
            // Progress ends first. Any path below that sets nothing else, such as an unexpected
            // status code or non-object data, therefore ends there.
            viewModel._status.setValue(ProgressState.INSTANCE);
            Object result = this.$result;
            boolean isFailure = result instanceof Failure;
            SingleLiveEvent status = viewModel._status;
            String missingDialCode = null;
            if (!isFailure) {
                // isFailure is false on this branch, so the ternary always yields result. A result
                // of any other type fails the cast with ClassCastException.
                BaseResponse response = (BaseResponse) (isFailure ? null : result);
                if (response != null) {
                    Logger2.INSTANCE.tag("login");
                    response.toString();
                    AnalyticsTracker.onResponse();
                    // This is set before the status code is read, so it becomes true for 200, 201
                    // and every other code alike.
                    viewModel.sessionStore.loginChecked = true;
                    int statusCode = response.getStatusCode();
                    if (statusCode != 200) {
                        // 201: the pre-check passed and a verification step follows
                        if (statusCode == 201 && ((JsonElement) response.getData()).isJsonObject()) {
                            // The data object's JSON text is handed over together with
                            // PreCheckResponse.class, and the token read from the result becomes
                            // part of the verification state.
                            String token = ((PreCheckResponse) (JSONConvertible) V_2.h(PreCheckResponse.class,
                                    ((JsonElement) response.getData()).getAsJsonObject().toString())).getToken();
                            String email = viewModel.email;
                            Country country = viewModel.country;
                            // With no country selected, null goes to JsonUtils.concat in place of
                            // the dial code. The dial code is passed whole here, whereas
                            // sendPhoneVerificationCode removes its first character first.
                            String phone = JsonUtils.concat(country != null ? country.getDialCode() : missingDialCode,
                                    viewModel.phoneNumber);
                            status.setValue(new VerificationState(token, email, phone));
                        }
                    } else if (((JsonElement) response.getData()).isJsonObject()) {
                        // Only status 200 reaches this branch. The LoginResponse built from the
                        // data object's JSON text is carried by the PasscodeState.
                        LoginResponse loginResponse = (LoginResponse) (JSONConvertible) V_2.h(LoginResponse.class,
                                ((JsonElement) response.getData()).getAsJsonObject().toString());
                        status.setValue(new PasscodeState(loginResponse));
                    }
                }
            } else {
                if (!isFailure) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = Result.exceptionOrNull(result);
                // Only HttpException failures are handled. Any other error, or a null one, posts
                // nothing beyond the progress state set above.
                if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    if (httpException.code() == 400) {
                        Response response = httpException.response();
                        ResponseBody body;
                        String errorJson;
                        BaseResponse errorResponse;
                        // Each link may be missing — no response, no error body, or a null string
                        // — and any of these leaves errorResponse null.
                        if (response != null && (body = response.errorBody()) != null && (errorJson = body.string()) != null) {
                            errorResponse = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, errorJson);
                        } else {
                            errorResponse = null;
                        }
                        Integer errorCode;
                        if (errorResponse != null) {
                            int statusCode = errorResponse.getStatusCode();
                            errorCode = new Integer(statusCode);
                        } else {
                            errorCode = null;
                        }
                        // A 419 status inside the 400 body posts NavigateBackEvent, which opens the captcha.
                        // Anything else, including an unreadable body, shows the body's message,
                        // or "" when there is none.
                        if (errorCode == null || errorCode.intValue() != 419) {
                            String message;
                            if (errorResponse == null || (message = errorResponse.getMessage()) == null) {
                                message = "";
                            }
                            // For example, a 400 whose body has status 422 and message "Bad code"
                            // shows an error toast reading "Bad code".
                            ToastMsg msg = new ToastMsg(message, ToastType.Error);
                            viewModel._message.setValue(msg);
                        } else {
                            status.setValue(NavigateBackEvent.INSTANCE);
                        }
                    }
                    // Runs for every HTTP failure, 400 or not. OkHttp lets a response body be read only
                    // once, so for a 400 the read above has already consumed it.
                    Logger2.INSTANCE.tag("login");
                    Response response = httpException.response();
                    if (response != null) {
                        ResponseBody body = response.errorBody();
                        if (body != null) {
                            body.string();
                        }
                    }
                    // Analytics hears of every HttpException, whatever its code, after the logging
                    // step.
                    AnalyticsTracker.onError();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable, checked or not, propagates
     * without a throws clause at the call site. The declared return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
