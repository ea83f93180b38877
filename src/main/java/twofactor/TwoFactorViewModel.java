package twofactor;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.VerifyUserNameOrEmailOTPRequest;
import app.veldevio.exchange.models.request.Verify2FaRequest;

import coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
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
        this.session = new Session(this);
    }

    /** The 2FA methods the account has verified, as the last unverified result reported them. */
    public final MutableLiveData<VerificationMethods> verificationMethods = new MutableLiveData<>();

    /** The login session: its state turns true once the code is verified and the tokens came back. */
    public final Session session;

    /** The code typed on the 2FA screen (the same value as code). */
    public final String getOtpCode() {
        return code;
    }

    public final void setOtpCode(String otpCode) {
        this.code = otpCode;
    }

    public final void updateVerificationMethods(boolean telegram, boolean email, boolean sms, boolean totp) {
        verificationMethods.setValue(new VerificationMethods(telegram, email, sms, totp));
    }

    public final void resetPhoneLoginState() {
        phoneLoginState.setValue(new PhoneLoginState.Idle());
    }

    /** Asks for a new code for the login session. */
    @SuppressWarnings("unchecked")
    public final void resendOtp(String sessionId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<Object, Object, Object>) (scope, continuation) -> TwoFactorOtpCoroutinesKt.resendOtpCoroutine(this, sessionId, (Continuation) continuation), 3);
    }

    /**
     * Verifies the typed code for the request's session (the request's own code when it has one);
     * the result arrives as loginState (PasscodeVerifiedState) or as an error message.
     */
    @SuppressWarnings("unchecked")
    public final void sendVerificationCodeByUserNameOrEmail(Context context, VerifyUserNameOrEmailOTPRequest request) {
        String otp = request.getCode().isEmpty() ? this.code : request.getCode();
        this.token = request.getToken();
        Verify2FaRequest verify = new Verify2FaRequest(otp, "mobile", Build.DEVICE, deviceInfo.getDeviceToken(), request.getToken());
        phoneLoginState.setValue(new PhoneLoginState.Loading());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<Object, Object, Object>) (scope, continuation) -> {
                    return VerifyTwoFaCoroutineKt.verifyTwoFaCoroutine(this, verify, (Continuation) continuation);
                }, 3);
    }

    /** The flags of the 2FA methods an account has verified. */
    public static final class VerificationMethods {
        public final boolean telegram_verified;
        public final boolean email_verified;
        public final boolean sms_verified;
        public final boolean totp_verified;

        public VerificationMethods(boolean telegram, boolean email, boolean sms, boolean totp) {
            this.telegram_verified = telegram;
            this.email_verified = email;
            this.sms_verified = sms;
            this.totp_verified = totp;
        }
    }

    /** A verify result: whether the code was accepted, with the methods the account offers. */
    public abstract static class LoginVerificationState implements TwoFactorResult {
        public static final class Success<T> extends LoginVerificationState {
            public final boolean verified;
            public final VerificationMethods data;

            public Success(boolean verified, VerificationMethods data) {
                this.verified = verified;
                this.data = data;
            }
        }
    }

    /** The state of a code request: idle, loading, done (with the reply's data) or failed. */
    public abstract static class PhoneLoginState implements TwoFactorResult {
        public static final class Idle extends PhoneLoginState {
        }

        public static final class Loading extends PhoneLoginState {
        }

        public static final class Success<T> extends PhoneLoginState {
            public final T data;

            public Success(T data) {
                this.data = data;
            }
        }

        public static final class Error extends PhoneLoginState {
            public final String message;

            public Error(String message) {
                this.message = message;
            }
        }
    }

    /** The login session of the 2FA step. */
    public static final class Session {
        /** True once a verify reply brought the tokens (loginState became PasscodeVerifiedState) for a saved
         *  session; a login's session is saved on the passcode screen that the verified state opens. */
        public final LiveData<Boolean> state;

        Session(TwoFactorViewModel viewModel) {
            this.state = Transformations.map(viewModel.loginState, result -> result instanceof PasscodeVerifiedState && viewModel.deviceInfo.isLoggedIn());
        }
    }
}
