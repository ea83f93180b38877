/*
 * Keeps countryLiveData pointing at the country that matches the current ISO code held in the
 * shared HomeViewModel. The constructor registers chartState and countries as mediator sources,
 * each through a CountryListObserver, so a change to either reruns selectMatchingCountry. It also
 * runs the match once directly, so a value exists before any source emits.
 */
package app.securitysettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;

import java.util.Iterator;
import java.util.Locale;

import app.socket.HomeViewModel;

import app.ui.convert.FunctionObserver;

import ui.SecurePrefs;

public final class CountryViewModel extends ViewModel {

    public final HomeViewModel countryRepository;
    /** The same HomeViewModel, under the name the security helpers read the user from. */
    public final HomeViewModel sessionStore;
    public final SecurePrefs prefs;
    /**
     * Holds the matched Country, or null when nothing matched.
     */
    public final MediatorLiveData countryLiveData = new MediatorLiveData();
    /** True opens the country list from the security screen. */
    public final SingleLiveEvent countryListEvent;

    // Publishes the first country whose ISO code or name matches the current ISO code, ignoring case.
    public static final void selectMatchingCountry(CountryViewModel countryViewModel, MediatorLiveData mediatorLiveData) {
        CountryISO countryISO = (CountryISO) countryViewModel.countryRepository.chartState.getValue();
        // If either the ISO code or the country list is not yet loaded, nothing is published and
        // the previous value stays.
        if (countryISO == null) {
            return;
        }
        CountryList countryList = countryViewModel.countryRepository.countries.getValue();
        if (countryList == null) {
            return;
        }
        Iterator it = ((Iterable) countryList.getCountries()).iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                Country country = (Country) next;
                // Locale.ROOT keeps lowercasing independent of the device language.
                Locale locale = Locale.ROOT;
                String lowerCase = country.getIsoCode().toLowerCase(locale);
                String isocode = countryISO.getIsocode();
                String lowerCase2 = isocode.toLowerCase(locale);
                if (lowerCase.equals(lowerCase2)) {
                    obj = next;
                    break;
                }
                // The second test compares the country's name, not its ISO code, with the ISO
                // code, so a country whose name equals the code text also matches.
                String lowerCase3 = country.getName().toLowerCase(locale);
                String lowerCase4 = countryISO.getIsocode().toLowerCase(locale);
                if (lowerCase3.equals(lowerCase4)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        // With no match, obj is still null, which clears the selection. With ISO "DE" and a
        // country whose code is "de", that country is published.
        mediatorLiveData.setValue(obj);
    }


    public CountryViewModel( HomeViewModel homeViewModel, SecurePrefs securePrefs) {
        this.prefs = securePrefs;
        this.countryRepository = homeViewModel;
        this.sessionStore = homeViewModel;
        MediatorLiveData mediatorLiveData = this.countryLiveData;
        countryListEvent = new SingleLiveEvent();
        MutableLiveData mutableLiveData = homeViewModel.chartState;
        CountryListObserver countryListObserver = new CountryListObserver(this, mediatorLiveData, 0);
        mediatorLiveData.addSource(mutableLiveData, new FunctionObserver(17, countryListObserver));
        mediatorLiveData.addSource(homeViewModel.countries, new FunctionObserver(17, new CountryListObserver(this, mediatorLiveData, 1)));
        selectMatchingCountry(this, mediatorLiveData);
    }
}
