/*
 * Holds the language screen's dependencies and outputs: session preferences, API calls, and a
 * shared store whose language list feeds languageLiveData through UiActionConsumer kind 2,
 * recomputed whenever that list changes while observed. events and toasts are the same objects as
 * eventQueue and toastQueue, so a value posted through either field reaches observers of the
 * other.
 */
package language;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.veldevio.exchange.models.Language;

import app.api.requests.ExchangeApiCalls;

import app.history.UiActionConsumer;

import app.livedata.SingleLiveEvent;

import ui.SecurePrefs;

import app.socket.HomeViewModel;

public final class LanguageViewModel extends ViewModel {
    public final SecurePrefs session;
    public final ExchangeApiCalls repository;
    public final HomeViewModel userStore;
    public final LiveData<List<Language>> languageLiveData;
    public final SingleLiveEvent eventQueue;
    public final SingleLiveEvent events;
    public final SingleLiveEvent toastQueue;
    public final SingleLiveEvent toasts;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    public int mode;

    public LanguageViewModel(ExchangeApiCalls repository, HomeViewModel homeViewModel, SecurePrefs sessionPrefs) {
        this.session = sessionPrefs;
        this.repository = repository;
        this.userStore = homeViewModel;
        this.eventQueue = new SingleLiveEvent();
        this.events = this.eventQueue;
        this.mode = 1;
        this.languageLiveData = Transformations.map((LiveData) homeViewModel.languageList, new UiActionConsumer(this, 2));
        this.toastQueue = new SingleLiveEvent();
        this.toasts = this.toastQueue;
    }
}
