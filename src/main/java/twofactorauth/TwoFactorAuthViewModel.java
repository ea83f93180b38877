/*
 * Holds the state of the two-factor screen: the entered code and secret key, live data for status
 * and for the enable and disable outcomes, and one-shot events for toasts and captcha demands.
 * handleFailure turns a failed Result into UI signals. An HTTP error whose body carries status 419
 * fires the captcha event. Other HTTP errors show the body's message as an error toast and are
 * logged and reported, while results with no error or an error that is not an HttpException
 * produce no signal.
 */
package twofactorauth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import com.google.crypto.tink.shaded.protobuf.V_2;

import analytics.AnalyticsTracker;

import ui.SecurePrefs;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.api.requests.ExchangeApiCalls;

import results.Result;

public final class TwoFactorAuthViewModel extends ViewModel {
    public boolean isVerifying;
    public final SingleLiveEvent captchaRequiredEvent;
    public final SingleLiveEvent captchaRequiredEvents;
    public final SingleLiveEvent<ToastMsg> toastEvent;
    public final SingleLiveEvent<ToastMsg> toastEvents;
    public final ExchangeApiCalls api;
    public final SecurePrefs repository;
    public final HomeViewModel preferences;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData enableResult;
    public final MutableLiveData<Boolean> disableResult;
    public String secretKey;
    public String twoFaCode;

    public TwoFactorAuthViewModel(ExchangeApiCalls sessionStore, HomeViewModel homeViewModel, SecurePrefs securePrefs) {
        this.repository = securePrefs;
        this.api = sessionStore;
        this.preferences = homeViewModel;
        this.captchaRequiredEvent = new SingleLiveEvent();
        // The public read side points at the same SingleLiveEvent object, so observers of
        // captchaRequiredEvents see the values set on captchaRequiredEvent.
        this.captchaRequiredEvents = this.captchaRequiredEvent;
        this.toastEvent = new SingleLiveEvent<>();
        this.toastEvents = this.toastEvent;
        this.statusLiveData = new MutableLiveData();
        new MutableLiveData();
        this.enableResult = new MutableLiveData();
        this.disableResult = new MutableLiveData<>();
        // Both start empty and are read by CaptchaSubmitAction when it builds the enable request.
        this.secretKey = "";
        this.twoFaCode = "";
    }

    public static final void handleFailure(TwoFactorAuthViewModel viewModel, Object result, String tag) {
        try {
            // When no error is present, or it is not an HttpException, the method returns without
            // any signal.
            Throwable error = Result.exceptionOrNull(result);
            if (error != null && error instanceof HttpException) {
                HttpException httpException = (HttpException) error;
                Response response = httpException.response();
                Integer num = null;
                ResponseBody errorBody;
                String string;
                BaseResponse baseResponse;
                // The error body text is converted into a BaseResponse through V_2.h; a missing
                // response, body or text leaves baseResponse null.
                if (response != null && (errorBody = response.errorBody()) != null && (string = errorBody.string()) != null) {
                    baseResponse = V_2.h(BaseResponse.class, string);
                } else {
                    baseResponse = null;
                }
                // A body without a status leaves num null, which the next test treats like any
                // code other than 419: an unparsable body takes the toast path, while statusCode
                // 419 sets only the captcha event.
                if (baseResponse != null) {
                    num = baseResponse.getStatusCode();
                }
                // Status 419 raises the captcha event instead of a toast
                if (num == null || num.intValue() != 419) {
                    String message;
                    if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                        message = "";
                    }
                    // An empty message shows no toast, but the failure is still logged and
                    // reported.
                    if (message.length() > 0) {
                        viewModel.toastEvent.setValue(new ToastMsg(message, ToastType.Error));
                    }
                    Logger.INSTANCE.tag(tag);
                    Response failedResponse = httpException.response();
                    if (failedResponse != null) {
                        ResponseBody failedBody = failedResponse.errorBody();
                        if (failedBody != null) {
                            failedBody.string();
                        }
                    }
                    AnalyticsTracker.report();
                } else {
                    CaptchaRequiredEvent captchaRequiredEvent = CaptchaRequiredEvent.INSTANCE;
                    viewModel.captchaRequiredEvent.setValue(captchaRequiredEvent);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable raised inside, including a checked IOException from reading the body,
            // leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of ResponseBody.string()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
