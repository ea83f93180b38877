/*
 * Zero-argument actions on a SearchActivity, chosen by id. Id 0 reloads search data: it passes a
 * LoadSpotPairs task with the view-model scope to coroutines.B_2.u, then calls refreshFuturePairs.
 * Id 1 goes back, id 2 selects the first tab, and any other id selects the second.
 */
package search.ui;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.ui.search.SearchActivity;

public final class SearchActivityAction implements kotlin.jvm.functions.Function0<Object> {

    public final int id;
    public final SearchActivity activity;

    public SearchActivityAction(SearchActivity searchActivity, int i) {
        this.id = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchActivity searchActivity = this.activity;
        switch (this.id) {
            case 0:
                SearchViewModel viewModel = searchActivity.getViewModel();
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadSpotPairs(viewModel, null), 3);
                viewModel.refreshFuturePairs();
                return unit;
            case 1:
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default back behaviour.
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2:
                searchActivity.selectFirstTab();
                return unit;
            default:
                searchActivity.selectSecondTab();
                return unit;
        }
    }
}
