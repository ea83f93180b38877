package twofactor;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.SecurePrefs;

/**
 * State for 2FA verification. loginState and loginStateLive share one event object, and so do the
 * two phone names.
 */
public final class TwoFactorViewModel extends ViewModel {
    public boolean isCaptchaRequired;
    public final SecurePrefs deviceInfo;
    public final ExchangeApiCalls authRepository;
    public final HomeViewModel countrySource;
    public final SingleLiveEvent<TwoFactorResult> loginState;
    public final SingleLiveEvent<TwoFactorResult> loginStateLive;
    public final SingleLiveEvent<TwoFactorResult> phoneLoginState;
    public final SingleLiveEvent<TwoFactorResult> phoneLoginStateLive;
    public final MutableLiveData<Boolean> isSubmitEnabled;
    /**
     * Code and token start empty. They are read when a verify or password-change request is built.
     */
    public String code;
    public String token;

    public TwoFactorViewModel(ExchangeApiCalls authRepository, HomeViewModel countrySource, SecurePrefs deviceInfo) {
        this.deviceInfo = deviceInfo;
        this.authRepository = authRepository;
        this.countrySource = countrySource;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.loginState = singleLiveEvent;
        this.loginStateLive = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.phoneLoginState = singleLiveEvent2;
        this.phoneLoginStateLive = singleLiveEvent2;
        new MutableLiveData();
        new MutableLiveData();
        // This holds no value until first set, so readers see null before then.
        this.isSubmitEnabled = (new MutableLiveData());
        this.code = "";
        this.token = "";
    }
}
