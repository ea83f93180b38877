/*
 * Holds the device history screen's state and runs the remove-device request. removeActiveDevice
 * launches the work in the view model's scope. handleRequestError turns an HTTP failure into an
 * error toast and records the error. Results reach the screen through SingleLiveEvent fields for
 * device state and toasts, plus a MutableLiveData for loading.
 */
package app.devicehistory;

import app.api.requests.ExchangeApiCalls;

import J9.m_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import com.google.crypto.tink.shaded.protobuf.V_2;

import coroutines.B_2;

import analytics.AnalyticsTracker;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class DeviceHistoryViewModel extends ViewModel {
    public final ExchangeApiCalls repository;
    public final HomeViewModel dataSource;
    public final SingleLiveEvent deviceState;
    public final SingleLiveEvent deviceStateLive;
    public final MutableLiveData loadingState;
    public final SingleLiveEvent toastState;
    public final SingleLiveEvent toastStateLive;

    public DeviceHistoryViewModel(ExchangeApiCalls sessionStore, HomeViewModel homeViewModel) {
        this.repository = sessionStore;
        this.dataSource = homeViewModel;
        // deviceState and deviceStateLive are one instance, so a value set on one is seen through
        // the other. The toast pair is shared the same way.
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.deviceState = singleLiveEvent;
        this.deviceStateLive = singleLiveEvent;
        this.loadingState = new MutableLiveData();
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.toastState = singleLiveEvent2;
        this.toastStateLive = singleLiveEvent2;
    }

    /**
     * Static so the removal coroutine can pass in the view model it captured.
     */
    public static final void handleRequestError(DeviceHistoryViewModel instance, Object result, String tag) {
        try {
            BaseResponse baseResponse;
            String message;
            Throwable error = m_2.a(result);
            // Only an HttpException leads to the toast and tracking steps. A null or any other
            // throwable leaves the method with no effect.
            if (error != null && (error instanceof HttpException)) {
                HttpException httpException = (HttpException) error;
                Response<?> response = httpException.response();
                ResponseBody errorBody = response != null ? response.errorBody() : null;
                // Reading the body can throw a checked IOException, which the catch below rethrows
                // unchanged.
                String errorText = errorBody != null ? errorBody.string() : null;
                if (errorText != null) {
                    baseResponse = V_2.h(BaseResponse.class, errorText);
                } else {
                    baseResponse = null;
                }
                // A missing body, a null parse result or a null message all become an empty
                // string, and an empty string shows no toast.
                if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                    message = "";
                }
                if (message.length() > 0) {
                    ToastMsg toastMsg = new ToastMsg(message, ToastType.Error);
                    instance.toastState.setValue(toastMsg);
                }
                Wa.a_2.a.O(tag);
                Response<?> response2 = httpException.response();
                ResponseBody errorBody2 = response2 != null ? response2.errorBody() : null;
                if (errorBody2 != null) {
                    errorBody2.string();
                }
                AnalyticsTracker.trackError();
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, checked or not, with no wrapper.
            throw sneakyThrow(throwable);
        }
    }

    public static void removeActiveDevice(DeviceHistoryViewModel instance) {
        // The work is tied to viewModelScope, which is cancelled when this view model is cleared.
        B_2.u(ViewModelKt.getViewModelScope(instance), null, null, new InputContentSource(instance, 100, null), 3);
    }

    // Rethrows checked exceptions from reading the error body without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
