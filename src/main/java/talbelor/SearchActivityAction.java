/*
 * Wraps one of three MarketSearchActivity actions, chosen by the code given at construction, as a
 * no-argument Kotlin function that returns Unit. Code 0 runs the back-press dispatcher, code 1
 * selects the spot tab, and any other code selects the derivatives tab.
 */
package talbelor;

import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SearchActivityAction implements Function0 {
    public final int action;
    public final MarketSearchActivity activity;

    public SearchActivityAction(MarketSearchActivity marketSearchActivity, int i5) {
        this.action = i5;
        this.activity = marketSearchActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MarketSearchActivity marketSearchActivity = this.activity;
        switch (this.action) {
            case 0:
                int companion = MarketSearchActivity.COMPANION_ID;
                marketSearchActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                int companion2 = MarketSearchActivity.COMPANION_ID;
                marketSearchActivity.selectSpotTab();
                return unit;
            // Any code other than 0 and 1, negative ones included, lands here.
            default:
                int companion3 = MarketSearchActivity.COMPANION_ID;
                marketSearchActivity.selectDerivativesTab();
                return unit;
        }
    }
}
