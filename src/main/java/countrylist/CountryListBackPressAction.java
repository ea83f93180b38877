/*
 * Forwards a call to the country-list activity's OnBackPressedDispatcher, so it behaves like a
 * system back press. Both caseId branches do the same thing and return Unit, which makes the case
 * number irrelevant to the outcome.
 */
package countrylist;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.ui.country_list.CountryListActivity;

public final class CountryListBackPressAction implements Function0 {
    public final int caseId;
    public final CountryListActivity activity;

    public CountryListBackPressAction(CountryListActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CountryListActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
