/*
 * Holds the login screen's state and starts its login requests. It derives a default country and a
 * phone-signup flag from the country ISO code and country list that the shared HomeViewModel
 * exposes. It checks typed email input and uses that check to enable the login button. It builds
 * email or phone login requests and hands them, with the view model's scope, to B_2.u. Each login
 * method reads the stored email, password, phoneNumber and dialCode at call time, so the screen
 * must set them first. Each method also posts LoginErrorEvent on loginState before it launches.
 */
package login;

import app.api.requests.ExchangeApiCalls;
import app.socket.HomeViewModel;

import android.os.Build;
import android.util.Patterns;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.livedata.SingleLiveEvent;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;
import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.models.request.LoginWithEmailRequest;
import app.veldevio.exchange.models.request.LoginWithPhoneRequest;

import util.JsonUtils;

import coroutines.B_2;

import text.StringUtils;

import norrolio.ObserverWrapper;

import ui.SecurePrefs;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.Locale;

public final class LoginViewModel extends ViewModel {
    public final SecurePrefs deviceInfo;
    public final ExchangeApiCalls authRepository;
    public final HomeViewModel countrySource;
    /**
     * loginState and loginStateLive are given the same SingleLiveEvent in the constructor, so a
     * value set on one is seen through the other. phoneLoginState and phoneLoginStateLive are
     * paired the same way.
     */
    public final SingleLiveEvent<LoginState> loginState;
    public final SingleLiveEvent<LoginState> loginStateLive;
    public final SingleLiveEvent<LoginState> phoneLoginState;
    public final SingleLiveEvent<LoginState> phoneLoginStateLive;
    /**
     * Starts false and is recomputed by updateLoginEnabled. isPhoneLoginEnabled starts true.
     */
    public final MutableLiveData<Boolean> isLoginEnabled;
    public final MutableLiveData<Boolean> isPhoneLoginEnabled;
    public final MediatorLiveData<Country> selectedCountry;
    public final MediatorLiveData<Boolean> hasPhoneCountries;
    /**
     * These inputs start as empty strings, so onEmailChanged and the request builders never read
     * null before the user types.
     */
    public String email;
    public String phoneNumber;
    public String dialCode;
    public String password;
    /**
     * Validity flags that updateLoginEnabled combines.
     */
    public boolean isEmailValid;
    public boolean isPhoneValid;
    public boolean isPasswordValid;

    public LoginViewModel(ExchangeApiCalls authRepository, HomeViewModel countrySource, SecurePrefs deviceInfo) {
        this.deviceInfo = deviceInfo;
        this.authRepository = authRepository;
        this.countrySource = countrySource;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.loginState = singleLiveEvent;
        this.loginStateLive = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.phoneLoginState = singleLiveEvent2;
        this.phoneLoginStateLive = singleLiveEvent2;
        this.isLoginEnabled = (new MutableLiveData(false));
        this.isPhoneLoginEnabled = (new MutableLiveData(true));
        // selectedCountry gets one observer on countryIso (kind 0) and one on the country list
        // (kind 1). Both sources come from countrySource.
        MediatorLiveData<Country> selectedCountry = new MediatorLiveData();
        MutableLiveData countryIsoSource = countrySource.countryIso;
        LoginViewModelObserver countryIsoObserver = new LoginViewModelObserver(this, selectedCountry, 0);
        selectedCountry.addSource(countryIsoSource, new ObserverWrapper(8, countryIsoObserver));
        MutableLiveData countryListSource = countrySource.countries;
        LoginViewModelObserver countryListObserver = new LoginViewModelObserver(this, selectedCountry, 1);
        selectedCountry.addSource(countryListSource, new ObserverWrapper(8, countryListObserver));
        // Seeds selectedCountry from whatever values the sources hold now. If either source is
        // still null, it returns early and leaves the value unset.
        selectDefaultCountry(this, selectedCountry);
        this.selectedCountry = (selectedCountry);
        // hasPhoneCountries watches only the country list (kind 2), because
        // updateHasPhoneCountries never reads the ISO code. It is seeded the same way as
        // selectedCountry.
        MediatorLiveData<Boolean> hasPhoneCountries = new MediatorLiveData();
        LoginViewModelObserver phoneCountriesObserver = new LoginViewModelObserver(this, hasPhoneCountries, 2);
        hasPhoneCountries.addSource(countryListSource, new ObserverWrapper(8, phoneCountriesObserver));
        updateHasPhoneCountries(this, hasPhoneCountries);
        this.hasPhoneCountries = (hasPhoneCountries);
        this.email = "";
        this.phoneNumber = "";
        this.dialCode = "";
        this.password = "";
    }

    // Picks the first phone sign-up country, else the one matching the ISO code, else the first one
    public static final void selectDefaultCountry(LoginViewModel viewModel, MediatorLiveData target) {
        // Both the ISO value and the list must be present. If either is null, the target keeps its
        // current value.
        CountryISO countryIso = viewModel.countrySource.countryIso.getValue();
        if (countryIso == null) {
            return;
        }
        CountryList countryList = viewModel.countrySource.countries.getValue();
        if (countryList == null) {
            return;
        }
        Country country = null;
        // First pass: the first country with phone signup wins, whatever the ISO code is.
        for (Country candidate : countryList.getCountries()) {
            if (candidate.getPhoneSignup()) {
                country = candidate;
                break;
            }
        }
        if (country == null) {
            for (Country candidate : countryList.getCountries()) {
                String isoCode = candidate.getIsoCode();
                Locale locale = Locale.ROOT;
                // The ISO code is compared case-insensitively against both the candidate's isoCode
                // and its name. Locale.ROOT keeps the lowercasing independent of the device
                // locale. For example, with ISO "US", no phone-signup country and candidates
                // ("DE", "Germany") and ("us", "United States"), the second is picked.
                if (isoCode.toLowerCase(locale).equals(countryIso.getIsocode().toLowerCase(locale))
                        || candidate.getName().toLowerCase(locale).equals(countryIso.getIsocode().toLowerCase(locale))) {
                    country = candidate;
                    break;
                }
            }
            if (country == null) {
                // An empty country list leaves the target as it is.
                if (countryList.getCountries().isEmpty()) {
                    return;
                }
                // Fallback when nothing matched: with candidates DE and FR and ISO "US", the first
                // entry, DE, is chosen.
                country = countryList.getCountries().get(0);
            }
        }
        target.setValue(country);
    }

    /**
     * Sets target to whether any country allows phone signup. A missing list or a null countries
     * list leaves the target unchanged, and an empty list sets false. For example, DE without
     * phone signup plus US with it gives true.
     */
    public static final void updateHasPhoneCountries(LoginViewModel viewModel, MediatorLiveData target) {
        CountryList countryList = viewModel.countrySource.countries.getValue();
        if (countryList != null) {
            List<Country> countries = countryList.getCountries();
            if (countries != null) {
                boolean anyPhoneSignup = false;
                if (!countries.isEmpty()) {
                    for (Country country : countries) {
                        if (country.getPhoneSignup()) {
                            anyPhoneSignup = true;
                            break;
                        }
                    }
                }

                target.setValue(anyPhoneSignup);
            }
        }
    }

    public final void updateLoginEnabled() {
        // Login is enabled when the password is valid and either the email or the phone is valid.
        // For example, an invalid email, a valid phone and a valid password give true, while a
        // valid email with an invalid password gives false.
        this.isLoginEnabled.setValue((this.isEmailValid || this.isPhoneValid) && this.isPasswordValid);
    }

    public final boolean onEmailChanged(String email) {
        this.email = email;
        // An empty string is marked invalid without running the platform email pattern. The call
        // after it refreshes isLoginEnabled so the button follows each edit.
        this.isEmailValid = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        this.updateLoginEnabled();
        return this.isEmailValid;
    }


    public final void loginWithEmail(Captcha captcha) {
        this.loginState.setValue(LoginErrorEvent.INSTANCE);
        // Builds the request from the stored email and password, "mobile", the device model and
        // the stored device token. It then hands B_2.u the view model scope and a lambda that runs
        // loginWithEmailTask with this request.
        LoginWithEmailRequest loginRequest = new LoginWithEmailRequest(captcha, "mobile", Build.MODEL, this.deviceInfo.getDeviceToken(), this.email, this.password);
        B_2.u(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> LoginWithEmailTaskKt.loginWithEmailTask(this, loginRequest, (Continuation) continuation), 3);
    }

    public final void loginWithPhone(Captcha captcha) {
        this.loginState.setValue(LoginErrorEvent.INSTANCE);
        // The phone value sent is JsonUtils.join of the formatted phoneNumber and dialCode, so
        // both must be set before this call. This request passes Build.DEVICE as its device value.
        LoginWithPhoneRequest loginRequest = new LoginWithPhoneRequest(captcha, "mobile", Build.DEVICE, this.deviceInfo.getDeviceToken(), JsonUtils.join(StringUtils.format(1, this.phoneNumber), this.dialCode), this.password);
        B_2.u(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> LoginWithPhoneTaskKt.loginWithPhoneTask(this, loginRequest, (Continuation) continuation), 3);
    }
}
