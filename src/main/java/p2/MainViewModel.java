/*
 * Holds MainActivity's view model state: preferences, API calls and shared UI state come in
 * through the constructor. LiveData fields carry toasts, login or passcode requests and the
 * first-load flag to the UI. Helpers answer whether a passcode exists or is required, store
 * incoming notification bundles, and run an action only for a logged-in user.
 */
package p2;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;

import ui.SecurePrefs;

import kotlin.jvm.functions.Function0;

import app.livedata.SingleLiveEvent;

import logging.Logger2;

import app.socket.HomeViewModel;

import analytics.AnalyticsTracker;

public final class MainViewModel extends ViewModel {
    public final SecurePrefs preferences;
    public final ExchangeApiCalls repository;
    public final HomeViewModel uiState;
    public final SingleLiveEvent toastState;
    /** The same toast event, under the name the settings helpers post to. */
    public final SingleLiveEvent toastMessage;
    public final SingleLiveEvent passcodeRequest;
    /**
     * Alias of passcodeRequest; a value posted through either name reaches observers of both.
     */
    public final SingleLiveEvent passcodeRequestEvent;
    /**
     * Starts as TRUE, set in the constructor.
     */
    public final MutableLiveData initialLoading;
    /** Whether the app update check is still due; the update dialog clears it once offered. */
    public final MutableLiveData<Boolean> shouldCheckUpdate = new MutableLiveData<>(Boolean.TRUE);

    public MainViewModel(ExchangeApiCalls repository, HomeViewModel uiState, SecurePrefs preferences) {
        this.preferences = preferences;
        this.repository = repository;
        this.uiState = uiState;
        toastState = new SingleLiveEvent();
        toastMessage = toastState;
        passcodeRequest = new SingleLiveEvent();
        passcodeRequestEvent = passcodeRequest;
        MutableLiveData loading = new MutableLiveData();
        loading.setValue(Boolean.TRUE);
        initialLoading = loading;
    }

    /** Whether the user has set a passcode (one is stored). */
    public final boolean hasPasscode() {
        return preferences.getPasscode() != null;
    }

    public final boolean passcodeRequired() {
        Boolean value = uiState.passcodeRequired.getValue();
        // An unset flag counts as required, so the passcode screen is the default until uiState
        // reports false.
        return value != null ? value.booleanValue() : true;
    }

    public final void handleNotificationBundle(Bundle bundle) {
        // A null bundle is ignored and leaves the current notificationData untouched; a non-null
        // one replaces it and is then logged under the "noti_bundle" tag.
        if (bundle != null) {
            HomeViewModel uiState = this.uiState;
            uiState.notificationData.setValue(bundle);
            Logger2.LogTree.tag("noti_bundle");
            String.valueOf(uiState.notificationData.getValue());
            AnalyticsTracker.logInfo();
        }
    }

    /**
     * The same login gate MainTabAction writes inline: run the action now, or post
     * UnitValue.INSTANCE on passcodeRequest so the UI asks for login.
     */
    public final void runIfLoggedIn(Function0 action) {
        if (preferences.isLoggedIn()) {
            action.invoke();
        } else {
            UnitValue loginRequest = UnitValue.INSTANCE;
            passcodeRequest.setValue(loginRequest);
        }
    }
}
