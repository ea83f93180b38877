/*
 * Runs as a coroutine body over a result value captured at construction, together with the view
 * model whose events it fires. On success it records an update-success event through
 * AnalyticsTracker. On an HttpException failure it turns the HTTP code and JSON error body into a
 * toast on toastMessage. A 400 whose body carries statusCode 415 instead gives a
 * CreateAlertViewModel on pendingVerification, built from the view model's email, selected dial
 * code and phone. create copies the captured fields into a new instance and invoke runs it at
 * once, so every run handles the same result.
 */
package emailphone;

import kotlin.NoWhenBranchMatchedException;

import analytics.AnalyticsTracker;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.livedata.SingleLiveEvent;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * This handles a profile update result, which is either a BaseResponse or a Result.Failure value. Only the
 * latter enters the error handling. The body never suspends.
 */
public final class UpdateProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once at construction; create passes it on unchanged.
     */
    public final Object result;
    public final EmailPhoneViewModel viewModel;

    public UpdateProfileCoroutine(Object obj, EmailPhoneViewModel emailPhoneViewModel, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, continuation);
        this.result = obj;
        this.viewModel = emailPhoneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateProfileCoroutine(this.result, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is bound to the given continuation and its invokeSuspend return value is
        // dropped in favour of Unit; the body has no suspension point, so the work is finished
        // when this returns.
        UpdateProfileCoroutine coroutine = (UpdateProfileCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object select = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the value the coroutine was resumed with is itself a failure.
            ResultKt.throwOnFailure(obj);
            Object obj2 = this.result;
            boolean isFailure = obj2 instanceof kotlin.Result.Failure;
            if (!isFailure) {
                // isFailure is false here, so the ternary always yields obj2; a null result skips
                // the success tracking.
                BaseResponse baseResponse = (BaseResponse) (isFailure ? null : obj2);
                if (baseResponse != null) {
                    Wa.a_2.a.O("updateProfile");
                    baseResponse.toString();
                    AnalyticsTracker.trackUpdateSuccess();
                }
            } else {
                if (!isFailure) {
                    throw new NoWhenBranchMatchedException();
                }
                EmailPhoneViewModel emailPhoneViewModel = this.viewModel;
                Throwable exceptionOrNull = J9.m_2.a(obj2);
                // A failure whose exception is null or is not an HttpException falls through with
                // no toast, event or tracking.
                if (exceptionOrNull != null && exceptionOrNull instanceof HttpException) {
                    HttpException httpException = (HttpException) exceptionOrNull;
                    int code = httpException.code();
                    SingleLiveEvent toastMessage = emailPhoneViewModel.toastMessage;
                    // Codes other than 400 and 429 take the first branch and 429 the second; both
                    // show the body's "message" field, so they behave alike.
                    if (code != 400) {
                        if (code != 429) {
                            Response<?> response = httpException.response();
                            if (response != null) {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    String errorText = errorBody.string();
                                    if (errorText != null) {
                                        // A body that is not JSON or lacks "message" shows the
                                        // HTTP status message instead.
                                        try {
                                            JSONObject jSONObject = new JSONObject(errorText);
                                            toastMessage.setValue(new ToastMsg(jSONObject.getString("message"), ToastType.Error));
                                        } catch (JSONException e) {
                                            toastMessage.setValue(new ToastMsg(httpException.message(), ToastType.Error));
                                        }
                                    }
                                }
                            }
                        } else {
                            Response<?> response = httpException.response();
                            if (response != null) {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    String errorText = errorBody.string();
                                    if (errorText != null) {
                                        try {
                                            JSONObject jSONObject = new JSONObject(errorText);
                                            toastMessage.setValue(new ToastMsg(jSONObject.getString("message"), ToastType.Error));
                                        } catch (JSONException e) {
                                            toastMessage.setValue(new ToastMsg(httpException.message(), ToastType.Error));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Response<?> response = httpException.response();
                        if (response != null) {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                String errorText = errorBody.string();
                                if (errorText != null) {
                                    // A body that is not JSON or lacks "statusCode" or "message"
                                    // shows the HTTP status message instead.
                                    try {
                                        JSONObject jSONObject = new JSONObject(errorText);
                                        // This first getInt only checks that the field exists and
                                        // is an int; a missing or non-numeric statusCode throws
                                        // JSONException into the catch below.
                                        jSONObject.getInt("statusCode");
                                        // status 415 means the entered email or phone still has to be verified
                                        if (jSONObject.getInt("statusCode") == 415) {
                                            Country country;
                                            // String.valueOf turns a missing selected country into
                                            // the text "null", so the country code is never a null
                                            // reference. Example: dial code "+44" stays "+44", and
                                            // no country gives "null".
                                            CreateAlertViewModel request = new CreateAlertViewModel(emailPhoneViewModel.email,
                                                    String.valueOf((country = emailPhoneViewModel.selectedCountry) != null ? country.getDialCode() : null),
                                                    emailPhoneViewModel.phone);
                                            // Only the verification request is raised for this
                                            // response; no toast is set on this path.
                                            emailPhoneViewModel.pendingVerification.setValue(request);
                                        } else {
                                            toastMessage.setValue(new ToastMsg(jSONObject.getString("message"), ToastType.Error));
                                        }
                                    } catch (JSONException e) {
                                        toastMessage.setValue(new ToastMsg(httpException.message(), ToastType.Error));
                                    }
                                }
                            }
                        }
                    }
                    Wa.a_2.a.O("updateProfile");
                    Response<?> response = httpException.response();
                    if (response != null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            errorBody.string();
                        }
                    }
                    // Every HttpException ends here with a failure event, whatever its code,
                    // unless reading the body threw first.
                    AnalyticsTracker.trackUpdateFailure();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from reading the error body or parsing it unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
