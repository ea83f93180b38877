/*
 * Callbacks for the spot market screen, selected by the action number fixed at construction.
 * Actions 0 and 1 return objects: the fragment's grandparent fragment and the progress container
 * bound on the fragment's root view. The other actions toggle selectedTab between a pair of sort
 * values, publish it to the view model's filterId, refresh the tab icons, clear spotVisible and
 * log the matching filter click event.
 */
package app.market.favorites;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.main.market.MarketSpotFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.AnalyticsEvent;

import app.support.AppHelpers;

/**
 * Spot Market fragment actions
 */
public final class MarketSpotFilterAction implements Function0<Object> {

    public final int action;
    public final MarketSpotFragment fragment;

    // ==================== CONSTRUCTORS ====================

    public MarketSpotFilterAction(MarketSpotFragment spotFragment, int i) {
        this.action = i;
        this.fragment = spotFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.fragment.requireParentFragment().requireParentFragment();
            case 1:
                // Binds the progress layout to the existing root view on each call rather than
                // inflating a new one.
                return VeldevioProgressBinding.bind(this.fragment.getBinding().rootView).progressContainer;
            case 2:
                MarketSpotFragment spotFragment = this.fragment;
                int i = spotFragment.selectedTab;
                // Values other than 1 reset to 1 and 1 becomes 2, so repeated taps alternate 1, 2,
                // 1.
                spotFragment.selectedTab = i == 1 ? 2 : 1;
                spotFragment.getViewModel().filterId.setValue(spotFragment.selectedTab);
                spotFragment.updateTabIcons();
                spotFragment.spotVisible = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterName.getValue(), "");
                return Unit.INSTANCE;
            case 3:
                MarketSpotFragment spotFragment2 = this.fragment;
                int i2 = spotFragment2.selectedTab;
                spotFragment2.selectedTab = i2 == 5 ? 6 : 5;
                spotFragment2.getViewModel().filterId.setValue(spotFragment2.selectedTab);
                spotFragment2.updateTabIcons();
                spotFragment2.spotVisible = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterPrice.getValue(), "");
                return Unit.INSTANCE;
            default:
                MarketSpotFragment spotFragment3 = this.fragment;
                int i3 = spotFragment3.selectedTab;
                // Any action outside 0 to 3 reaches this branch, alternating 7 and 8.
                spotFragment3.selectedTab = i3 == 7 ? 8 : 7;
                spotFragment3.getViewModel().filterId.setValue(spotFragment3.selectedTab);
                spotFragment3.updateTabIcons();
                spotFragment3.spotVisible = false;
                AppHelpers.logClickEvent(AnalyticsEvent.Filter24h.getValue(), "");
                return Unit.INSTANCE;
        }
    }
}
