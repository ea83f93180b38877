/*
 * Holds the currency screen's state and saves a currency chosen by name. save looks the name up in
 * the shared currency list and launches the same SaveCurrencyCoroutine that CurrencyActions uses,
 * in this view model's scope. Two single-use events, each exposed under two names, carry signals
 * to observers.
 */
package app.currency;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Currency;
import app.veldevio.exchange.models.CurrencyList;

import app.livedata.SingleLiveEvent;

import app.api.requests.ExchangeApiCalls;

import app.socket.HomeViewModel;

import ui.SecurePrefs;

public final class CurrencyViewModel extends ViewModel {

    public final SecurePrefs prefs;

    public final ExchangeApiCalls settingsRepository;

    public final HomeViewModel userRepository;
    /** The same app state as userRepository, under the name the currency screen reads. */
    public final HomeViewModel repository;

    public final SingleLiveEvent saveCompleted = new SingleLiveEvent();
    /**
     * Same object as saveCompleted, so observers of either name see each value
     * SaveCurrencyCoroutine sets.
     */
    public final SingleLiveEvent saveCompletedEvent = saveCompleted;

    public final SingleLiveEvent errorEvent = new SingleLiveEvent();
    public final SingleLiveEvent errorEventLive = errorEvent;

    public CurrencyViewModel(ExchangeApiCalls settingsRepository, HomeViewModel userRepository, SecurePrefs securePrefs) {
        this.prefs = securePrefs;
        this.settingsRepository = settingsRepository;
        this.userRepository = userRepository;
        this.repository = userRepository;
    }

    /**
     * Saves the currency of the list whose name is [code]; a name no loaded currency has saves
     * nothing.
     */
    public final void save(String code) {
        CurrencyList list = repository.currencyList.getValue();
        // Without a loaded list, the call returns and saves nothing.
        if (list == null) return;
        for (Currency currency : list.getCurrencies()) {
            // The first currency whose name equals code wins: for code "EUR" and a list of USD
            // then EUR, one coroutine starts for EUR and the loop stops. A null code throws here.
            if (code.equals(currency.getName())) {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCurrencyCoroutine(this, currency, null));
                return;
            }
        }
    }
}
