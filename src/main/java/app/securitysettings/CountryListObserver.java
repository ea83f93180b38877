/*
 * Observer callback for CountryViewModel's mediator: whichever source fires, it reruns
 * selectMatchingCountry with the view model and mediator it was built with, and returns Unit.
 */
package app.securitysettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

public final class CountryListObserver implements Function1 {

    public final int i;

    public final MediatorLiveData liveData;
    public final CountryViewModel viewModel;

    public CountryListObserver(CountryViewModel viewModel, MediatorLiveData mediatorLiveData, int i) {
        this.i = i;
        this.viewModel = viewModel;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {

        // Both branches make the same call; i only marks which source the instance was registered
        // for.
        switch (this.i) {
            case 0:
                CountryViewModel.selectMatchingCountry(this.viewModel, this.liveData);
                return Unit.INSTANCE;
            default:
                CountryViewModel.selectMatchingCountry(this.viewModel, this.liveData);
                return Unit.INSTANCE;
        }
    }
}
