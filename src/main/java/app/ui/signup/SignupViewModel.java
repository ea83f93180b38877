/*
 * Holds the sign-up form state and checks it as the user types. The email and password checks each
 * set a validity flag, and updateCanSubmit republishes whether the form may be submitted. A
 * captcha result then picks the phone or email path, builds a verification request from the stored
 * fields, and launches it in the view model's coroutine scope. Status and message events each have
 * two field names backed by one SingleLiveEvent. Password rule results are kept in one array that
 * is republished after each change.
 */
package app.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.util.Patterns;
import androidx.activity.result.ActivityResult;
import androidx.core.content.IntentCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.support.UiUtils;
import app.veldevio.exchange.models.CaptchaData;
import app.veldevio.exchange.models.CaptchaResponse;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.models.request.SignupVerificationCodeWithEmailRequest;
import app.veldevio.exchange.models.request.SignupVerificationCodeWithPhoneRequest;

import chars.CharChecks;

import coroutines.CoroutineLauncher;

import java.util.regex.Pattern;

import ui.SecurePrefs;

import text.StringUtils;

import util.JsonUtils;

public final class SignupViewModel extends ViewModel {

    /**
     * Defaults to the individual account type's value and is sent unchanged in both verification
     * requests.
     */
    public String accountType;

    /**
     * Null until a country is set. The verification senders then send an empty ISO code, and
     * LoginSuspendLambda passes a null dial code.
     */
    public Country country;

    /**
     * This is the same object as message, assigned in the constructor; code here posts through
     * this name.
     */
    public final SingleLiveEvent _message;

    public final SingleLiveEvent _status;

    /**
     * Receives the passwordRuleResults array itself on each password change, so later edits to the
     * array show through to observers.
     */
    public final MutableLiveData<Boolean[]> passwordRulesState;

    public final MutableLiveData<Boolean> canSubmit;

    public final SecurePrefs deviceIdProvider;

    public String email;
    public boolean emailValid;

    public String inviteCode;

    public String password;
    public boolean passwordValid;

    /**
     * Six results indexed by rule: 0 is a length of at least 10, 1 an uppercase letter, 2 a
     * lowercase letter, 3 a special character, 4 a digit, and 5 a non-empty password with no
     * disallowed character.
     */
    public final Boolean[] passwordRuleResults;

    public final ExchangeApiCalls repository;

    public String phoneNumber;
    public boolean phoneValid;

    /**
     * LoginSuspendLambda sets loginChecked on this store once a login response arrives.
     */
    public final HomeViewModel sessionStore;
    public boolean termsAccepted;

    public final SingleLiveEvent message;

    public final SingleLiveEvent status;

    public final void updateCanSubmit() {
        // Either contact method suffices. For example, a valid email with an invalid phone, a
        // valid password and accepted terms gives true, while the same inputs without accepted
        // terms give false.
        this.canSubmit.setValue(Boolean.valueOf((this.emailValid || this.phoneValid) && this.passwordValid && this.termsAccepted));
    }

    public final boolean onEmailChanged(String email) {
        this.email = email;
        // The length test short-circuits first, so an empty string is invalid without running the
        // email pattern.
        this.emailValid = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        updateCanSubmit();
        return this.emailValid;
    }

    /** Checks [password] against the rules (posting each rule's result) and tells whether it passes. */
    public final boolean isValid(String password) {
        return onPasswordChanged(password);
    }

    public final boolean onPasswordChanged(String password) {
        boolean hasLowerCase;
        boolean allRulesMet;
        boolean hasUpperCase;
        boolean hasSpecialChar;
        boolean hasDigit;
        boolean noDisallowedChar;
        this.password = password;
        int length = password.length();
        Boolean lengthOk = Boolean.valueOf(length >= 10);
        Boolean[] rules = this.passwordRuleResults;
        rules[0] = lengthOk;
        int upperIndex = 0;
        while (true) {
            if (upperIndex >= password.length()) {
                hasUpperCase = false;
                break;
            }
            if (Character.isUpperCase(password.charAt(upperIndex))) {
                hasUpperCase = true;
                break;
            }
            upperIndex++;
        }
        rules[1] = Boolean.valueOf(hasUpperCase);
        int lowerIndex = 0;
        while (true) {
            if (lowerIndex >= password.length()) {
                hasLowerCase = false;
                break;
            }
            if (Character.isLowerCase(password.charAt(lowerIndex))) {
                hasLowerCase = true;
                break;
            }
            lowerIndex++;
        }
        rules[2] = Boolean.valueOf(hasLowerCase);
        int specialIndex = 0;
        while (true) {
            if (specialIndex >= password.length()) {
                hasSpecialChar = false;
                break;
            }
            char ch = password.charAt(specialIndex);
            // A character counts as special only if it is neither a letter nor a digit and
            // UiUtils.hasSpecialChar accepts it as a one-character string.
            if (!Character.isLetterOrDigit(ch) && UiUtils.hasSpecialChar(String.valueOf(ch))) {
                hasSpecialChar = true;
                break;
            }
            specialIndex++;
        }
        rules[3] = Boolean.valueOf(hasSpecialChar);
        int digitIndex = 0;
        while (true) {
            if (digitIndex >= password.length()) {
                hasDigit = false;
                break;
            }
            if (Character.isDigit(password.charAt(digitIndex))) {
                hasDigit = true;
                break;
            }
            digitIndex++;
        }
        rules[4] = Boolean.valueOf(hasDigit);
        // rule 5: not empty and no disallowed character
        int disallowedIndex = 0;
        while (true) {
            if (disallowedIndex >= password.length()) {
                noDisallowedChar = password.length() > 0;
                break;
            } else if (!CharChecks.isDisallowed(password.charAt(disallowedIndex))) {
                disallowedIndex++;
            } else {
                noDisallowedChar = false;
                break;
            }
        }
        rules[5] = Boolean.valueOf(noDisallowedChar);
        // The rule results are published before the overall check, so observers update even when
        // the password ends up invalid.
        this.passwordRulesState.setValue(this.passwordRuleResults);
        Boolean[] ruleResults = this.passwordRuleResults;
        int ruleCount = ruleResults.length;
        int ruleIndex = 0;
        // valid only if every rule holds and the full pattern matches
        while (true) {
            if (ruleIndex >= ruleCount) {
                // The regex adds limits beyond the six rules. The special character must be one of
                // !@#$%^&*, the password may not start with a dot, and no newline may appear
                // anywhere. For example, ".Abcdefg1!" meets all six rules but fails here. The
                // pattern is compiled anew on each call.
                if (Pattern.compile("(?=^.{10,}$)(?=.*\\d)(?=.*[!@#$%^&*]+)(?![.\\n])(?=.*[A-Z])(?=.*[a-z]).*$", 0).matcher(password).matches()) {
                    allRulesMet = true;
                    break;
                }
                allRulesMet = false;
                break;
            } else {
                if (!ruleResults[ruleIndex].booleanValue()) {
                    allRulesMet = false;
                    break;
                }
                ruleIndex++;
            }
        }
        this.passwordValid = allRulesMet;
        updateCanSubmit();
        return this.passwordValid;
    }

    public final void sendEmailVerificationCode(Captcha captcha) {
        Country country = this.country;
        String isoCode;
        if (country == null || (isoCode = country.getIsoCode()) == null) {
            // A missing country or ISO code sends an empty string as the ISO code rather than
            // null.
            isoCode = "";
        }
        // The fields are read at call time, so the request carries whatever the user last typed;
        // "mobile" is a fixed literal.
        SignupVerificationCodeWithEmailRequest signupVerificationCodeWithEmailRequest = new SignupVerificationCodeWithEmailRequest(captcha, isoCode, "mobile", this.deviceIdProvider.getDeviceToken(), this.email, this.password, this.inviteCode, this.accountType);
        // Launched in the view model's scope, so the work is cancelled when the view model is
        // cleared; the request is passed to SuspendBlock.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, signupVerificationCodeWithEmailRequest, null), 3);
    }

    public final void sendPhoneVerificationCode(Captcha captcha) {
        Country country = this.country;
        String isoCode;
        if (country == null || (isoCode = country.getIsoCode()) == null) {
            isoCode = "";
        }
        String deviceToken = this.deviceIdProvider.getDeviceToken();
        Country selectedCountry = this.country;
        String dialCode;
        String dialPrefix;
        if (selectedCountry != null && (dialCode = selectedCountry.getDialCode()) != null) {
            // The dial code passes through StringUtils.drop(1, ...) before it is joined with the
            // number; a missing country or dial code passes null instead.
            dialPrefix = StringUtils.drop(1, dialCode);
        } else {
            dialPrefix = null;
        }
        SignupVerificationCodeWithPhoneRequest signupVerificationCodeWithPhoneRequest = new SignupVerificationCodeWithPhoneRequest(captcha, isoCode, "mobile", deviceToken, JsonUtils.concat(dialPrefix, this.phoneNumber), this.password, this.inviteCode, this.accountType);
        // This mirrors the email path, except that the request is passed to EventListener.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EventListener(this, signupVerificationCodeWithPhoneRequest, null), 3);
    }

    /**
     * The captcha screen's result: on RESULT_OK its captcha sends the verification code, by phone
     * when a valid phone number was entered, else by email. A cancelled captcha sends nothing.
     */
    public final void onCaptchaResult(ActivityResult result) {
        Intent data = result.getData();
        // A missing intent or a missing "captcha" extra leaves response null, which the check
        // below treats like a cancelled captcha.
        CaptchaResponse response = data == null ? null : IntentCompat.getParcelableExtra(data, "captcha", CaptchaResponse.class);
        if (result.getResultCode() != Activity.RESULT_OK || response == null) {
            return;
        }
        CaptchaData c = response.getCaptcha();
        Captcha captcha = new Captcha(c.getCaptchaOutput(), "GEETEST", c.getGenTime(), c.getLotNumber(), c.getCaptchaOutput(), c.getPassToken());
        if (this.phoneValid) {
            sendPhoneVerificationCode(captcha);
        } else {
            sendEmailVerificationCode(captcha);
        }
    }

    public SignupViewModel(ExchangeApiCalls repository, HomeViewModel sessionStore, SecurePrefs deviceIdProvider) {
        this.deviceIdProvider = deviceIdProvider;
        this.repository = repository;
        this.sessionStore = sessionStore;
        // One SingleLiveEvent backs both _status and status, so values posted on _status reach
        // observers of status.
        SingleLiveEvent statusEvent = new SingleLiveEvent();
        this._status = statusEvent;
        this.status = statusEvent;
        SingleLiveEvent messageEvent = new SingleLiveEvent();
        this._message = messageEvent;
        this.message = messageEvent;
        this.passwordRulesState = new MutableLiveData<>();
        this.canSubmit = new MutableLiveData<>();
        this.email = "";
        this.phoneNumber = "";
        this.password = "";
        this.inviteCode = "";
        this.accountType = AccountType.INDIVIDUAL.getValue();
        // Six entries, one per password rule, and every rule starts unmet.
        this.passwordRuleResults = new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE};
    }
}
