/*
 * Runs one of four currency-screen actions against a CurrencyActivity, chosen by the int given at
 * construction: save the selected currency, reload the user from stored JSON, go back, or hand a
 * save to runWhenReady. The default path builds a new instance with index 0, so it ends in the
 * same save.
 */
package app.currency;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Currency;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.ui.currency.CurrencyActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import kotlin.jvm.functions.Function0;

import coroutines.B_2;

import ui.SecurePrefs;

public final class CurrencyActions implements Function0 {

    /**
     * Branch selector: 0, 1 and 2 pick their cases, and any other value falls to the default.
     */
    public final int i;

    public final CurrencyActivity activity;

    public CurrencyActions(CurrencyActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CurrencyActivity currencyActivity = this.activity;

    switch (this.i) {
        case 0:
            Currency currency = currencyActivity.selectedCurrency;
            // With no currency selected, nothing is launched.
            if (currency != null) {
                CurrencyViewModel viewModel = currencyActivity.getViewModel();
                B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveCurrencyCoroutine(viewModel, currency, null), 3);
            }
            return unit;
        case 1:
            int i11 = CurrencyActivity.defaultMode;
            CurrencyViewModel viewModel2 = currencyActivity.getViewModel();
            SecurePrefs securePrefs = viewModel2.prefs;
            // An empty stored user JSON is skipped, so userLive keeps its current value.
            if (securePrefs.getUserJson().length() > 0) {
                viewModel2.userRepository.userLive.setValue(V_2.h(User.class, securePrefs.getUserJson()));
            }
            return unit;
        case 2:
            int i12 = CurrencyActivity.defaultMode;
            currencyActivity.getOnBackPressedDispatcher().onBackPressed();
            return unit;
        default:
            int i13 = CurrencyActivity.defaultMode;
            // The save is not run here; it is passed to runWhenReady as a case-0 action.
            currencyActivity.runWhenReady(new CurrencyActions(currencyActivity, 0));
            return unit;
        }
    }
}
