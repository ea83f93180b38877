/*
 * Callbacks for the futures market screen, picked by the action number fixed at construction.
 * Action 0 returns the fragment's grandparent fragment. The other actions toggle tabMode between a
 * pair of sort values, publish it to the view model's filterId, refresh the tab icons and hide the
 * volume column; all except action 2 also log a click event. The toggles return Unit.
 */
package app.market.favorites;

import app.veldevio.exchange.ui.main.market.MarketFuturesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.AnalyticsEvent;

import app.support.AppHelpers;

/**
 * Futures Market filter handler
 */
public final class MarketFuturesFilterAction implements Function0<Object> {

    public final int action;
    public final MarketFuturesFragment fragment;

    // ==================== CONSTRUCTORS ====================

    public MarketFuturesFilterAction(MarketFuturesFragment futuresFragment, int i) {
        this.action = i;
        this.fragment = futuresFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // requireParentFragment throws IllegalStateException if either level has no
                // parent.
                return this.fragment.requireParentFragment().requireParentFragment();
            case 1:
                MarketFuturesFragment futuresFragment = this.fragment;
                int i = futuresFragment.tabMode;
                // Any value but 1 becomes 1, so from the initial state the first tap gives 1, the
                // next 2, then 1 again.
                futuresFragment.tabMode = i == 1 ? 2 : 1;
                futuresFragment.getViewModel().filterId.setValue(futuresFragment.tabMode);
                futuresFragment.updateTabIcons();
                futuresFragment.showVolumeColumn = false;
                AppHelpers.logClickEvent(AnalyticsEvent.FilterName.getValue(), "");
                return Unit.INSTANCE;
            case 2:
                MarketFuturesFragment futuresFragment2 = this.fragment;
                int i2 = futuresFragment2.tabMode;
                futuresFragment2.tabMode = i2 == 9 ? 10 : 9;
                futuresFragment2.getViewModel().filterId.setValue(futuresFragment2.tabMode);
                futuresFragment2.updateTabIcons();
                futuresFragment2.showVolumeColumn = false;
                return Unit.INSTANCE;
            default:
                MarketFuturesFragment futuresFragment3 = this.fragment;
                int i3 = futuresFragment3.tabMode;
                // Every action number other than 0, 1 and 2 lands here and toggles between 7 and
                // 8.
                futuresFragment3.tabMode = i3 == 7 ? 8 : 7;
                futuresFragment3.getViewModel().filterId.setValue(futuresFragment3.tabMode);
                futuresFragment3.updateTabIcons();
                futuresFragment3.showVolumeColumn = false;
                AppHelpers.logClickEvent(AnalyticsEvent.Filter24h.getValue(), "");
                return Unit.INSTANCE;
        }
    }
}
