/*
 * Callback that switches the market fragment's tab: the action number chosen at construction
 * decides which tab selectTab receives when invoke runs.
 */
package app.market.favorites;

import app.veldevio.exchange.ui.main.market.MarketFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MarketFragmentAction implements Function0<Object> {

    public final int action;
    public final MarketFragment fragment;

    // ==================== CONSTRUCTORS ====================

    public MarketFragmentAction(MarketFragment marketFragment, int i) {
        // The action is fixed for the object's lifetime, so each tab choice needs its own
        // instance.
        this.action = i;
        this.fragment = marketFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MarketFragment marketFragment = this.fragment;
        // Action 0 selects tab 0; every other value selects tab 1. It always returns
        // Unit.INSTANCE.
        switch (this.action) {
            case 0:
                marketFragment.selectTab(0);
                break;
            default:
                marketFragment.selectTab(1);
                break;
        }
        return unit;
    }
}
