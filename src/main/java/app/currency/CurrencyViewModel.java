package app.currency;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import app.api.requests.ExchangeApiCalls;

import app.socket.HomeViewModel;

import ui.SecurePrefs;

/**
 * Holds the prefs and repositories that the currency-save coroutines read through this view model.
 */
public final class CurrencyViewModel extends ViewModel {

    public final SecurePrefs prefs;

    public final ExchangeApiCalls settingsRepository;

    public final HomeViewModel userRepository;
    /** The same app state as userRepository, under the name the currency screen reads. */
    public final HomeViewModel repository;

    public final SingleLiveEvent saveCompleted = new SingleLiveEvent();
    /**
     * Each alias refers to the same SingleLiveEvent instance, so a value set through either name
     * reaches the same observers.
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
}
