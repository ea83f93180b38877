package app.passcode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.SecurePrefs;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.LoginResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;

/**
 * State for passcode creation. passcodeStateLive and toastStateLive refer to the same objects as
 * passcodeState and toastState. The passcode starts empty, so the confirm compare never meets
 * null.
 */
public final class PasscodeViewModel extends ViewModel {

    public final SingleLiveEvent<Object> passcodeState;
    public final SingleLiveEvent<Object> passcodeStateLive;
    public final SingleLiveEvent<ToastMsg> toastState;
    public final MutableLiveData<Boolean> passcodeValidLive;
    public final SecurePrefs prefs;
    public final MutableLiveData<Boolean> passcodeMatchLive;
    public final HomeViewModel repository;
    public final SingleLiveEvent<ToastMsg> toastStateLive;
    public LoginResponse loginResponse;
    public String passcode;
    public boolean passcodeValid;
    public boolean passcodeConfirmed;

    /** Results of the biometric prompt that the screen offers after the passcode is saved. */
    public final MutableLiveData<app.biometric.BiometricResult> authResultLive = new MutableLiveData<>();

    public PasscodeViewModel(HomeViewModel repository, SecurePrefs prefs) {
        this.prefs = prefs;
        this.repository = repository;
        this.passcodeState = new SingleLiveEvent<>();
        this.passcodeStateLive = this.passcodeState;
        this.toastState = new SingleLiveEvent<>();
        this.toastStateLive = this.toastState;
        this.passcode = "";
        this.passcodeValidLive = new MutableLiveData<>();
        this.passcodeMatchLive = new MutableLiveData<>();
    }

    /**
     * Checks the two entries: the first counts only at four characters, the second must repeat
     * it. The outcome goes to passcodeValidLive and, once the second is complete, to
     * passcodeMatchLive; a mismatch starts the entry over.
     */
    public final void onChangePasscode(String first, String second) {
        passcode = first;
        passcodeValid = first.length() == 4;
        passcodeValidLive.setValue(passcodeValid);
        if (second.length() == 4) {
            passcodeConfirmed = passcodeValid && first.equals(second);
            passcodeMatchLive.setValue(passcodeConfirmed);
            if (!passcodeConfirmed) {
                passcode = "";
                passcodeValid = false;
                passcodeValidLive.setValue(false);
            }
        }
    }

    /** Offers biometric unlock on the creation screen (a dialog whose OK prompts), or completes without it. */
    public final void onTouchId(CreatePasscodeActivity activity) {
        new PasscodeCallback(activity, 1).invoke(BiometricRequired.INSTANCE);
    }
}
