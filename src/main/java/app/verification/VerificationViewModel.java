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

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shared state for the verification screens. Each result pair, sendResult with sendResultView and
 * verifyResult with verifyResultView, points to one SingleLiveEvent.
 */
public final class VerificationViewModel extends ViewModel {
    public boolean verified;
    public final ExchangeApiCalls api;
    public String phone;
    public final HomeViewModel prefs;
    public final SingleLiveEvent sendResult;
    public final SingleLiveEvent sendResultView;
    public final long timeoutMillis;
    public CountdownTimer timer;
    public String token;
    public final SingleLiveEvent verifyResult;
    public final SingleLiveEvent verifyResultView;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData success = new MutableLiveData();
    public final MutableLiveData toast = new MutableLiveData();
    public final MutableLiveData errorFlag = new MutableLiveData();
    public final MutableLiveData navigate = new MutableLiveData();
    public String email = "";

    public VerificationViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.api = exchangeApiCalls;
        this.prefs = homeViewModel;
        // 30000 ms is a 30 s countdown. It starts in the constructor, so it runs from view model
        // creation, not from when the screen appears.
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
        CountdownTimer countdownTimer = new CountdownTimer(this, timeout, 2);
        this.timer = countdownTimer;
        countdownTimer.start();
    }

    /**
     * Success returns at once, and non-HTTP failures are ignored. An HTTP error sets errorFlag to
     * true only when its body parses to a non-empty message.
     */
    public static final void handleError(VerificationViewModel viewModel, Object obj, String tag) {
        try {
            BaseResponse baseResponse;
            ResponseBody errorBody;
            ResponseBody errorBody2;
            Response response2;
            Throwable error = Result.exceptionOrNull(obj);
            if (error == null) {
                return;
            }
            if (error instanceof HttpException) {
                response2 = ((HttpException) error).response();
                String str = null;
                if (response2 != null && (errorBody2 = response2.errorBody()) != null) {
                    str = errorBody2.string();
                }
                if (str != null) {
                    baseResponse = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, str);
                } else {
                    baseResponse = null;
                }
                String message = baseResponse == null ? null : baseResponse.getMessage();
                if (message == null) {
                    // A missing body or a null message becomes "", which leaves errorFlag
                    // unchanged.
                    message = "";
                }
                if (message.length() > 0) {
                    // errorFlag is only ever set to true in this class.
                    viewModel.errorFlag.setValue(Boolean.TRUE);
                }
                Logger2.INSTANCE.tag(tag);
                Response response3 = ((HttpException) error).response();
                if (response3 != null && (errorBody = response3.errorBody()) != null) {
                    errorBody.string();
                }
                AnalyticsTracker.track();
            }
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, including the checked IOException that
            // ResponseBody.string can throw.
            throw rethrow(e);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        CountdownTimer countdownTimer = this.timer;
        // Cancelled so the countdown stops ticking once the view model is cleared.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable escapes as is. The return type only exists so
        // callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
