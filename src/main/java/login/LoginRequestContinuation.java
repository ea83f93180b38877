/*
 * Coroutine body that turns a finished login request result into view-model state. A Failure
 * holding an HttpException is sorted by HTTP code and, for 400, by the JSON body's statusCode into
 * two-factor, verification, navigate-back or error-toast events. A successful BaseResponse is
 * sorted by its statusCode into a verification state (201) or a passcode state (200) after its
 * data is parsed. The result is fixed at construction, and create copies it into each new
 * instance.
 */
package login;

import kotlin.Result.Failure;
import results.Result;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.AnonymousResponse;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.LoginResponse;
import app.veldevio.exchange.models.PreCheckResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import util.JsonUtils;
import logging.Logger;
import analytics.AnalyticsTracker;
import app.livedata.SingleLiveEvent;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.gson.JsonElement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The request outcome, either a kotlin Result.Failure or a BaseResponse; invokeSuspend tests
     * which one with instanceof.
     */
    public final Object result;
    public final LoginViewModel viewModel;

    public LoginRequestContinuation(Object obj, LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = obj;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginRequestContinuation(this.result, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs its body once with Unit. The body
        // never suspends, so the work is finished when invoke returns.
        LoginRequestContinuation loginRequestContinuation = (LoginRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginRequestContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            FailureUnwrapper.unwrapFailure(obj);
            Object scEvent = this.result;
            boolean z = scEvent instanceof Failure;

            ProgressState loading = ProgressState.INSTANCE;
            LoginViewModel vm = this.viewModel;
            if (z) {
                if (!z) {
                    throw new NoWhenBranchMatchedException();
                }

                // ProgressState is posted before the error is examined, so every failure, HTTP or
                // not, first returns the screen to its idle look; LoginStateObserver reacts to
                // ProgressState by hiding the progress container.
                vm.loginState.setValue(loading);
                Throwable th = Result.exceptionOrNull(scEvent);
                // Only HttpException failures are examined further; any other throwable leaves
                // just the ProgressState.
                if (th != null && (th instanceof HttpException)) {
                    HttpException httpExc = (HttpException) th;
                    if (httpExc.code() == 400) {
                        Response response = httpExc.response();
                        ResponseBody errorBody = response == null ? null : response.errorBody();
                        String string = errorBody == null ? null : errorBody.string();
                        if (string != null) {
                            JSONObject jSONObject = new JSONObject(string);
                            // For a 400 response, the body's statusCode chooses the outcome. 411
                            // reads data.session_id into a TwoFactorState. 415 builds a
                            // VerificationState with an empty token, the stored email and the
                            // combined dial code and phone number. 419 posts NavigateBackEvent,
                            // which LoginStateObserver answers by opening the captcha. Any other
                            // code shows the body's "message" as an error toast. A missing key
                            // makes getInt or getString throw JSONException.
                            switch (jSONObject.getInt("statusCode")) {
                                case 411:
                                    String optString = jSONObject.getJSONObject("data").getString("session_id");
                                    vm.loginState.setValue(
                                            new TwoFactorState(optString));

                                    break;
                                case 415:
                                    vm.loginState.setValue(loading);
                                    SingleLiveEvent liveData = vm.loginState;
                                    liveData.setValue(
                                            new VerificationState("",
                                                    vm.email, JsonUtils.combine(vm.dialCode, vm.phoneNumber)));

                                    break;
                                case 419:
                                    vm.loginState.setValue(NavigateBackEvent.INSTANCE);
                                    break;
                                default:
                                    vm.phoneLoginState.setValue(new ToastMsg(jSONObject.getString("message"), ToastType.Error));
                                    break;
                            }
                        }
                    } else {
                        // For codes other than 400, only the toast path applies; loginState keeps
                        // the ProgressState posted above.
                        Response response2 = httpExc.response();
                        ResponseBody errorBody = response2 == null ? null : response2.errorBody();
                        String string2 = errorBody == null ? null : errorBody.string();
                        // For codes other than 400, only a body that is present is parsed, and its
                        // "message" is shown, or the HTTP status message when the body has none.
                        if (string2 != null) {
                            String message2;
                            try {
                                JSONObject jSONObject2 = new JSONObject(string2);
                                message2 = jSONObject2.getString("message");
                            } catch (JSONException e) {
                                message2 = httpExc.message();
                            }
                            vm.phoneLoginState.setValue(
                                    new ToastMsg(message2, ToastType.Error));
                        }
                    }

                    // Every HttpException, 400 or not, is then tagged "login" and reported through
                    // AnalyticsTracker.onLoginError.
                    Logger.INSTANCE.tag("login");
                    Response response3 = httpExc.response();
                    ResponseBody errorBody2 = response3 == null ? null : response3.errorBody();

                    String string3 = errorBody2 == null ? null : errorBody2.string();

                    AnalyticsTracker.onLoginError();
                }
            } else {
                // A result that is not a Failure is cast to BaseResponse; a null response posts
                // nothing.
                BaseResponse baseResponse = (BaseResponse) (z ? null : scEvent);
                if (baseResponse != null) {
                    Logger.INSTANCE.tag("login");
                    baseResponse.toString();

                    AnalyticsTracker.onLoginResponse();
                    // Success responses split by statusCode: 200 with object data leads to
                    // passcode setup, and 201 with object data leads to verification with the
                    // server token. Any other code, or data that is not a JSON object, posts no
                    // state.
                    int statusCode = baseResponse.getStatusCode();

                    if (statusCode != 200) {
                        if (statusCode == 201 && ((JsonElement) baseResponse.getData()).isJsonObject()) {
                            // The data object is re-serialized to a JSON string and handed with
                            // PreCheckResponse.class to V_2.h, whose result is used as a
                            // PreCheckResponse.
                            JSONConvertible fromJson = (JSONConvertible) V_2.h(
                                    PreCheckResponse.class,
                                    ((JsonElement) baseResponse.getData()).getAsJsonObject().toString()
                            );

                            PreCheckResponse preCheckResponse = (PreCheckResponse) fromJson;
                            vm.loginState.setValue(loading); // set state to loading

                            // Unlike the 415 error path, which passes an empty token, this
                            // VerificationState carries the token from the server's pre-check
                            // response.
                            String str2 = preCheckResponse.getToken();
                            vm.loginState.setValue(
                                    new VerificationState(
                                            str2,
                                            vm.email,
                                            JsonUtils.combine(
                                                    vm.dialCode,
                                                    vm.phoneNumber
                                            )
                                    )
                            );

                        }
                    } else if (((JsonElement) baseResponse.getData()).isJsonObject()) {
                        JSONConvertible fromJson = (JSONConvertible) V_2.h(
                                LoginResponse.class,
                                ((JsonElement) baseResponse.getData()).getAsJsonObject().toString()
                        );

                        LoginResponse loginResponse2 = ((LoginResponse) fromJson);
                        vm.loginState.setValue(loading);

                        // PasscodeState carries the whole LoginResponse; LoginStateObserver passes
                        // it to CreatePasscodeActivity and then finishes the login screen.
                        PasscodeState passcodeState = new PasscodeState(loginResponse2);
                        vm.loginState.setValue(passcodeState);


                        Object valueObj = vm.countrySource.accountState.getValue();
                        AnonymousResponse anonymousResponse = (AnonymousResponse) valueObj;


                        // The new login config is copied into the account state's
                        // AnonymousResponse only when that state already holds a value.
                        if (anonymousResponse != null) {
                            anonymousResponse.setConfig(loginResponse2.getConfig());
                        }

                        // The config's captcha setting is stored on deviceInfo as text made by
                        // String.valueOf.
                        vm.deviceInfo.setCaptchaType(String.valueOf(loginResponse2.getConfig().getCaptcha()));

                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from parsing a 400 body, leaves the
            // coroutine as is, without a toast or state change.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (IO, JSON) from the body without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
