package app.more;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import ui.SecurePrefs;

import p2.UnitValue;

/**
 * toastMessage and toastMessageLive are the same event object, as are loginPrompt and
 * loginPromptLive, so a value set on one is seen through the other.
 */
public final class MoreViewModel extends ViewModel {
    public MoreViewModel(HomeViewModel repository, SecurePrefs session) {
        this.session = session;
        this.repository = repository;
        SingleLiveEvent toastEvent = new SingleLiveEvent();
        toastMessage = toastEvent;
        toastMessageLive = toastEvent;
        SingleLiveEvent loginEvent = new SingleLiveEvent();
        loginPrompt = loginEvent;
        loginPromptLive = loginEvent;
        authEvent = loginEvent;
    }

    public final SecurePrefs session;
    public final HomeViewModel repository;
    public final SingleLiveEvent toastMessage;
    public final SingleLiveEvent toastMessageLive;
    public final SingleLiveEvent loginPrompt;
    public final SingleLiveEvent loginPromptLive;
    /** loginPrompt under the name the click handlers raise it by. */
    public final SingleLiveEvent authEvent;

    /** Whether protected menu destinations ask for the passcode first (the passcode is enabled). */
    public final boolean isPasscodeRequired() {
        return session.isPasscodeEnabled();
    }

    // Falls back to true while the repository has no value yet.
    public final boolean isEnabled() {
        Boolean value = this.repository.enabledState.getValue();
        return value != null ? value.booleanValue() : true;
    }

    /**
     * When the session is logged out, the action is dropped and only the login prompt fires.
     */
    public final void runWhenLoggedIn(Function0<Object> action) {
        if (this.session.isLoggedIn()) {
            action.invoke();
        } else {
            SingleLiveEvent prompt = this.loginPrompt;
            UnitValue value = UnitValue.INSTANCE;
            prompt.setValue(value);
        }

    }

    /** The app state whose result (general data) and error the More screen observes. */
    public final HomeViewModel getRestService() {
        return this.repository;
    }
}
