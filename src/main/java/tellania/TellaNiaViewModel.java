/*
 * Holds the state of the withdrawal verification screen: the entered codes and their validity, the
 * LiveData the activity observes, and a resend countdown. The constructor starts a 30-second
 * CountdownTimer at once and refresh restarts it; submit stores the codes and posts a confirmation
 * prompt, and confirmCode and resendCode launch the requests in the view model's scope.
 * handleError turns an HTTP failure's error body into a toast message.
 */
package tellania;

import analytics.AnalyticsTracker;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.ToastMsg;

import com.google.crypto.tink.shaded.protobuf.V_2;

import app.livedata.SingleLiveEvent;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import results.Result;

import app.socket.HomeViewModel;

import app.ui.convert.CountdownTimer;

public final class TellaNiaViewModel extends ViewModel {
    public final ExchangeApiCalls repository;
    public final HomeViewModel userSession;
    /**
     * 30000 ms, so every resend countdown, first or restarted, runs 30 seconds.
     */
    public final long timeoutMillis;
    /** A confirmation to ask: its title and message. */
    public final SingleLiveEvent<kotlin.Pair<String, String>> mutableStatus;
    public final SingleLiveEvent<kotlin.Pair<String, String>> status;
    public final SingleLiveEvent<String> mutableToast;
    public final SingleLiveEvent<String> toast;
    public final MutableLiveData<Boolean> mutableResendEnabled;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> mutableSubmitEnabled;
    /** Seconds left before the code can be sent again. */
    public final MutableLiveData<Integer> mutableTimer = new MutableLiveData<>();
    /**
     * Starts empty; updateSubmitEnabled counts it only when non-empty.
     */
    public String verificationCode;
    public String emailCode;
    public String twoFactorCode;
    public final MutableLiveData<Boolean> mutableFlag;
    public CountdownTimer resendTimer;
    public boolean emailCodeValid;
    public boolean twoFactorCodeValid;

    public TellaNiaViewModel(ExchangeApiCalls repository, HomeViewModel userSession) {
        this.repository = repository;
        this.userSession = userSession;
        this.timeoutMillis = 30000L;
        // Each mutable field and its public twin refer to the same SingleLiveEvent, so a value set
        // on mutableStatus or mutableToast reaches observers of status or toast.
        SingleLiveEvent<kotlin.Pair<String, String>> shared = new SingleLiveEvent<>();
        this.mutableStatus = shared;
        this.status = shared;
        SingleLiveEvent<String> shared2 = new SingleLiveEvent<>();
        this.mutableToast = shared2;
        this.toast = shared2;
        this.mutableResendEnabled = new MutableLiveData<>();
        this.mutableLoading = new MutableLiveData<>();
        this.mutableSubmitEnabled = new MutableLiveData<>();
        this.verificationCode = "";
        this.emailCode = "";
        this.twoFactorCode = "";
        this.mutableFlag = new MutableLiveData<>();
        this.resendTimer = new CountdownTimer(this, this.timeoutMillis, 5);
        CountDownTimer timer = this.resendTimer;
        // The countdown starts as soon as the view model is created.
        timer.start();
    }

    public final void updateSubmitEnabled() {
        boolean valid = false;
        String code = this.verificationCode;
        // All three are needed: with both codes valid but verificationCode still "", the value
        // posted is false.
        if (this.emailCodeValid && this.twoFactorCodeValid && code.length() > 0) {
            valid = true;
        }
        this.mutableSubmitEnabled.setValue(valid);
    }

    /**
     * Acts only when the result holds an HttpException; a success or any other failure returns
     * without effect. The error body text goes to V_2.h with BaseResponse.class, and a non-empty
     * message is posted to mutableToast; an absent body or message means no toast, yet the label
     * still goes to Logger.INSTANCE.log and AnalyticsTracker.flush still runs.
     */
    public static final void handleError(TellaNiaViewModel viewModel, Object result, String label) {
        try {
            Throwable error = Result.exceptionOrNull(result);
            if (error != null && error instanceof HttpException) {
                HttpException httpError = (HttpException) error;
                Response response = httpError.response();
                ResponseBody errorBody;
                String body;
                BaseResponse base;
                if (response != null && (errorBody = response.errorBody()) != null && (body = errorBody.string()) != null) {
                    base = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, body);
                } else {
                    base = null;
                }
                String msg;
                if (base == null || (msg = base.getMessage()) == null) {
                    msg = "";
                }
                if (msg.length() > 0) {
                    viewModel.mutableToast.setValue(msg);
                }

                Logger.INSTANCE.log(label);
                Response resp = httpError.response();
                if (resp != null) {
                    ResponseBody body2 = resp.errorBody();
                    if (body2 != null) {
                        body2.string();
                    }
                }
                AnalyticsTracker.flush();
            }
        } catch (Throwable thrown) {
            // Any Throwable raised while reading or parsing the body, checked ones such as
            // IOException included, leaves this method unchanged.
            throw rethrow(thrown);
        }
    }

    /** Starts the resend countdown again; resend stays off until it ends. */
    public final void refresh() {
        // The old timer is cancelled before it is replaced, so only one countdown keeps running.
        if (resendTimer != null) resendTimer.cancel();
        mutableResendEnabled.setValue(false);
        resendTimer = new CountdownTimer(this, timeoutMillis, 5);
        resendTimer.start();
    }

    /** Keeps the two codes and asks the user to confirm the withdrawal with them. */
    public final void submit(String emailCode, String twoFactorCode) {
        this.emailCode = emailCode;
        this.twoFactorCode = twoFactorCode;
        app.veldevio.exchange.models.VeldevioLocalization localization = userSession.localeState.getValue();
        // With no localization in the session yet, a fresh default VeldevioLocalization supplies
        // the texts, so the prompt is still posted.
        if (localization == null) localization = new app.veldevio.exchange.models.VeldevioLocalization();
        mutableStatus.setValue(new kotlin.Pair<>(localization.getWithdrawRequest(), localization.getConfirm()));
    }

    /** Sends the confirmation (wallet/confirm-withdraw) with the kept codes. */
    public final void confirmCode() {
        coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> TellaNiaRequestsKt.confirmWithdrawCode(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** Sends the email code again (wallet/resend-withdraw-code). */
    public final void resendCode() {
        coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> TellaNiaRequestsKt.resendWithdrawCode(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            // Cancelling on clear stops the countdown from running on after the view model is
            // gone.
            timer.cancel();
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
