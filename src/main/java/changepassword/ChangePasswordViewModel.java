package changepassword;

import app.api.requests.ExchangeApiCalls;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.A0;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.models.request.ChangePasswordRequest;

import coroutines.B_2;

import ui.SecurePrefs;

public final class ChangePasswordViewModel extends ViewModel {

    public final SecurePrefs sessionManager;
    public final ExchangeApiCalls repository;
    public final HomeViewModel localizationState;
    public final SingleLiveEvent toastMessage;
    public final SingleLiveEvent toastMessageLive;
    public final g0_2 loadingState;
    public final g0_2 termsAccepted;
    public final g0_2 submitEnabled;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent captchaResult;
    public final SingleLiveEvent captchaResultLive;
    public boolean hasInteracted;
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    public final Boolean[] passwordFlags;
    /** Whether the confirmation repeats the new password. */
    public final MutableLiveData<Boolean> passwordsMatch = new MutableLiveData<>();

    public ChangePasswordViewModel(ExchangeApiCalls repository, HomeViewModel localizationState, SecurePrefs sessionManager) {
        this.sessionManager = sessionManager;
        this.repository = repository;
        this.localizationState = localizationState;
        // toastMessage and toastMessageLive are the same object, as are captchaResult and
        // captchaResultLive.
        SingleLiveEvent toastMessage = new SingleLiveEvent();
        this.toastMessage = toastMessage;
        this.toastMessageLive = toastMessage;
        this.loadingState = new g0_2();
        g0_2 termsAccepted = new g0_2();
        // Terms start unaccepted, so submit stays disabled until they change.
        termsAccepted.setValue(Boolean.FALSE);
        this.termsAccepted = termsAccepted;
        this.submitEnabled = new g0_2();
        this.errorMessage = new SingleLiveEvent();
        SingleLiveEvent captchaResult = new SingleLiveEvent();
        this.captchaResult = captchaResult;
        this.captchaResultLive = captchaResult;
        this.oldPassword = "";
        this.newPassword = "";
        this.confirmPassword = "";
        // Six flags, all starting false.
        this.passwordFlags = new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE};
    }

    public final void updateSubmitEnabled() {
        g0_2 enabledData = this.submitEnabled;
        boolean ok = false;
        // Submit is enabled only when the old password is non-empty, the user has interacted and
        // the terms are true. Null terms count as false.
        if (this.oldPassword.length() > 0 && this.hasInteracted) {
            Boolean bool = (Boolean) this.termsAccepted.getValue();
            if (bool != null) ok = bool.booleanValue();
        }
        enabledData.setValue(ok);
    }

    public final void changePassword(Captcha captcha) {
        // Sends the current field values as they are, with the given captcha.
        ChangePasswordRequest request = new ChangePasswordRequest(this.oldPassword, this.newPassword, this.confirmPassword, captcha, null, 16, null);
        B_2.u(A0.k(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> ChangePasswordRequestCoroutineKt.changePasswordRequestCoroutine(this, request, (Continuation) continuation), 3);
    }
}
