/*
 * Callbacks for SearchViewModel, where id picks the reaction to a LiveData emission. Ids 0 and 11
 * are the two query mappings. Ids 2, 12 and 13 rebuild spot results and 5, 6 and 8 rebuild
 * futures. Ids 1, 3 and 4 (spot) and 7, 9 and 10 (futures) build a task from the current item list
 * and the emitted value, then pass it with the view-model scope to coroutines.B_2.u. These skip
 * the task while that list is null.
 */
package search.ui;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Currency;
import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PairsFutures;

import java.util.List;

public final class SearchViewModelAction implements X9.l_2 {

    public final int id;
    public final SearchViewModel viewModel;

    public SearchViewModelAction(SearchViewModel searchViewModel, int i) {
        this.id = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                String query = (String) obj;
                // The argument is ignored and searchQuery's current value is returned, so
                // spotQuery always carries the raw query unchanged.
                return (String) searchViewModel.searchQuery.getValue();
            case 1:
                List selected = (List) obj;
                List items = searchViewModel.spotItems.getValue();
                // With no results yet, the selection change is dropped rather than kept for later.
                if (items != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(searchViewModel), ia.J_2.a, null, new UpdateSpotItems(searchViewModel, items, selected, null), 2);
                }
                return unit;
            case 2:
                String selected2 = (String) obj;
                // The emitted query is not needed, because loadSpotPairs reads spotQuery and the
                // pairs itself.
                SearchViewModel.loadSpotPairs(searchViewModel);
                return unit;
            case 3:
                FavUnFav fav = (FavUnFav) obj;
                List items2 = searchViewModel.spotItems.getValue();
                if (items2 != null) {
                    // The favourite event and the current spot items go into a MarkSpotFavorite
                    // task; id 4 does the same with SpotUnfavoriteCoroutine.
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(searchViewModel), ia.J_2.a, null, new MarkSpotFavorite(items2, fav, searchViewModel, null), 2);
                }
                return unit;
            case 4:
                FavUnFav fav2 = (FavUnFav) obj;
                List items3 = searchViewModel.spotItems.getValue();
                if (items3 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(searchViewModel), ia.J_2.a, null, new SpotUnfavoriteCoroutine(items3, fav2, searchViewModel, null), 2);
                }
                return unit;
            case 5:
                PairsFutures pairsFutures = (PairsFutures) obj;
                // Ids 5, 6 and 8 ignore their value and rebuild through loadFutures, which rereads
                // the futures pairs and futuresQuery.
                SearchViewModel.loadFutures(searchViewModel);
                return unit;
            case 6:
                Currency f = (Currency) obj;
                SearchViewModel.loadFutures(searchViewModel);
                return unit;
            case 7:
                List selected3 = (List) obj;
                List items4 = searchViewModel.futureItems.getValue();
                // The futures counterpart of id 1: a selection change with null futureItems is
                // dropped.
                if (items4 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(searchViewModel), ia.J_2.a, null, new UpdateFutureItems(searchViewModel, items4, selected3, null), 2);
                }
                return unit;
            case 8:
                String selected4 = (String) obj;
                SearchViewModel.loadFutures(searchViewModel);
                return unit;
            case 9:
                FavUnFav fav3 = (FavUnFav) obj;
                List items5 = searchViewModel.futureItems.getValue();
                if (items5 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(searchViewModel), ia.J_2.a, null, new MarkFutureFavorite(items5, fav3, searchViewModel, null), 2);
                }
                return unit;
            case 10:
                FavUnFav fav4 = (FavUnFav) obj;
                List items6 = searchViewModel.futureItems.getValue();
                if (items6 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(searchViewModel), ia.J_2.a, null, new FutureUnfavoriteCoroutine(items6, fav4, searchViewModel, null), 2);
                }
                return unit;
            case 11:
                String query2 = (String) obj;
                // Same as id 0 for futuresQuery: the argument is ignored and the raw query is
                // returned.
                return (String) searchViewModel.searchQuery.getValue();
            case 12:
                Pairs pairs = (Pairs) obj;
                SearchViewModel.loadSpotPairs(searchViewModel);
                return unit;
            // Id 13 and any unlisted id land here and expect a Currency; the value is unused, and
            // a spot rebuild follows.
            default:
                Currency f2 = (Currency) obj;
                SearchViewModel.loadSpotPairs(searchViewModel);
                return unit;
        }
    }
}
