/*
 * Holds the change-password form: the three password strings, the six rule flags, and the LiveData
 * the screen observes for toasts, loading, rule status, submit state, errors and captcha results.
 * checkNewPassword writes the rule flags and termsAccepted, and updateSubmitEnabled then reads
 * termsAccepted, so the rule check has to run before the submit state reflects a new password.
 * changePassword copies the passwords into a request and passes a block calling
 * changePasswordRequestCoroutine to B_2.u on the view model's scope.
 */
package changepassword;

import app.api.requests.ExchangeApiCalls;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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
    /**
     * toastMessage and toastMessageLive point to one SingleLiveEvent, as do captchaResult and
     * captchaResultLive, so a value set through either name reaches the observers of both.
     */
    public final SingleLiveEvent toastMessage;
    public final SingleLiveEvent toastMessageLive;
    public final MutableLiveData loadingState;
    public final MutableLiveData termsAccepted;
    public final MutableLiveData submitEnabled;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent captchaResult;
    public final SingleLiveEvent captchaResultLive;
    /**
     * Read by updateSubmitEnabled, which keeps submit disabled while this is false.
     */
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
        SingleLiveEvent toastMessage = new SingleLiveEvent();
        this.toastMessage = toastMessage;
        this.toastMessageLive = toastMessage;
        this.loadingState = new MutableLiveData();
        MutableLiveData termsAccepted = new MutableLiveData();
        // termsAccepted starts as FALSE, so submit stays disabled until checkNewPassword has
        // accepted a password.
        termsAccepted.setValue(Boolean.FALSE);
        this.termsAccepted = termsAccepted;
        this.submitEnabled = new MutableLiveData();
        this.errorMessage = new SingleLiveEvent();
        SingleLiveEvent captchaResult = new SingleLiveEvent();
        this.captchaResult = captchaResult;
        this.captchaResultLive = captchaResult;
        // Empty strings rather than null let the length checks and equals calls run before any
        // input arrives.
        this.oldPassword = "";
        this.newPassword = "";
        this.confirmPassword = "";
        // One entry per rule, in checkNewPassword's order. The array is updated in place and
        // returned, so a caller holding it sees later checks.
        this.passwordFlags = new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE};
    }

    public final void updateSubmitEnabled() {
        MutableLiveData enabledData = this.submitEnabled;
        boolean ok = false;
        // Enabled only with a non-empty old password, hasInteracted set and termsAccepted true; a
        // null termsAccepted counts as false. For example, an old password "abc" with a new one
        // that fails a rule gives false.
        if (this.oldPassword.length() > 0 && this.hasInteracted) {
            Boolean bool = (Boolean) this.termsAccepted.getValue();
            if (bool != null) ok = bool.booleanValue();
        }
        enabledData.setValue(ok);
    }

    /** The password screens' name for updateSubmitEnabled. */
    public final void refreshSubmit() {
        updateSubmitEnabled();
    }

    public final void changePassword(Captcha captcha) {
        // The request copies the passwords as they are at call time, so edits made after this call
        // do not reach it.
        ChangePasswordRequest request = new ChangePasswordRequest(this.oldPassword, this.newPassword, this.confirmPassword, captcha);
        B_2.u(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> ChangePasswordRequestCoroutineKt.changePasswordRequestCoroutine(this, request, (Continuation) continuation), 3);
    }

    /**
     * Checks the new password against the six rules the screen lists (at least 10 characters, an
     * upper-case letter, a lower-case letter, a special character, a digit, no spaces) into
     * passwordFlags, and records in termsAccepted whether all hold and the confirmation matches.
     */
    public final Boolean[] checkNewPassword() {
        String password = this.newPassword;
        boolean upper = false, lower = false, special = false, digit = false, space = false;
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            if (Character.isUpperCase(ch)) upper = true;
            if (Character.isLowerCase(ch)) lower = true;
            if (Character.isDigit(ch)) digit = true;
            if (Character.isWhitespace(ch)) space = true;
            // Any character that is neither a letter, a digit nor whitespace counts as special.
            // The Character checks follow Unicode, so accented letters count as letters.
            if (!Character.isLetterOrDigit(ch) && !Character.isWhitespace(ch)) special = true;
        }
        Boolean[] flags = this.passwordFlags;
        flags[0] = password.length() >= 10;
        flags[1] = upper;
        flags[2] = lower;
        flags[3] = special;
        flags[4] = digit;
        // An empty password also fails the space rule, so "" leaves all six flags false. For
        // example, "Abcdefgh1!" is ten characters with an upper-case letter, lower-case letters, a
        // digit and "!" and no space, so every flag is true.
        flags[5] = password.length() > 0 && !space;
        boolean allMet = true;
        for (Boolean flag : flags) allMet &= flag;
        // termsAccepted also needs an exact, case-sensitive match with confirmPassword, so
        // "Abcdefgh1!" against "abcdefgh1!" stays false.
        this.termsAccepted.setValue(allMet && password.equals(this.confirmPassword));
        return flags;
    }

    /**
     * The captcha screen's result: a solved captcha (RESULT_OK with its "captcha" extra) sends
     * the change; a cancelled one sends nothing.
     */
    public final void validCaptcha(androidx.activity.result.ActivityResult result) {
        android.content.Intent data = result.getData();
        // A non-OK result, missing data or an extra of another type returns without sending
        // anything. Unlike CaptchaResultListener, this path hides no loading indicator.
        if (result.getResultCode() != android.app.Activity.RESULT_OK || data == null) return;
        android.os.Parcelable extra = data.getParcelableExtra("captcha");
        if (!(extra instanceof app.veldevio.exchange.models.CaptchaResponse)) return;
        app.veldevio.exchange.models.CaptchaResponse response = (app.veldevio.exchange.models.CaptchaResponse) extra;
        changePassword(new Captcha(response.getCaptcha().getCaptchaOutput(), "GEETEST",
                response.getCaptcha().getGenTime(), response.getCaptcha().getLotNumber(),
                response.getCaptcha().getCaptchaOutput(), response.getCaptcha().getPassToken()));
    }
}
