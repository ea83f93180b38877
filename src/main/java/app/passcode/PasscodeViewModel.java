package app.passcode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.SecurePrefs;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.LoginResponse;

/**
 * State for passcode creation. passcodeStateLive and toastStateLive refer to the same objects as
 * passcodeState and toastState. The passcode starts empty, so the confirm compare never meets
 * null.
 */
public final class PasscodeViewModel extends ViewModel {

    public final SingleLiveEvent passcodeState;
    public final SingleLiveEvent passcodeStateLive;
    public final SingleLiveEvent toastState;
    public final MutableLiveData passcodeValidLive;
    public final SecurePrefs prefs;
    public final MutableLiveData passcodeMatchLive;
    public final HomeViewModel repository;
    public final SingleLiveEvent toastStateLive;
    public LoginResponse loginResponse;
    public String passcode;
    public boolean passcodeValid;
    public boolean passcodeConfirmed;

    public PasscodeViewModel(HomeViewModel repository, SecurePrefs prefs) {
        this.prefs = prefs;
        this.repository = repository;
        this.passcodeState = new SingleLiveEvent();
        this.passcodeStateLive = this.passcodeState;
        this.toastState = new SingleLiveEvent();
        this.toastStateLive = this.toastState;
        this.passcode = "";
        this.passcodeValidLive = new MutableLiveData();
        this.passcodeMatchLive = new MutableLiveData();
    }
}
