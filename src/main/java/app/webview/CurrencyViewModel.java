/*
 * Gives the web screens the stored preferences and the shared home view model, plus the currency
 * that model held when this one was created.
 */
package app.webview;

import androidx.lifecycle.ViewModel;

import ui.SecurePrefs;

import app.socket.HomeViewModel;

import app.veldevio.exchange.models.Currency;

public final class CurrencyViewModel extends ViewModel {
    public final SecurePrefs securePrefs;
    public final HomeViewModel homeViewModel;
    public final Currency currency;

    public CurrencyViewModel(HomeViewModel homeViewModel, SecurePrefs securePrefs) {
        this.securePrefs = securePrefs;
        this.homeViewModel = homeViewModel;
        // The currency is read once here, so later changes to homeViewModel.currency do not reach
        // this field.
        this.currency = homeViewModel.currency.getValue();
    }

    /** The app state, whose card tokenization result and errors the web screens observe. */
    public final HomeViewModel getStore() {
        return homeViewModel;
    }
}
