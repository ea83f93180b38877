/*
 * A no-argument callback for SearchFutureFragment whose behaviour is fixed by the type given at
 * construction. Types 0, 1 and 2 each flip the fragment's selectedType between their own pair of
 * values. Each then publishes the new value through the view model's selectedTypeData, refreshes
 * the tab icons and clears spotLoaded, and types 0 and 2 also log a click event. Type 3 returns
 * the host activity, and every other type returns the progress container bound from the fragment's
 * root view.
 */
package talbelor;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.support.AppHelpers;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import ui.AnalyticsEvent;

public final class TalbeLorAction implements Function0 {
    public final int type;
    public final SearchFutureFragment fragment;

    public TalbeLorAction(SearchFutureFragment searchFutureFragment, int i) {
        this.type = i;
        this.fragment = searchFutureFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Toggle the name column between its two sort orders
                SearchFutureFragment searchFutureFragment = this.fragment;
                int i = searchFutureFragment.selectedType;
                // Any value other than 1 becomes 1, so tapping this column after another column
                // was sorted (say selectedType 9) starts at 1, and a second tap gives 2.
                searchFutureFragment.selectedType = i == 1 ? 2 : 1;
                searchFutureFragment.getViewModel().selectedTypeData.setValue(Integer.valueOf(searchFutureFragment.selectedType));
                searchFutureFragment.updateTabIcons();
                // Clearing spotLoaded makes the next list delivery in TalbeLorObserver try to
                // register the data observer again.
                searchFutureFragment.spotLoaded = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterName.getValue(), "");
                return Unit.INSTANCE;
            case 1:
                SearchFutureFragment searchFutureFragment2 = this.fragment;
                int i2 = searchFutureFragment2.selectedType;
                searchFutureFragment2.selectedType = i2 == 9 ? 10 : 9;
                searchFutureFragment2.getViewModel().selectedTypeData.setValue(Integer.valueOf(searchFutureFragment2.selectedType));
                searchFutureFragment2.updateTabIcons();
                searchFutureFragment2.spotLoaded = false;
                return Unit.INSTANCE;
            case 2:
                SearchFutureFragment searchFutureFragment3 = this.fragment;
                int i3 = searchFutureFragment3.selectedType;
                searchFutureFragment3.selectedType = i3 == 7 ? 8 : 7;
                searchFutureFragment3.getViewModel().selectedTypeData.setValue(Integer.valueOf(searchFutureFragment3.selectedType));
                searchFutureFragment3.updateTabIcons();
                searchFutureFragment3.spotLoaded = false;
                AppHelpers.logClickEvent(AnalyticsEvent.Filter24h.getValue(), "");
                return Unit.INSTANCE;
            case 3:
                return this.fragment.requireActivity();
            default:
                // Reached for any type above 3 and for negative types.
                return VeldevioProgressBinding.bind(this.fragment.getBinding().rootView).progressContainer;
        }
    }
}
