/*
 * Reruns the view model's country match whenever the detected ISO code or the country list
 * changes. The type chosen at construction only decides which payload cast applies. Both branches
 * ignore the payload and call matchCountry, which reads both current values from the repository.
 */
package norrolio;

import kotlin.Unit;

import X9.l_2;

import androidx.lifecycle.MediatorLiveData;

import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;

public final class CountryLoadedCallback implements l_2 {
    public final int type;
    public final MediatorLiveData owner;
    public final InfoKycViewModel viewModel;

    public CountryLoadedCallback(InfoKycViewModel infoKycViewModel, MediatorLiveData ancestor, int i) {
        this.type = i;
        this.viewModel = infoKycViewModel;
        this.owner = ancestor;
    }

    @Override
    public final Object invoke(Object p0) {
        // Case 0 is attached to the ISO source and any other value to the list source. Whichever
        // value arrives second is the one that produces a match.
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if an instance is attached to the source of
                // the other type.
                CountryISO countryISO = (CountryISO) p0;
                InfoKycViewModel.matchCountry(this.viewModel, this.owner);
                return Unit.INSTANCE;
            default:
                CountryList countryList = (CountryList) p0;
                InfoKycViewModel.matchCountry(this.viewModel, this.owner);
                return Unit.INSTANCE;
        }
    }
}
