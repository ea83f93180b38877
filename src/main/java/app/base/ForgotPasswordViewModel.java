/*
 * Holds the password-recovery state: the entered email, dial code and phone, the event streams the
 * screen observes, and derived country data. One mediator watches the repository's detected-ISO
 * and country-list sources and keeps a default selected country. A second watches the country list
 * and holds a flag telling whether any country allows phone signup. Both are also computed once at
 * construction, and submitCaptcha starts the network step in the view model's scope.
 */
package app.base;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.requests.ExchangeApiCalls;

import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;
import app.veldevio.exchange.models.request.Captcha;

import coroutines.CoroutineLauncher;

import java.util.List;
import java.util.Locale;

import app.livedata.SingleLiveEvent;

import app.socket.HomeViewModel;

public final class ForgotPasswordViewModel extends ViewModel {
    public boolean isVerified;
    public boolean isSubmitting;
    public final ExchangeApiCalls resources;
    public final HomeViewModel repository;
    /**
     * loginEvents is the same object as loginState, and toastMessages the same as toastEvents, so
     * either name reaches the same stream.
     */
    public final SingleLiveEvent loginState;
    public final SingleLiveEvent loginEvents;
    public final SingleLiveEvent toastEvents;
    public final SingleLiveEvent toastMessages;
    public final MutableLiveData navigationEvents;
    public final MediatorLiveData selectedCountry;
    public final MediatorLiveData phoneSignupAvailable;
    public String email;
    public String dialCode;
    public String phone;

    public ForgotPasswordViewModel(ExchangeApiCalls resources, HomeViewModel repository) {
        this.resources = resources;
        this.repository = repository;
        this.loginState = new SingleLiveEvent();
        this.loginEvents = this.loginState;
        this.toastEvents = new SingleLiveEvent();
        this.toastMessages = this.toastEvents;
        this.navigationEvents = new MutableLiveData();
        MediatorLiveData selectedCountry2 = new MediatorLiveData();
        // selectDefaultCountry reads this source as a CountryISO, so it supplies the detected
        // location code.
        MutableLiveData mutableLiveData = repository.chartState;
        CountryObserver countryObserver = new CountryObserver(this, selectedCountry2, 0);
        selectedCountry2.addSource(mutableLiveData, new ObserverFunctionAdapter(1, countryObserver));
        MutableLiveData mutableLiveData2 = repository.countries;
        CountryObserver countryObserver2 = new CountryObserver(this, selectedCountry2, 1);
        selectedCountry2.addSource(mutableLiveData2, new ObserverFunctionAdapter(1, countryObserver2));
        // This direct call gives the mediator a value before any observer is active, since its
        // sources are only watched while it is observed.
        selectDefaultCountry(this, selectedCountry2);
        this.selectedCountry = selectedCountry2;

        MediatorLiveData phoneSignupAvailable2 = new MediatorLiveData();
        CountryObserver countryObserver3 = new CountryObserver(this, phoneSignupAvailable2, 2);
        phoneSignupAvailable2.addSource(mutableLiveData2, new ObserverFunctionAdapter(1, countryObserver3));
        updatePhoneSignupFlag(this, phoneSignupAvailable2);
        this.phoneSignupAvailable = phoneSignupAvailable2;
        this.email = "";
        this.dialCode = "";
        this.phone = "";
    }

    // Prefers a country with phone signup, then the one matching the detected ISO code, then the first one
    public static final void selectDefaultCountry(ForgotPasswordViewModel viewModel, MediatorLiveData mediator) {
        // The detected ISO code and the country list must both be present. If either is missing,
        // the current selection is left unchanged.
        CountryISO local = (CountryISO) viewModel.repository.chartState.getValue();
        if (local == null) {
            return;
        }
        CountryList countryList = viewModel.repository.countries.getValue();
        if (countryList == null) {
            return;
        }
        Country country = null;
        for (Country candidate : countryList.getCountries()) {
            if (candidate.getPhoneSignup()) {
                country = candidate;
                break;
            }
        }
        if (country == null) {
            Locale locale = Locale.ROOT;
            // Example: with no phone-signup country, the countries ("US", United States) and
            // ("DE", Germany) and a detected code "de" select Germany, because the codes compare
            // case-insensitively. A detected value equal to a country's name also matches.
            for (Country candidate : countryList.getCountries()) {
                String isoCode = candidate.getIsoCode();
                if (isoCode.toLowerCase(locale).equals(local.getIsocode().toLowerCase(locale))
                        || candidate.getName().toLowerCase(locale).equals(local.getIsocode().toLowerCase(locale))) {
                    country = candidate;
                    break;
                }
            }
            if (country == null) {
                // An empty country list leaves no country selected.
                if (countryList.getCountries().isEmpty()) {
                    return;
                }
                country = countryList.getCountries().get(0);
            }
        }
        mediator.setValue(country);
    }

    /**
     * Sets true when at least one country allows phone signup and false for an empty list. A
     * missing list leaves the previous value in place.
     */
    public static final void updatePhoneSignupFlag(ForgotPasswordViewModel viewModel, MediatorLiveData mediator) {
        CountryList list = viewModel.repository.countries.getValue();
        if (list != null) {
            List<Country> countries = list.getCountries();
            if (countries != null) {
                boolean any = false;
                for (Country element : countries) {
                    if (element.getPhoneSignup()) {
                        any = true;
                        break;
                    }
                }
                mediator.setValue(Boolean.valueOf(any));
            }
        }
    }

    /**
     * Launches SendCaptchaCoroutine in the view model's own scope. isEmail is true for email
     * recovery and false for phone recovery.
     */
    public final void submitCaptcha(Captcha captcha, boolean isEmail) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SendCaptchaCoroutine(this, captcha, isEmail, null), 3);
    }
}
