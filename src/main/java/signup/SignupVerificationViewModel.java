/*
 * Holds the state behind the sign-up code verification screen and the work it starts. The
 * constructor creates the LiveData and single-event streams and starts a 30-second countdown;
 * startTimer restarts it, and onCleared cancels it. handleCode and handlePassCode launch the
 * resend and sign-up coroutines in the view model scope. handleHttpError turns a failed HTTP
 * result into a toast on the code event stream. The screen observes the public streams and pushes
 * entered codes back through the handle methods.
 */
package signup;

import app.api.requests.ExchangeApiCalls;

import app.ui.convert.CountdownTimer;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.VeldevioLocalization;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;

import app.livedata.SingleLiveEvent;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;

import com.google.crypto.tink.shaded.protobuf.V_2;

import app.support.ErrorReporter;

import results.Result;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class SignupVerificationViewModel extends ViewModel {

    public final ExchangeApiCalls repository;

    /** The app state; the screen reads its texts from it. */
    public final HomeViewModel sessionStore;

    /**
     * Length of each countdown, 30000 ms. It is assigned in the constructor before startTimer
     * reads it; calling startTimer earlier would read 0.
     */
    public final long timerDurationMillis;

    public final SingleLiveEvent mutableEvent;

    /**
     * event is the same object as mutableEvent, exposed under a second name, and codeEvent
     * likewise aliases mutableCodeEvent.
     */
    public final SingleLiveEvent event;

    public final SingleLiveEvent mutableCodeEvent;

    public final SingleLiveEvent codeEvent;

    public final MutableLiveData resendAvailable;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<String> errorMessage;

    public final MutableLiveData navigation;

    public final MutableLiveData<kotlin.Pair<String, String>> passcodeResult;

    /**
     * email, phone, code and pastedCode start as empty strings, so they are not null unless a
     * caller assigns null.
     */
    public String email;

    public String phone;

    public String code;

    public String pastedCode;

    /**
     * The running countdown, or null before the first start; startTimer replaces it.
     */
    public CountdownTimer timer;

    public boolean isTimerRunning;
    /** Whether the entered code is complete (six characters). */
    public boolean canResend;

    public SignupVerificationViewModel(ExchangeApiCalls repository, HomeViewModel sessionStore) {
        this.repository = repository;
        this.sessionStore = sessionStore;
        timerDurationMillis = 30000L;
        mutableEvent = new SingleLiveEvent();
        event = mutableEvent;
        mutableCodeEvent = new SingleLiveEvent();
        codeEvent = mutableCodeEvent;
        resendAvailable = new MutableLiveData();
        loading = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        navigation = new MutableLiveData();
        passcodeResult = new MutableLiveData<>();
        email = "";
        phone = "";
        code = "";
        pastedCode = "";
        // Runs last, after every field it touches has been set.
        startTimer();
    }

    // Handles an HTTP failure held in a result: flags a server message, logs and reports it.
    public static final void handleHttpError(SignupVerificationViewModel viewModel, Object result, String logMessage) {
        try {
            // Anything other than an HttpException, including a successful result, is ignored with
            // no log or report.
            Throwable error = Result.exceptionOrNull(result);
            if (error != null && error instanceof HttpException) {
                HttpException httpException = (HttpException) error;
                Response response = httpException.response();
                ResponseBody errorBody;
                String errorJson;
                BaseResponse baseResponse;
                // Reads the error body text and, when present, casts the parsed object to
                // BaseResponse; a missing response or body leaves baseResponse null.
                if (response != null && (errorBody = response.errorBody()) != null && (errorJson = errorBody.string()) != null) {
                    baseResponse = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, errorJson);
                } else {
                    baseResponse = null;
                }
                String message;
                if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                    message = "";
                }
                // Only a non-empty server message is shown (a toast on codeEvent) and sets
                // resendAvailable, and only to true. Nothing here sets it back to false.
                if (message.length() > 0) {
                    viewModel.mutableCodeEvent.setValue(new app.veldevio.exchange.models.ToastMsg(message));
                    viewModel.resendAvailable.setValue(Boolean.TRUE);
                }
                // Logging and reporting happen for every HTTP failure, whether or not a message
                // was shown.
                Logger.INSTANCE.error(logMessage);
                Response errorResponse = httpException.response();
                if (errorResponse != null) {
                    ResponseBody errorResponseBody = errorResponse.errorBody();
                    if (errorResponseBody != null) {
                        errorResponseBody.string();
                    }
                }
                ErrorReporter.report();
            }
        } catch (Throwable thrown) {
            // An exception from reading or parsing the body, such as an IOException, reaches the
            // caller unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    private VeldevioLocalization localization = new VeldevioLocalization();

    /** The screen's texts: the app state's localization once loaded, else the last one set. */
    public final VeldevioLocalization getLocalization() {
        VeldevioLocalization loaded = sessionStore.localeState.getValue();
        return loaded != null ? loaded : localization;
    }

    /**
     * The value set here is returned only while the app state has no localization loaded.
     */
    public final void setLocalization(VeldevioLocalization localization) {
        this.localization = localization;
    }

    /** An entered code is kept for the sign-up request (in phone, which it sends as the code); an empty one asks for a new code. */
    public final void handleCode(String code) {
        // code must be non-null, because isEmpty on null throws NullPointerException.
        if (code.isEmpty()) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ResendSignupCodeCoroutineKt.resendSignupCodeCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
        } else {
            this.phone = code;
        }
    }

    /** Sends the sign-up verification with the kept code when [submit] is true. */
    public final void handlePassCode(boolean submit) {
        if (submit) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SignupCoroutineKt.signupCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    /**
     * Cancels any previous countdown first, so at most one runs at a time, then starts a fresh one
     * of timerDurationMillis.
     */
    public final void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        (timer = new CountdownTimer(this, timerDurationMillis, 3)).start();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
