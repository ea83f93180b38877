/*
 * Runs one of several fragment actions, chosen by the action code given at construction, as a
 * no-argument Kotlin function. Codes 1 to 3 flip the fragment's tabType within a pair of sort
 * modes, push that mode into the view model's filterMode, redraw the tab icons, reset
 * isFutureVisible and log a click event. Code 0 returns the progress container bound from the
 * fragment's root view, and any other code returns the hosting activity.
 */
package talbelor;

import app.support.AppHelpers;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.AnalyticsEvent;

import screens.SearchCompanion;

public final class FilterClickAction implements Function0 {
    public final int action;
    public final SpotSearchFragment fragment;

    public FilterClickAction(SpotSearchFragment spotSearchFragment, int i5) {
        this.action = i5;
        this.fragment = spotSearchFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SpotSearchFragment spotSearchFragment = this.fragment;
        // Codes 1 to 3 return Unit, while 0 and the default return a view or an activity, so a
        // caller that needs a value must build this with one of those codes.
        switch (this.action) {
            case 0:
                SearchCompanion companion = SpotSearchFragment.Companion;
                return VeldevioProgressBinding.bind(spotSearchFragment.getBinding().getRoot()).progressContainer;
            case 1:
                // Toggles between ascending and descending sort by name
                spotSearchFragment.tabType = spotSearchFragment.tabType == 1 ? 2 : 1;
                // tabType is written first so the same number reaches filterMode; for example 1
                // becomes 2, while 2, 0 or 5 all become 1.
                spotSearchFragment.getViewModel().filterMode.setValue(spotSearchFragment.tabType);
                spotSearchFragment.updateTabDrawables();
                spotSearchFragment.isFutureVisible = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterName.getValue(), "");
                return unit;
            case 2:
                // Same flip with the pair 5 and 6: a current 5 becomes 6, and 6 or any other value
                // becomes 5.
                spotSearchFragment.tabType = spotSearchFragment.tabType == 5 ? 6 : 5;
                spotSearchFragment.getViewModel().filterMode.setValue(spotSearchFragment.tabType);
                spotSearchFragment.updateTabDrawables();
                spotSearchFragment.isFutureVisible = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterPrice.getValue(), "");
                return unit;
            case 3:
                spotSearchFragment.tabType = spotSearchFragment.tabType == 7 ? 8 : 7;
                spotSearchFragment.getViewModel().filterMode.setValue(spotSearchFragment.tabType);
                spotSearchFragment.updateTabDrawables();
                spotSearchFragment.isFutureVisible = false;
                AppHelpers.logClickEvent(AnalyticsEvent.Filter24h.getValue(), "");
                return unit;
            default:
                SearchCompanion companion2 = SpotSearchFragment.Companion;
                return spotSearchFragment.requireActivity();
        }
    }
}
