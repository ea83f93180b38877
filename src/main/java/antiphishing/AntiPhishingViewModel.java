/*
 * Holds the anti-phishing screen's observable state and checks a candidate code. updateCode runs
 * validateCode, which fills a two-flag array and posts it to validationResults. It then posts the
 * combined verdict to isValid and keeps a copy in codeValid. The status and event streams are only
 * created here and are not posted to in this class.
 */
package antiphishing;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import java.util.regex.Pattern;

import app.socket.HomeViewModel;

import ui.SecurePrefs;

public final class AntiPhishingViewModel extends ViewModel {

    public final HomeViewModel sessionStore;
    public final ExchangeApiCalls repository;
    public final SecurePrefs settingsStore;
    public final SingleLiveEvent mutableStatus;
    public final SingleLiveEvent status;
    public final SingleLiveEvent mutableEvents;
    public final SingleLiveEvent events;
    public final MutableLiveData<Boolean> isValid;
    /** Messages from the requests (ToastMsg), under the screen's two names. */
    public final SingleLiveEvent mutableToast;
    public final SingleLiveEvent errorMessage;
    /**
     * Reused on every validateCode call, so validationResults receives the same array object each
     * time. Index 0 holds the length check and index 1 the character check.
     */
    public final Boolean[] validationFlags = {Boolean.FALSE, Boolean.FALSE};
    public final MutableLiveData<Boolean[]> validationResults;
    public boolean codeValid;

    public AntiPhishingViewModel(ExchangeApiCalls repositoryForApi, HomeViewModel homeVIewModel, SecurePrefs sharedPrefs) {
        this.repository = repositoryForApi;
        this.sessionStore = homeVIewModel;
        this.settingsStore = sharedPrefs;
        // mutableStatus and status are one SingleLiveEvent, and the same holds for mutableEvents
        // and events below.
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.mutableStatus = singleLiveEvent;
        this.status = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.mutableEvents = singleLiveEvent2;
        this.events = singleLiveEvent2;
        this.isValid = new MutableLiveData<>();
        SingleLiveEvent toastEvent = new SingleLiveEvent();
        this.mutableToast = toastEvent;
        this.errorMessage = toastEvent;
        this.validationResults = new MutableLiveData<>();
    }

    /**
     * str must not be null. Example: "ab1!" has length 4, but '!' matches the disallowed class,
     * giving [true, false] and false. "ab 1" gives [true, true] and true.
     */
    public final boolean validateCode(String str) {
        Pattern compile = Pattern.compile("[^a-zA-Z0-9 ]");
        // The check passes only at exactly four characters.
        boolean hasValidLength = str.length() > 0 && str.length() == 4;
        Boolean[] boolArr = this.validationFlags;
        boolArr[0] = Boolean.valueOf(hasValidLength);
        // Letters, digits and spaces are allowed; any other character fails this check.
        boolArr[1] = Boolean.valueOf(!compile.matcher(str).find());
        this.validationResults.setValue(boolArr);
        // The code is valid only when every check passes
        int length = boolArr.length;
        int index = 0;
        boolean allValid = true;
        while (true) {
            if (index >= length) {
                break;
            } else if (!boolArr[index].booleanValue()) {
                allValid = false;
                break;
            } else {
                index++;
            }
        }
        // Set before isValid is posted, so an observer reacting to isValid already finds codeValid
        // up to date.
        this.codeValid = allValid;
        this.isValid.setValue(Boolean.valueOf(allValid));
        return this.codeValid;
    }

    /** The code field changed: its checks (validateCode) are run and posted again. */
    public final void updateCode(String code) {
        validateCode(code);
    }
}
