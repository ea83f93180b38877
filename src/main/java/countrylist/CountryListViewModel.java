/*
 * Keeps the searchable country list for the picker: searchQuery holds the query text and
 * filteredCountries holds the countries to show. The mediator has the HomeViewModel's countries
 * and searchQuery as sources, each with a CountryFilterObserver that calls applyFilter.
 * applyFilter reads both current values and publishes a new list, and search is how callers change
 * the text.
 */
package countrylist;

import app.ui.convert.FunctionObserver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.CountryList;

import ga.u_2;

import java.util.ArrayList;
import java.util.List;

import app.socket.HomeViewModel;

public final class CountryListViewModel extends ViewModel {
    public final HomeViewModel countryListSource;
    public final MediatorLiveData<List<Country>> filteredCountries;
    public final MutableLiveData searchQuery;
    /** Error texts for the screen; the list is filtered on the device, so no request can fail here. */
    public final errors.ErrorHandler errorHandler = new errors.ErrorHandler(new MutableLiveData<String>());
    /**
     * When true, applyFilter keeps every name match instead of narrowing to phone-signup
     * countries; changing it alone does not re-run the filter.
     */
    public boolean showAll;

    public CountryListViewModel(HomeViewModel homeViewModel) {
        this.countryListSource = homeViewModel;
        MutableLiveData mutableLiveData = new MutableLiveData();
        // Starting at the empty string rather than null lets applyFilter run before any search,
        // because a null query makes it return without publishing.
        mutableLiveData.setValue("");
        this.searchQuery = mutableLiveData;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(homeViewModel.countries, new FunctionObserver(9, new CountryFilterObserver(this, mediatorLiveData, 0)));
        mediatorLiveData.addSource(mutableLiveData, new FunctionObserver(9, new CountryFilterObserver(this, mediatorLiveData, 1)));
        // Computes a first value now from any countries already loaded, passing the local mediator
        // because filteredCountries is not assigned yet.
        applyFilter(this, mediatorLiveData);
        this.filteredCountries = mediatorLiveData;
    }

    /** Filters the list by [query] (the search field's text). */
    public final void search(String query) {
        this.searchQuery.setValue(query);
    }

    /**
     * Filters the countries by name; countries that allow phone signup are preferred
     * unless {@code showAll} is set or none of the matches allows it.
     */
    public static final void applyFilter(CountryListViewModel countryListViewModel, MediatorLiveData result) {
        // If either input is null, the method returns and the mediator keeps its previous value.
        CountryList countryList = countryListViewModel.countryListSource.countries.getValue();
        if (countryList == null) {
            return;
        }
        String str = (String) countryListViewModel.searchQuery.getValue();
        if (str == null) {
            return;
        }
        List countries = countryList.getCountries();
        boolean showAll = countryListViewModel.showAll;
        ArrayList arrayList = new ArrayList();
        for (Object obj : countries) {
            // A country is kept when u_2.l(name, query, true) returns true.
            if (u_2.l(((Country) obj).getName(), str, true)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((Country) obj2).getPhoneSignup()) {
                arrayList2.add(obj2);
            }
        }
        // Example: if matches A (phone signup) and B (none) give [A], and only B matching gives an
        // empty narrowed list so [B] is published; with showAll set the first case gives [A, B].
        if (showAll || arrayList2.isEmpty()) {
            arrayList2 = arrayList;
        }
        result.setValue(arrayList2);
    }
}
