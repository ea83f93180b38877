/*
 * Holds the state of the verification screen: LiveData for code, email, phone, loading and errors,
 * one-shot signals for resend and submit, and a countdown that starts in the constructor and is
 * cancelled in onCleared. Resend and verify run as coroutines on the view model's scope.
 * handleResponseError turns a failed result into a readable message on errorState and logs it. The
 * screen's texts come from the shared app state's localeState once it has a value, with a locally
 * set localization as the fallback.
 */
package app.verification2;

import app.api.requests.ExchangeApiCalls;

import results.Result;

import app.ui.convert.CountdownTimer;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

import ui.SecurePrefs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.veldevio.exchange.models.VeldevioLocalization;
import coroutines.CoroutineLauncher;

import app.veldevio.exchange.models.BaseResponse;

import com.google.crypto.tink.shaded.protobuf.V_2;

import analytics.AnalyticsTracker;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import logging.Logger2;

public final class VerificationViewModel extends ViewModel {
    /**
     * The private and public names hold the same SingleLiveEvent object, and likewise for the
     * submit pair, so an event set through one is seen through the other.
     */
    public final SingleLiveEvent _resendSignal;
    public final SingleLiveEvent<Boolean> _submitSignal;
    public final MutableLiveData codeState;
    public String codeInput = "";
    public String emailInput = "";
    public final MutableLiveData emailState;
    public String errorText = "";
    /** The server's message, or the failure's own message, when a request fails. */
    public final MutableLiveData<String> errorState;
    public final HomeViewModel logger;
    public final MutableLiveData<Boolean> loadingState;
    public CountdownTimer countDownTimer;
    public boolean canResend;
    public final SingleLiveEvent resendSignal;
    public final SingleLiveEvent<Boolean> submitSignal;
    /**
     * Countdown length in milliseconds: 30000 ms is 30 seconds.
     */
    public final long timeoutMillis = 30000;
    public String phoneInput = "";
    public final MutableLiveData phoneState;
    public final SecurePrefs repository;
    public final ExchangeApiCalls service;

    public VerificationViewModel(ExchangeApiCalls sessionStore, HomeViewModel logger, SecurePrefs securePrefs) {
        this.repository = securePrefs;
        this.service = sessionStore;
        this.logger = logger;
        this._resendSignal = new SingleLiveEvent();
        this.resendSignal = this._resendSignal;
        this._submitSignal = new SingleLiveEvent<>();
        this.submitSignal = this._submitSignal;
        this.codeState = new MutableLiveData();
        this.emailState = new MutableLiveData();
        this.loadingState = new MutableLiveData<>();
        this.phoneState = new MutableLiveData();
        this.errorState = new MutableLiveData<>();
        // Started in the constructor, so the countdown runs from the moment the view model exists,
        // before any view observes it.
        this.countDownTimer = new CountdownTimer(this, this.timeoutMillis, 4);
        this.countDownTimer.start();
    }

    /**
     * An HttpException failure shows the server's message; any other failure shows its own
     * message. Every failure is logged and tracked. A success does nothing.
     */
    public static final void handleResponseError(VerificationViewModel verificationViewModel, Object obj, String str) {
        try {
            String string;
            // obj is a Result value. exceptionOrNull returns its failure, or null for a success,
            // in which case neither branch runs.
            Throwable exceptionOrNull = Result.exceptionOrNull(obj);
            BaseResponse baseResponse = null;
            if (exceptionOrNull != null && (exceptionOrNull instanceof HttpException)) {
                HttpException httpException = (HttpException) exceptionOrNull;
                Response<?> response = httpException.response();
                ResponseBody errorBody = response != null ? response.errorBody() : null;
                // When there is no error body, baseResponse stays null and the message stays
                // empty.
                if (errorBody != null && (string = errorBody.string()) != null) {
                    baseResponse = V_2.h(BaseResponse.class, string);
                }
                String message;
                if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                    message = "";
                }
                // An empty message never overwrites errorState. For example, an HTTP error with no
                // body keeps the previous error on screen, but it is still logged and tracked.
                if (message.length() > 0) {
                    verificationViewModel.errorState.setValue(message);
                }
                // str is the caller's log text. It is logged in both failure branches.
                Logger2.LogTree.logError(str);
                Response response2 = httpException.response();
                if (response2 != null) {
                    ResponseBody body = response2.errorBody();
                    if (body != null) {
                        body.string();
                    }
                }
                AnalyticsTracker.trackFailure();
            } else if (exceptionOrNull != null) {
                String failureMessage = exceptionOrNull.getMessage();
                if (failureMessage != null && failureMessage.length() > 0) {
                    verificationViewModel.errorState.setValue(failureMessage);
                }
                Logger2.LogTree.logError(str);
                AnalyticsTracker.trackFailure();
            }
        } catch (Throwable throwable) {
            // Any throwable, including a checked IOException from reading the response body,
            // propagates unchanged without being declared.
            throw sneakyThrow(throwable);
        }
    }

    private VeldevioLocalization localization = new VeldevioLocalization();

    /** The screen's texts: the app state's localization once loaded, else the last one set. */
    public final VeldevioLocalization getLocalization() {
        // Read on every call, so a locale loaded later replaces the fallback without any call to
        // setLocalization.
        VeldevioLocalization loaded = logger.localeState.getValue();
        return loaded != null ? loaded : localization;
    }

    public final void setLocalization(VeldevioLocalization localization) {
        this.localization = localization;
    }

    /** A complete code is kept for the verify request (in errorText); an empty one asks for a new code. */
    public final void onCodeComplete(String code) {
        // A null code throws here, because isEmpty is called on it.
        if (code.isEmpty()) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ResendOtpCoroutineKt.ResendOtpCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
        } else {
            this.errorText = code;
        }
    }

    /** Sends the kept code for checking when [submit] is true. */
    public final void onCodeChanged(boolean submit) {
        if (submit) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> VerifyProfileCoroutineKt.VerifyProfileCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        CountdownTimer countdownTimer = this.countDownTimer;
        // Cancelling stops the countdown from running after the screen's view model is discarded.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Verification data stored for this screen: "verify" once the change was verified elsewhere. */
    public final VerificationPrefs prefs = new VerificationPrefs();

    /** Holds the stored verification value that the profile verification screen watches. */
    public static final class VerificationPrefs {
        /**
         * Holds no value until one is posted.
         */
        public final MutableLiveData<String> data = new MutableLiveData<>();
    }
}
