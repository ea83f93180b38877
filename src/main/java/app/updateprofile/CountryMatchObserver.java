/*
 * Bridges the view model's two country live-data sources to its matching step: each emission from
 * either source reruns matchCountry, which may publish a Country on the mediator.
 */
package app.updateprofile;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

/**
 * Re-matches the selected country on the {@code mediator} whenever one of its two
 * country sources changes.
 */
public final class CountryMatchObserver implements X9.l_2 {

    public final int kind;
    public final UpdateProfileViewModel viewModel;
    public final MediatorLiveData mediator;
    public CountryMatchObserver(UpdateProfileViewModel viewModel, MediatorLiveData mediator, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.mediator = mediator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UpdateProfileViewModel model = viewModel;
        // Both kinds make the same call; kind only tells apart the observer built for the ISO
        // source and the one built for the country list.
        switch (kind) {
            case 0:
                UpdateProfileViewModel.matchCountry(model, mediator);
                return unit;

            default:
                UpdateProfileViewModel.matchCountry(model, mediator);

                return unit;

        }
    }
}
