/*
 * Recomputes the filtered country list when one of its view model's sources changes: invoke
 * ignores its argument and calls CountryListViewModel.applyFilter with the stored view model and
 * mediator. The view model's constructor makes one instance per source, caseId 0 for the country
 * list and 1 for the search text; both branches do the same work and return Unit.
 */
package countrylist;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

public final class CountryFilterObserver implements Function1 {
    public final int caseId;
    public final CountryListViewModel viewModel;
    public final MediatorLiveData owner;

    public CountryFilterObserver(CountryListViewModel countryListViewModel, MediatorLiveData mediatorLiveData, int i) {
        this.caseId = i;
        this.viewModel = countryListViewModel;
        this.owner = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                CountryListViewModel.applyFilter(this.viewModel, this.owner);
                return Unit.INSTANCE;
            default:
                CountryListViewModel.applyFilter(this.viewModel, this.owner);
                return Unit.INSTANCE;
        }
    }
}
