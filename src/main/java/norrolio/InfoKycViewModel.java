/*
 * Holds the KYC form state as LiveData fields, each starting as an empty string, plus finish and
 * error events and a derived country selection. The constructor wires countryOptions to the
 * repository's detected ISO code and country list through CountryLoadedCallback. Each change to
 * either source reruns matchCountry, which publishes the matching Country once both values exist.
 * Field watchers write into the form LiveData and call R. R enables submit only when the six
 * required text fields are non-empty and emailValid is true.
 */
package norrolio;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;

import java.util.Locale;
import java.util.NoSuchElementException;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

public final class InfoKycViewModel extends ViewModel {
    public final ExchangeApiCalls repository;
    public final HomeViewModel countryRepository;

    public final MutableLiveData firstName;
    public final MutableLiveData lastName;
    public final MutableLiveData email;
    public final MutableLiveData phoneNumber;
    public final MutableLiveData country;
    public final MutableLiveData phoneCode;
    public final MutableLiveData city;
    public final MutableLiveData state;

    /**
     * Starts false, so submit stays disabled until R first sees a complete form.
     */
    public final MutableLiveData submitEnabled;

    public final SingleLiveEvent finishEvent;
    public final SingleLiveEvent finishEventView;

    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorEventView;

    public final MutableLiveData pendingCountry;
    public final MediatorLiveData countryOptions;

    /**
     * Written by the email watcher and read by R, so it must be updated before R runs.
     */
    public boolean emailValid;

    public InfoKycViewModel(ExchangeApiCalls repository, HomeViewModel countryRepository) {
        this.repository = repository;
        this.countryRepository = countryRepository;

        this.submitEnabled = new MutableLiveData(false);
        this.finishEvent = new SingleLiveEvent();
        // finishEventView and errorEventView are the same objects as finishEvent and errorEvent,
        // so posting to either reaches the same observers.
        this.finishEventView = finishEvent;
        this.firstName = new MutableLiveData("");
        this.lastName = new MutableLiveData("");
        this.email = new MutableLiveData("");
        this.phoneNumber = new MutableLiveData("");
        this.country = new MutableLiveData("");
        this.phoneCode = new MutableLiveData("");
        this.city = new MutableLiveData("");
        this.state = new MutableLiveData("");
        this.errorEvent = new SingleLiveEvent();
        this.errorEventView = errorEvent;
        this.pendingCountry = new MutableLiveData();
        MediatorLiveData ancestor = new MediatorLiveData();
        MutableLiveData chartState = countryRepository.countryIso;
        // Each source gets a callback whose type matches the payload cast it performs: 0 for the
        // ISO value, 1 for the list.
        ancestor.addSource(chartState, new ObserverWrapper(1, new CountryLoadedCallback(this, ancestor, 0)));
        MutableLiveData watchlistState = countryRepository.countries;
        ancestor.addSource(watchlistState, new ObserverWrapper(1, new CountryLoadedCallback(this, ancestor, 1)));
        // Matches once right away, because a MediatorLiveData only listens to its sources while it
        // has an active observer, and it has none yet.
        matchCountry(this, ancestor);
        this.countryOptions = ancestor;
    }

    // Picks the first country whose ISO code or name matches the detected ISO code.
    public static final void matchCountry(InfoKycViewModel viewModel, MediatorLiveData ancestor) {
        CountryISO countryISO = viewModel.countryRepository.countryIso.getValue();
        if (countryISO == null) {
            return;
        }
        CountryList countryList = viewModel.countryRepository.countries.getValue();
        if (countryList == null) {
            return;
        }
        for (Object o : countryList.getCountries()) {
            Country country = (Country) o;
            String isoCode = country.getIsoCode();
            Locale locale = Locale.ROOT;
            // Compares in lower case under Locale.ROOT, so the device locale cannot change the
            // result. For example, ISO "de" matches a country whose isoCode is "DE".
            if (!isoCode.toLowerCase(locale).equals(countryISO.getIsocode().toLowerCase(locale))
                    && !country.getName().toLowerCase(locale).equals(countryISO.getIsocode().toLowerCase(locale))) {
                continue;
            }
            ancestor.setValue(o);
            return;
        }
        // Leaves the options unset once both are loaded but no entry matches, so no country is
        // selected.
        return;
    }

    public final void R() {
        String str = (String) this.firstName.getValue();
        if (str == null) {
            return;
        }
        String str2 = (String) this.lastName.getValue();
        if (str2 == null) {
            return;
        }
        String str3 = (String) this.email.getValue();
        if (str3 == null) {
            return;
        }
        String str4 = (String) this.country.getValue();
        if (str4 == null) {
            return;
        }
        String str5 = (String) this.city.getValue();
        if (str5 == null) {
            return;
        }
        String str6 = (String) this.state.getValue();
        if (str6 == null) {
            return;
        }
        // Any null field above returns early and leaves submitEnabled unchanged. Here an empty
        // field or an invalid email gives false. For example, all six fields filled with
        // emailValid false still gives false.
        this.submitEnabled.setValue(Boolean.valueOf(str.length() > 0 && str2.length() > 0 && str3.length() > 0 && str4.length() > 0 && str5.length() > 0 && str6.length() > 0 && this.emailValid));
    }
}
