/*
 * Holds the LiveData streams for a verification screen and turns failed API results into error
 * toasts. handleRequestError reads a Result outcome. For an HttpException, it parses the error
 * body as a BaseResponse, posts its message as an Error toast and logs the raw body under the
 * caller's tag. If no message is found, it posts the localized generic error instead. Successes
 * and non-HTTP failures post nothing. Each public event field is the same object as its
 * underscore-prefixed counterpart, so writers and observers share one instance.
 */
package kyc.verification;

import app.api.requests.ExchangeApiCalls;
import logging.Logger2;
import app.socket.HomeViewModel;
import app.livedata.SingleLiveEvent;
import results.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.crypto.tink.shaded.protobuf.V_2;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class VerificationViewModel extends ViewModel {

    public final ExchangeApiCalls repository;

    public final HomeViewModel localization;

    public final SingleLiveEvent _toastEvents;

    public final SingleLiveEvent toastEvents;

    public final SingleLiveEvent _loadingEvents;

    public final SingleLiveEvent loadingEvents;

    public final MutableLiveData _sheetState;

    public final MutableLiveData _navigation;

    public final MutableLiveData navigation;

    public final MutableLiveData _resultState;

    public VerificationViewModel(ExchangeApiCalls repository, HomeViewModel localization) {
        this.repository = repository;
        this.localization = localization;
        this._toastEvents = new SingleLiveEvent();
        this.toastEvents = this._toastEvents;
        this._loadingEvents = new SingleLiveEvent();
        this.loadingEvents = this._loadingEvents;
        // Only _sheetState and _resultState have no public alias set here.
        this._sheetState = new MutableLiveData();
        this._navigation = new MutableLiveData();
        this.navigation = this._navigation;
        this._resultState = new MutableLiveData();
    }

    public static final void handleRequestError(VerificationViewModel viewModel, Object outcome, String logTag) {
        try {
            // exceptionOrNull gives null for a successful outcome, so a success falls through with
            // no toast.
            Throwable error = Result.exceptionOrNull(outcome);
            if (error != null && error instanceof HttpException) {
                HttpException httpError = (HttpException) error;

                Response resp = httpError.response();
                ResponseBody errBody;
                String errStr = null;
                BaseResponse parsed;
                // errStr is set only when both the response and its error body exist. string()
                // consumes the body, so it is read once here and errStr is reused for the log
                // below.
                if (resp != null && (errBody = resp.errorBody()) != null && (errStr = errBody.string()) != null) {
                    parsed = V_2.h(BaseResponse.class, errStr);
                } else {
                    parsed = null;
                }

                String msg;
                // A missing body, a null parse result and a null message all become "", which
                // selects the fallback branch.
                if (parsed == null || (msg = parsed.getMessage()) == null) {
                    msg = "";
                }

                if (msg.length() > 0) {
                    viewModel._toastEvents.setValue(new ToastMsg(msg, ToastType.Error));
                    Logger2.LogTree.tag(logTag);

                    // The response is fetched again only to check that an error body existed; the
                    // text logged is errStr, read earlier.
                    Response resp2 = httpError.response();
                    if (resp2 != null) {
                        ResponseBody body = resp2.errorBody();
                        if (body != null) {
                            Logger2.LogTree.log(errStr);
                        }
                    }
                } else {
                    // If the locale state has no value yet, no toast is posted at all.
                    VeldevioLocalization strings = viewModel.localization.localeState.getValue();
                    if (strings != null) {
                        viewModel._toastEvents.setValue(new ToastMsg(strings.getErrorOccurred(), ToastType.Error));
                    }
                }
            }
        } catch (Throwable thrown) {
            // The original throwable reaches the caller with its real type, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出（errorBody().string() 可能抛出 IOException）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throw always happens and the declared return
        // value is never produced; callers write "throw sneakyThrow(...)" only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
