/*
 * View model used by ForgotPasswordVerificationActivity: it keeps the email, phone and entered
 * code, exposes LiveData and single-shot events, and launches the verify and resend coroutines in
 * its own scope. A CountdownTimer of timeoutMillis starts as soon as the model is built and is
 * cancelled in onCleared. Failed requests go through handleError, which turns an error into an
 * errorFlag message. Texts come from the app-wide localization held by prefs, with a local
 * fallback.
 */
package app.verification;

import app.api.requests.ExchangeApiCalls;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

import app.ui.convert.CountdownTimer;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;

import com.google.crypto.tink.shaded.protobuf.V_2;

import analytics.AnalyticsTracker;

import results.Result;

import logging.Logger2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.VeldevioLocalization;
import coroutines.CoroutineLauncher;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class VerificationViewModel extends ViewModel {
    public boolean verified;
    public final ExchangeApiCalls api;
    public String phone;
    public final HomeViewModel prefs;
    /**
     * sendResult and sendResultView are one SingleLiveEvent under two names, as are verifyResult
     * and verifyResultView, so a post through either name reaches observers of both.
     */
    public final SingleLiveEvent sendResult;
    public final SingleLiveEvent sendResultView;
    /**
     * 30 000 ms, the same value handed to the CountdownTimer in the constructor.
     */
    public final long timeoutMillis;
    public CountdownTimer timer;
    /**
     * Starts empty and is replaced whole by handlePinComplete.
     */
    public String token;
    public final SingleLiveEvent verifyResult;
    public final SingleLiveEvent verifyResultView;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The resend countdown's text ("00:27"), one value a second. */
    public final MutableLiveData<String> timerSeconds = new MutableLiveData<>();
    public final MutableLiveData<Boolean> success = new MutableLiveData<>();
    public final MutableLiveData toast = new MutableLiveData();
    /** The server's message when a request fails. */
    public final MutableLiveData<String> errorFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigate = new MutableLiveData<>();
    /** True once the whole six-digit code is typed; the screen then submits it. */
    public boolean isCodeSending;
    /**
     * Empty means no email: the screen's title then uses the phone wording.
     */
    public String email = "";

    public VerificationViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.api = exchangeApiCalls;
        this.prefs = homeViewModel;
        long timeout = 30000;
        this.timeoutMillis = timeout;
        SingleLiveEvent sendEvent = new SingleLiveEvent();
        this.sendResult = sendEvent;
        this.sendResultView = sendEvent;
        SingleLiveEvent verifyEvent = new SingleLiveEvent();
        this.verifyResult = verifyEvent;
        this.verifyResultView = verifyEvent;
        this.phone = "";
        this.token = "";
        // Started inside the constructor, so the countdown begins as soon as the model exists.
        CountdownTimer countdownTimer = new CountdownTimer(this, timeout, 2);
        this.timer = countdownTimer;
        countdownTimer.start();
    }

    /**
     * Success returns at once. An HTTP error sets errorFlag to its body's message when that parses
     * to a non-empty one; any other failure sets it to the failure's own message, when it has one.
     */
    public static final void handleError(VerificationViewModel viewModel, Object obj, String tag) {
        try {
            BaseResponse baseResponse;
            ResponseBody errorBody;
            ResponseBody errorBody2;
            Response response2;
            // obj is a boxed Kotlin Result; a success carries no exception, so nothing is
            // reported.
            Throwable error = Result.exceptionOrNull(obj);
            if (error == null) {
                return;
            }
            if (error instanceof HttpException) {
                response2 = ((HttpException) error).response();
                String str = null;
                if (response2 != null && (errorBody2 = response2.errorBody()) != null) {
                    // Reading the body consumes it, since an OkHttp body can be read only once.
                    str = errorBody2.string();
                }
                if (str != null) {
                    baseResponse = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, str);
                } else {
                    baseResponse = null;
                }
                String message = baseResponse == null ? null : baseResponse.getMessage();
                // Example: no error body gives str null, then baseResponse null and an empty
                // message, so errorFlag keeps its previous value; only a non-empty message is
                // posted.
                if (message == null) {
                    message = "";
                }
                if (message.length() > 0) {
                    // setValue requires the main thread, so callers must invoke handleError there.
                    viewModel.errorFlag.setValue(message);
                }
                // Both branches tag the logger and call AnalyticsTracker.track, whether or not a
                // message was posted.
                Logger2.INSTANCE.tag(tag);
                Response response3 = ((HttpException) error).response();
                if (response3 != null && (errorBody = response3.errorBody()) != null) {
                    errorBody.string();
                }
                AnalyticsTracker.track();
            } else {
                String failureMessage = error.getMessage();
                if (failureMessage != null && failureMessage.length() > 0) {
                    viewModel.errorFlag.setValue(failureMessage);
                }
                Logger2.INSTANCE.tag(tag);
                AnalyticsTracker.track();
            }
        } catch (Throwable e) {
            // An IOException from errorBody().string(), and any other Throwable, propagates
            // unchanged.
            throw rethrow(e);
        }
    }

    private VeldevioLocalization localization = new VeldevioLocalization();

    /** The screen's texts: the app state's localization once loaded, else the last one set. */
    public final VeldevioLocalization getLocalization() {
        VeldevioLocalization loaded = prefs.localeState.getValue();
        // setLocalization only changes the fallback: once localeState holds a value, that value
        // wins.
        return loaded != null ? loaded : localization;
    }

    public final void setLocalization(VeldevioLocalization localization) {
        this.localization = localization;
    }

    /** Keeps the code the user entered; the verify request sends it. */
    public final void handlePinComplete(String pin) {
        // No length or digit check here; whatever the pin view reports is kept as is.
        this.token = pin;
    }

    /** Sends the code again when [resend] is true. */
    public final void handleSendResult(boolean resend) {
        if (resend) {
            // False is ignored; each true call starts another coroutine.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ResendForgotPasswordCoroutineKt.resendForgotPasswordCode(this, (kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    /** Checks the entered code with the server when [verify] is true. */
    public final void handleVerifyResult(boolean verify) {
        if (verify) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> VerifyForgotPasswordCoroutineKt.verifyForgotPasswordCode(this, (kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // timer is public and not final, so it can be null or replaced; the null check guards
        // cancel, which stops the countdown once the model is cleared.
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
