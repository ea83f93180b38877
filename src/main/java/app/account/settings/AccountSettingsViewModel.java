/*
 * Holds the account settings screen state and turns request failures into messages for the user.
 * Three events are exposed under two names that point at one SingleLiveEvent, so a value set
 * through either name reaches observers of both. handleRequestError takes a Result from a request
 * and reads the server's message out of an HTTP error body. It sends that message either to a
 * toast, after hiding the loading state, or to errorMessage. delete starts account deletion in
 * viewModelScope, so that work is cancelled when the ViewModel is cleared.
 */
package app.account.settings;

import app.api.requests.ExchangeApiCalls;

import results.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import com.google.crypto.tink.shaded.protobuf.V_2;

import okhttp3.ResponseBody;

import app.socket.HomeViewModel;
import app.socket.SocketManager;

import retrofit2.HttpException;
import retrofit2.Response;

import ui.SecurePrefs;

import profile.HideLoadingEvent;

import logging.LogTree;

import analytics.AnalyticsTracker;

import app.livedata.SingleLiveEvent;

public final class AccountSettingsViewModel extends ViewModel {
    
    public final HomeViewModel settingsRepository;
    public final MutableLiveData isEnabled;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent errorMessageSource;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent loadingStateSource;
    public final Boolean[] flags;
    public final SingleLiveEvent eventSignalSource;
    /**
     * Error toasts from handleRequestError go here; unlike the paired events, it has no second
     * name.
     */
    public final SingleLiveEvent messageToast;
    public final MutableLiveData progressVisible;
    public String pendingUsername;
    public boolean isLoading;
    public boolean isRefreshing;
    /** Whether the user ticked the delete-account confirmation. */
    public boolean isConfirmed;
    public final SingleLiveEvent eventSignal;
    public final SecurePrefs preferences;
    public final ExchangeApiCalls userRepository;
    public final SocketManager sessionManager;

    public AccountSettingsViewModel(final ExchangeApiCalls userRepository, final HomeViewModel iSettingsRepository, final SocketManager sessionManager, final SecurePrefs preferences) {
        this.pendingUsername = "";
        // Two slots, both starting false.
        this.flags = new Boolean[] { false, false };
        SingleLiveEvent errorMessage = new SingleLiveEvent();
        this.messageToast = errorMessage;
        SingleLiveEvent error = new SingleLiveEvent();
        this.errorMessage = error;
        this.errorMessageSource = error;
        SingleLiveEvent loadingState = new SingleLiveEvent();
        this.loadingState = loadingState;
        this.loadingStateSource = loadingState;
        SingleLiveEvent eventSignal = new SingleLiveEvent();
        this.eventSignal = eventSignal;
        this.eventSignalSource = eventSignal;
        this.progressVisible = new MutableLiveData();
        // Starts as false rather than unset, so observers receive a value as soon as they attach.
        this.isEnabled = new MutableLiveData(false);
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.settingsRepository = iSettingsRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Does nothing for a successful result or for a failure that is not an HttpException. For an
     * HTTP error, the message comes from the error body parsed into BaseResponse. A missing body,
     * a null parse or a null message all fall back to "", which skips both the toast and
     * errorMessage but still logs logMessage and tracks the error. For example, a body whose
     * message is "Name taken", with showToast true, hides loading and then posts an Error toast
     * with that text.
     */
    public static final void handleRequestError(final AccountSettingsViewModel accountSettingsViewModel, final Object result, final String logMessage, final boolean showToast) {
        try {
            final Throwable exceptionOrNull = Result.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                if (exceptionOrNull instanceof HttpException) {
                    final HttpException ex = (HttpException)exceptionOrNull;
                    final Response<?> response = ex.response();
                    String string = "";
                    String message = null;
                    parseError: {
                        if (response != null) {
                            final ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                final String errorJson = errorBody.string();
                                if (errorJson != null) {
                                    final BaseResponse baseResponse = V_2.h(BaseResponse.class, errorJson);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                    // Leaves the block with whatever message the parse gave; the
                                    // fallback below handles a null.
                                    break parseError;
                                }
                            }
                        }
                        message = null;
                    }
                    if (message == null) {
                        message = string;
                    }
                    if (message.length() > 0) {
                        if (showToast) {
                            // Hides the loading state before the toast; the errorMessage path
                            // leaves the loading state as it is.
                            accountSettingsViewModel.loadingState.setValue(HideLoadingEvent.INSTANCE);
                            accountSettingsViewModel.messageToast.setValue((Object)new ToastMsg(message, ToastType.Error));
                        }
                        else {
                            accountSettingsViewModel.errorMessage.setValue((Object)message);
                        }
                    }
                    LogTree.INSTANCE.logError(logMessage);
                    final Response<?> response2 = ex.response();
                    if (response2 != null) {
                        final ResponseBody errorBody2 = response2.errorBody();
                        if (errorBody2 != null) {
                            errorBody2.string();
                        }
                    }
                    AnalyticsTracker.trackError();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from reading the body, is rethrown
            // unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of ResponseBody.string()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Deletes the account (user/account). The request carries no reason: [feedback], the text the
     * user typed, is not sent. Logout follows a 200 through eventSignal.
     */
    public final void delete(String feedback) {
        // DeleteAccountAction receives only this ViewModel, so it reaches the repositories and
        // events through its fields; the feedback text is not handed to it.
        coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) new DeleteAccountAction(this), 3);
    }
}
