/*
 * Holds the reset form state and checks the new password. Email, phone number and token come in
 * through setters; password and repeatPassword come from the input handlers. validatePassword
 * checks six rules and a pattern, publishes the rule flags on ruleStates and records validity and
 * match. ResetPasswordAction reads these fields to build the request.
 */
package resetpassword.ui;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.regex.Pattern;

import app.socket.HomeViewModel;

import app.support.UiUtils;

import chars.CharUtils;

import app.livedata.SingleLiveEvent;

import androidx.lifecycle.LiveData;

import app.veldevio.exchange.models.ToastMsg;

public final class ResetPasswordViewModel extends ViewModel {
    public boolean isPasswordValid;
    public boolean passwordsMatch;
    // Valid password and matching repeat, as the submit check last found them.
    public final MutableLiveData<Boolean> isFormValid = new MutableLiveData<>();
    public final ExchangeApiCalls repository;
    public final HomeViewModel sessionService;

    /**
     * Receives the same ruleResults array on every check, so observers see one array whose entries
     * change in place.
     */
    public final MutableLiveData ruleStates;
    public final MutableLiveData toastState;
    public final SingleLiveEvent mutableEvents;

    /**
     * The same object as mutableEvents, so anything set on mutableEvents reaches observers of
     * getEvents.
     */
    public final SingleLiveEvent events;
    public String email;
    public String password;
    public String phoneNumber;
    public String repeatPassword;
    public String token;

    // One entry per password rule: length, upper case, lower case, special character, digit, no whitespace.
    public final Boolean[] ruleResults;

    public ResetPasswordViewModel(ExchangeApiCalls repository, HomeViewModel sessionService) {
        this.repository = repository;
        this.sessionService = sessionService;
        this.ruleStates = new MutableLiveData();
        this.toastState = new MutableLiveData();
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.mutableEvents = singleLiveEvent;
        this.events = singleLiveEvent;
        // Empty strings rather than null let ResetPasswordAction call email.length() before any
        // setter runs.
        this.email = "";
        this.phoneNumber = "";
        this.token = "";
        this.password = "";
        this.repeatPassword = "";
        Boolean bool = Boolean.FALSE;
        // All six rules start false, so the checklist begins unmet until the first check
        // publishes.
        this.ruleResults = new Boolean[]{bool, bool, bool, bool, bool, bool};
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPhone(String phone) {
        this.phoneNumber = phone;
    }

    @SuppressWarnings("unchecked")
    public final LiveData<ToastMsg> getToastState() {
        // Unchecked because toastState is a raw MutableLiveData; observers must only receive
        // ToastMsg values.
        return (LiveData<ToastMsg>) toastState;
    }

    /** The reset results (ToastMsg), each delivered once to each observer. */
    @SuppressWarnings("unchecked")
    public final LiveData<ToastMsg> getEvents() {
        return (LiveData<ToastMsg>) events;
    }

    /** Checks the stored password again; the rule flags go to ruleStates. */
    public final boolean validatePassword() {
        return validatePassword(false);
    }

    /** Checks the stored password again (the Confirm press with a password of the wrong length). */
    public final boolean validatePassword(boolean showErrors) {
        // Re-runs the String check on the current password, refreshing flags, isPasswordValid and
        // passwordsMatch.
        return validatePassword(this.password);
    }

    public final boolean validatePassword(String password) {
        // The checked text becomes the stored password even when it fails, so a later submit sends
        // what was last typed.
        this.password = password;
        boolean longEnough = password.length() >= 10;
        Boolean[] boolArr = this.ruleResults;
        boolArr[0] = Boolean.valueOf(longEnough);
        int i = 0;
        while (true) {
            if (i >= password.length()) {
                i = -1;
                break;
            } else if (Character.isUpperCase(password.charAt(i))) {
                break;
            } else {
                i++;
            }
        }
        // Each loop is a first-match search ending at -1 when nothing matches; a rule holds when
        // the index is not -1.
        boolArr[1] = Boolean.valueOf(i != -1);
        int i2 = 0;
        while (true) {
            if (i2 >= password.length()) {
                i2 = -1;
                break;
            } else if (Character.isLowerCase(password.charAt(i2))) {
                break;
            } else {
                i2++;
            }
        }
        boolArr[2] = Boolean.valueOf(i2 != -1);
        int i3 = 0;
        while (true) {
            if (i3 >= password.length()) {
                i3 = -1;
                break;
            }
            char charAt = password.charAt(i3);
            if (!Character.isLetterOrDigit(charAt)) {
                // A character counts as special only if it is neither letter nor digit and
                // UiUtils.hasSpecialChar accepts it.
                if (UiUtils.hasSpecialChar(String.valueOf(charAt))) {
                    break;
                }
                i3++;
            } else {
                i3++;
            }
        }
        boolArr[3] = Boolean.valueOf(i3 != -1);
        int i4 = 0;
        while (true) {
            if (i4 >= password.length()) {
                i4 = -1;
                break;
            } else if (Character.isDigit(password.charAt(i4))) {
                break;
            } else {
                i4++;
            }
        }
        boolArr[4] = Boolean.valueOf(i4 != -1);
        int i5 = 0;
        while (true) {
            if (i5 >= password.length()) {
                i5 = -1;
                break;
            }
            if (CharUtils.isWhitespace(password.charAt(i5))) {
                break;
            } else {
                i5++;
            }
        }
        // Requires text as well as no whitespace, so "" fails this rule.
        boolArr[5] = Boolean.valueOf(i5 == -1 && password.length() > 0);
        // setValue on LiveData must run on the main thread, as the text-change callbacks do.
        this.ruleStates.setValue(boolArr);
        int length = boolArr.length;
        boolean valid = true;
        int i6 = 0;
        while (true) {
            if (i6 >= length) {
                // Checked only after all six flags are true, so the pattern can still reject.
                // "Password1~" has no character from !@#$%^&*, so it fails here even if
                // hasSpecialChar accepts '~'. Because the final .* cannot cross a newline, any
                // line break also fails.
                Pattern compile = Pattern.compile("(?=^.{10,}$)(?=.*\\d)(?=.*[!@#$%^&*]+)(?![.\\n])(?=.*[A-Z])(?=.*[a-z]).*$", 0);
                if (!compile.matcher(password).matches()) {
                    valid = false;
                }
                break;
            }
            if (!boolArr[i6].booleanValue()) {
                valid = false;
                break;
            }
            i6++;
        }
        this.isPasswordValid = valid;
        // Compared against the repeat text stored so far, so typing the repeat later does not
        // update this until the next check.
        this.passwordsMatch = password.equals(this.repeatPassword);
        return this.isPasswordValid;
    }
}
