/*
 * Runs once per finished profile-update request, receiving the request's result as data, and
 * routes it into UpdateProfileViewModel. A success is logged to analytics. An HttpException's JSON
 * error body is decoded into either a verification request on conflictEvent or an error message on
 * toastEvent, and the error is then counted as a failure. The class follows the Kotlin
 * suspend-lambda shape: create binds data and the view model to a fresh continuation, invoke runs
 * that copy to completion, and invokeSuspend holds the logic. Exceptions from body reading or JSON
 * parsing leave invokeSuspend unchanged through sneakyThrow.
 */
package app.updateprofile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import J9.m_2;

import analytics.AnalyticsTracker;
import app.livedata.SingleLiveEvent;
import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles the result of a profile update request: logs a success, or turns an HTTP error
 * into a toast or a verification request.
 */
public final class ProfileUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A kotlin.Result.Failure instance takes the error path. Any other non-null value is cast to BaseResponse,
     * and null does nothing.
     */
    public final Object data;
    public final UpdateProfileViewModel viewModel;
    public ProfileUpdateCoroutine(Object obj, UpdateProfileViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, continuation);
        this.data = obj;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same data and view model.
        return new ProfileUpdateCoroutine(data, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileUpdateCoroutine coroutine = (ProfileUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so a single invokeSuspend call runs it to the end and
        // invoke can return Unit directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Country country;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            FailureUnwrapper.unwrapFailure(obj);
            Object result = this.data;
            boolean z = result instanceof kotlin.Result.Failure;
            String str = null;
            if (!z) {
                // Only non-failure values reach this cast; a non-null value of another type throws
                // ClassCastException.
                BaseResponse baseResponse = (BaseResponse) (z ? null : result);
                if (baseResponse != null) {
                    Wa.a_2.a.O("updateProfile");

                    baseResponse.toString();
                    AnalyticsTracker.onUpdateSuccess();
                }
            } else {
                if (!z) {
                    throw new NoWhenBranchMatchedException();
                }
                UpdateProfileViewModel model = this.viewModel;
                // Only an HttpException gets further handling; any other failure falls through and
                // the method returns Unit with no toast, event or failure count.
                Throwable th = m_2.a(result);

                if (th instanceof HttpException) {

                    HttpException httpException = (HttpException) th;
                    int code = httpException.code();
                    SingleLiveEvent toastEvent = model.toastEvent;
                    // For 400 the body must be JSON with an integer statusCode; a missing field or
                    // a non-JSON body throws JSONException, which is not caught on this path.
                    if (code == 400) {
                        Response response = httpException.response();
                        if (response != null) {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                String string = errorBody.string();
                                if (string != null) {
                                    JSONObject jSONObject = new JSONObject(string);
                                    jSONObject.getInt("statusCode");
                                    // 415: the entered contact data must be verified first
                                    if (jSONObject.getInt("statusCode") == 415) {
                                        // The Verification holds the view model's current email
                                        // and phone plus the selected country's dial code; with no
                                        // selected country, String.valueOf of the null str yields
                                        // the text "null".
                                        Verification verification = new Verification(model.email, String.valueOf((model.selectedCountry == null || (country = model.selectedCountry) == null) ? str : country.getDialCode()), model.phone);
                                        model.conflictEvent.setValue(verification);
                                    } else {
                                        // Any other statusCode in a 400 response shows the body's
                                        // message field as an error toast.
                                        toastEvent.setValue(new ToastMsg(jSONObject.getString("message"), ToastType.Error));
                                    }
                                }
                            }
                        }
                    } else if (code == 429) {
                        Response response2 = httpException.response();
                        if (response2 != null) {
                            ResponseBody errorBody2 = response2.errorBody();
                            if (errorBody2 != null) {
                                String string2 = errorBody2.string();
                                if (string2 != null) {
                                    JSONObject jSONObject2 = new JSONObject(string2);
                                    toastEvent.setValue(new ToastMsg(jSONObject2.getString("message"), ToastType.Error));
                                }
                            }
                        }
                    } else {
                        Response response4 = httpException.response();
                        if (response4 != null) {
                            ResponseBody errorBody4 = response4.errorBody();
                            if (errorBody4 != null) {
                                String string4 = errorBody4.string();
                                if (string4 != null) {
                                    try {
                                        JSONObject jSONObject4 = new JSONObject(string4);
                                        toastEvent.setValue(new ToastMsg(jSONObject4.getString("message"), ToastType.Error));
                                    } catch (JSONException e) {
                                        toastEvent.setValue(new ToastMsg(httpException.getMessage(), ToastType.Error));
                                    }
                                }
                            }
                        }
                    }
                    Wa.a_2.a.O("updateProfile");

                    Response response3 = httpException.response();
                    if (response3 != null) {
                        ResponseBody errorBody3 = response3.errorBody();
                        if (errorBody3 != null) {
                            errorBody3.string();
                        }
                    }
                    // The failure is counted after the toast or event is set, so it is skipped
                    // whenever parsing above threw.
                    AnalyticsTracker.onUpdateFailure();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, JSON) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable pass through without a throws clause or
        // a wrapper.
        throw (T) thrown;
    }
}
