/*
 * Holds the update-profile form state and works out which country to preselect. Two sources on the
 * shared country data, a detected ISO code and the country list, feed a mediator; a change to
 * either reruns matchCountry, which publishes the first matching Country. ProfileFieldValidator
 * writes the email and phone text and their validity flags, and updateSubmitEnabled turns those
 * flags into the submit LiveData. conflictEvent and toastEvent carry one-off results from
 * ProfileUpdateCoroutine to the screen.
 */
package app.updateprofile;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;

import java.util.Locale;
import java.util.NoSuchElementException;

public final class UpdateProfileViewModel extends ViewModel {

    public final ExchangeApiCalls repository;
    public final SingleLiveEvent conflictEvent;
    public final SingleLiveEvent conflictEventPublic;
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent toastEventPublic;
    public final HomeViewModel countryData;
    public final MediatorLiveData countryMediator;
    public Country selectedCountry;

    public final MutableLiveData submitEnabled;
    public String email;

    public String phone;
    public boolean isEmailValid;
    public boolean isNameValid;

    public UpdateProfileViewModel(ExchangeApiCalls repository, HomeViewModel countryData) {
        this.repository = repository;
        this.countryData = countryData;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.conflictEvent = singleLiveEvent;
        // Each ...Public field refers to the same event object as its counterpart, so a value set
        // on conflictEvent or toastEvent is observed through the public field.
        this.conflictEventPublic = singleLiveEvent;

        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.toastEvent = singleLiveEvent2;
        this.toastEventPublic = singleLiveEvent2;

        MediatorLiveData mediator = new MediatorLiveData();
        CountryMatchObserver isoObserver = new CountryMatchObserver(this, mediator, 0);
        // matchCountry reads chartState as a CountryISO.
        mediator.addSource(countryData.chartState, new app.referral.FunctionObserver(12, isoObserver));

        CountryMatchObserver listObserver = new CountryMatchObserver(this, mediator, 1);
        mediator.addSource(countryData.countries, new app.referral.FunctionObserver(12, listObserver));

        // This runs once now, so values already present in both sources are matched without
        // waiting for an emission.
        matchCountry(this, mediator);

        this.countryMediator = mediator;
        this.submitEnabled = new MutableLiveData();
        this.email = "";
        this.phone = "";
    }

    /** Publishes the first country whose ISO code or name matches the detected ISO code. */
    public static final void matchCountry(UpdateProfileViewModel viewModel, MediatorLiveData mediator) {
        CountryISO value = ((CountryISO) viewModel.countryData.chartState.getValue());
        if (value == null) {
            return;
        }
        CountryList value2 = viewModel.countryData.countries.getValue();
        if (value2 == null) {

            return;
        }
        for (Object next : value2.getCountries()) {
            Country country = (Country) next;
            String lowerCase = country.getIsoCode().toLowerCase(Locale.ROOT);
            // Matching ignores case under Locale.ROOT and also compares the country name with the
            // ISO code: a detected "US" matches isoCode "us".
            if (!lowerCase.equals(value.getIsocode().toLowerCase(Locale.ROOT)) && !country.getName().toLowerCase(Locale.ROOT).equals(value.getIsocode().toLowerCase(Locale.ROOT))) {
                continue;
            }
            // The first match wins, so a later country with the same code is not published.
            mediator.setValue(country);
            return;
        }

        // If both values are present but no country matches, nothing is published, so no country
        // is selected.
        return;
    }

    public final void updateSubmitEnabled() {
        boolean z;
        MutableLiveData mutableLiveData = this.submitEnabled;
        if (this.isEmailValid) {
            z = true;
        } else {
            // Submit is enabled when either flag is true; for example, a valid email with a
            // 3-character phone gives true. Until the first call, submitEnabled holds no value.
            z = this.isNameValid;
        }

        mutableLiveData.setValue(Boolean.valueOf(z));
    }
}
