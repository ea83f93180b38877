/*
 * Holds the state of the email or phone verification screen: the entered values, their validity
 * flags, the chosen country and the events the screen observes. It finds the detected country by
 * merging HomeViewModel's chartState, a CountryISO, with its country list through a
 * MediatorLiveData. buttonEnabled becomes true once either entry has passed validation. The other
 * classes here write email, phone, the flags and selectedCountry directly, then call
 * updateButtonEnabled.
 */
package emailphone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;

import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;

import app.livedata.SingleLiveEvent;

import app.ui.convert.FunctionObserver;

import app.socket.HomeViewModel;

import java.util.Iterator;
import java.util.Locale;

public final class EmailPhoneViewModel extends ViewModel {
    public boolean isEmailValid;
    public boolean isPhoneValid;
    public final ExchangeApiCalls repository;
    public Country selectedCountry;
    public final SingleLiveEvent pendingVerification = new SingleLiveEvent();
    /**
     * Each Live field points to the same SingleLiveEvent as its source, so setting
     * pendingVerification or toastMessage reaches observers under either name.
     */
    public final SingleLiveEvent pendingVerificationLive = pendingVerification;
    public final SingleLiveEvent toastMessage = new SingleLiveEvent();
    public final SingleLiveEvent toastMessageLive = toastMessage;
    public final HomeViewModel countrySource;
    public final MediatorLiveData countries;
    /**
     * Holds no value until updateButtonEnabled first runs.
     */
    public final MutableLiveData buttonEnabled = new MutableLiveData();
    public String email = "";
    public String phone = "";

    public EmailPhoneViewModel(ExchangeApiCalls repository, HomeViewModel countrySource) {
        this.repository = repository;
        this.countrySource = countrySource;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        MutableLiveData mutableLiveData = countrySource.chartState;
        CountryLoadObserver countryLoadObserver = new CountryLoadObserver(this, mediatorLiveData, 0);
        // The mediator re-runs selectCountryByIso whenever chartState or countries changes.
        // The direct call below covers values already present at construction.
        mediatorLiveData.addSource(mutableLiveData, new FunctionObserver(24, countryLoadObserver));
        MutableLiveData mutableLiveData2 = countrySource.countries;
        CountryLoadObserver countryLoadObserver2 = new CountryLoadObserver(this, mediatorLiveData, 1);
        mediatorLiveData.addSource(mutableLiveData2, new FunctionObserver(24, countryLoadObserver2));
        selectCountryByIso(this, mediatorLiveData);
        countries = mediatorLiveData;
    }

    // Posts the country whose ISO code or name matches the detected ISO code, or null if none does.
    public static final void selectCountryByIso(EmailPhoneViewModel emailPhoneViewModel, MediatorLiveData mediatorLiveData) {
        // chartState must hold a CountryISO and countries a CountryList, otherwise the casts
        // here throw ClassCastException.
        CountryISO countryISO = (CountryISO) emailPhoneViewModel.countrySource.chartState.getValue();
        if (countryISO == null) {
            return;
        }
        CountryList countryList = emailPhoneViewModel.countrySource.countries.getValue();
        if (countryList == null) {
            return;
        }
        // Linear search that keeps the first match. Both sides are lowercased with Locale.ROOT so
        // that locale-specific case rules cannot change the result. Example: ISO code "US" matches
        // a country whose ISO code is "us". A country's name is also compared with the ISO code,
        // so a name equal to that code matches too.
        Iterator it = ((Iterable) countryList.getCountries()).iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            Country country = (Country) next;
            Locale locale = Locale.ROOT;
            if (country.getIsoCode().toLowerCase(locale).equals(countryISO.getIsocode().toLowerCase(locale))
                    || country.getName().toLowerCase(locale).equals(countryISO.getIsocode().toLowerCase(locale))) {
                match = next;
                break;
            }
        }
        // An empty or unmatched list posts null, which observers must tolerate; LiveData.setValue
        // has to be called on the main thread.
        mediatorLiveData.setValue(match);
    }

    public final void updateButtonEnabled() {
        // Either flag alone enables the button: isEmailValid true with isPhoneValid false gives
        // true, and both false gives false.
        this.buttonEnabled.setValue(this.isEmailValid || this.isPhoneValid);
    }
}
