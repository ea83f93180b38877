/*
 * Callback that the view model's mediators call with each new LiveData value; the value is cast
 * but otherwise unused. Kinds 0 and 1, fed by the detected ISO code and the country list,
 * recompute the selected country. Any other kind recomputes whether phone signup is available.
 * Each writes into the mediator given at construction and returns Unit.
 */
package app.base;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;

import kotlin.jvm.functions.Function1;

public final class CountryObserver implements Function1 {
    public final int kind;
    public final ForgotPasswordViewModel viewModel;
    public final MediatorLiveData countryData;

    public CountryObserver(ForgotPasswordViewModel forgotPasswordViewModel, MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.viewModel = forgotPasswordViewModel;
        this.countryData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch re-reads its sources from the repository instead of using the value passed
        // in. So the order in which the two sources emit does not change the outcome.
        switch (this.kind) {
            case 0:
                CountryISO countryISO = (CountryISO) obj;
                ForgotPasswordViewModel.selectDefaultCountry(this.viewModel, this.countryData);
                return Unit.INSTANCE;
            case 1:
                CountryList countryList = (CountryList) obj;
                ForgotPasswordViewModel.selectDefaultCountry(this.viewModel, this.countryData);
                return Unit.INSTANCE;
            default:
                CountryList countryList2 = (CountryList) obj;
                ForgotPasswordViewModel.updatePhoneSignupFlag(this.viewModel, this.countryData);
                return Unit.INSTANCE;
        }
    }
}
