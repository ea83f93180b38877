/*
 * Coroutine body that saves one currency for a CurrencyViewModel. When the user is logged in, it
 * hands the currency to UpdateCurrencyCoroutine in the same view model scope. Otherwise it stores
 * the currency in SecurePrefs and signals the screen to close. It finishes without suspending.
 */
package app.currency;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Currency;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import adapters2.CommonUtils;

import coroutines.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.support.FailureUnwrapper;

import ui.SecurePrefs;

public final class SaveCurrencyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CurrencyViewModel viewModel;
    public final Currency currency;

    public SaveCurrencyCoroutine(CurrencyViewModel currencyViewModel, Currency currency, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.viewModel = currencyViewModel;
        this.currency = currency;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same view model and currency.
        return new SaveCurrencyCoroutine(this.viewModel, this.currency, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCurrencyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

        @Override
    public final Object invokeSuspend(Object obj) {


        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.throwOnFailure(obj);

        CurrencyViewModel currencyViewModel = this.viewModel;
        SecurePrefs securePrefs = currencyViewModel.prefs;
        if (securePrefs.isLoggedIn()) {
            B_2.u(ViewModelKt.getViewModelScope(currencyViewModel), null, null, new UpdateCurrencyCoroutine(currencyViewModel, this.currency, null), 3);
        } else {
            // The local path writes the full JSON, the name and the symbol. String.valueOf turns a
            // null name or symbol into the text "null" rather than failing.
            securePrefs.setCurrencyJson(this.currency.toJSON());
            securePrefs.setCurrency(String.valueOf(this.currency.getName()));
            CommonUtils.saveString(securePrefs, "PREFS_CURRENCY_SYMBOL", String.valueOf(this.currency.getSymbol()));
            // CloseEvent is sent only on this branch here.
            currencyViewModel.saveCompleted.setValue(CloseEvent.INSTANCE);
        }


        return Unit.INSTANCE;
    }
}
