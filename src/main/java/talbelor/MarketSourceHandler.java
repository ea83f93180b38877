/*
 * Maps each action code to the view model work that one LiveData source of MarketViewModel
 * triggers; the view model registers one instance per source in its two mediators. Codes 0 and 11
 * return the current search query and back spotQuery and futuresQuery. Codes 2, 12 and the default
 * rerun the spot filter, and codes 5, 6 and 8 rerun the futures filter. The remaining codes hand
 * favourite work on the current spot or futures list to coroutines.B_2.u.
 */
package talbelor;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.FavUnFav;

import coroutines.J_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MarketSourceHandler implements Function1 {
    public final int action;
    public final MarketViewModel viewModel;

    public MarketSourceHandler(MarketViewModel marketViewModel, int i5) {
        this.action = i5;
        this.viewModel = marketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only codes 1, 3, 4, 7, 9 and 10 use the argument, casting it to a symbol list or to a
        // FavUnFav; the other codes ignore it.
        switch (this.action) {
            case 0:
                // The argument is ignored here, and searchQuery is read directly.
                return this.viewModel.searchQuery.getValue();
            case 1:
                List list = (List) obj;
                MarketViewModel marketViewModel = this.viewModel;
                List value = marketViewModel.spotList.getValue();
                // Nothing is handed off while spotList has no value yet, so a favourites change
                // that comes before the first filter result is not applied here; the next spot
                // filter run reads the stored symbols itself.
                if (value != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel), J_2.a, null, new SpotFavoriteUpdate(marketViewModel, value, list, null), 2);
                }
                return Unit.INSTANCE;
            case 2:
                MarketViewModel.refreshSpots(this.viewModel);
                return Unit.INSTANCE;
            case 3:
                FavUnFav favUnFav = (FavUnFav) obj;
                MarketViewModel marketViewModel2 = this.viewModel;
                List value2 = marketViewModel2.spotList.getValue();
                // The add and remove work runs on the list that spotList holds now, not on a fresh
                // filter result.
                if (value2 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel2), J_2.a, null, new SpotFavoriteAddCoroutine(value2, favUnFav, marketViewModel2, null), 2);
                }
                return Unit.INSTANCE;
            case 4:
                FavUnFav favUnFav2 = (FavUnFav) obj;
                MarketViewModel marketViewModel3 = this.viewModel;
                List value3 = marketViewModel3.spotList.getValue();
                if (value3 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel3), J_2.a, null, new SpotFavoriteRemoveCoroutine(value3, favUnFav2, marketViewModel3, null), 2);
                }
                return Unit.INSTANCE;
            case 5:
                // Codes 5, 6 and 8 all rerun refreshFutures, whether the pairs, the currency or
                // the query changed.
                MarketViewModel.refreshFutures(this.viewModel);
                return Unit.INSTANCE;
            case 6:
                MarketViewModel.refreshFutures(this.viewModel);
                return Unit.INSTANCE;
            case 7:
                List list2 = (List) obj;
                MarketViewModel marketViewModel4 = this.viewModel;
                List value4 = marketViewModel4.futuresList.getValue();
                if (value4 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel4), J_2.a, null, new FuturesFavoriteUpdate(marketViewModel4, value4, list2, null), 2);
                }
                return Unit.INSTANCE;
            case 8:
                MarketViewModel.refreshFutures(this.viewModel);
                return Unit.INSTANCE;
            case 9:
                FavUnFav favUnFav3 = (FavUnFav) obj;
                MarketViewModel marketViewModel5 = this.viewModel;
                List value5 = marketViewModel5.futuresList.getValue();
                if (value5 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel5), J_2.a, null, new FutureFavoriteAddCoroutine(value5, favUnFav3, marketViewModel5, null), 2);
                }
                return Unit.INSTANCE;
            case 10:
                FavUnFav favUnFav4 = (FavUnFav) obj;
                MarketViewModel marketViewModel6 = this.viewModel;
                List value6 = marketViewModel6.futuresList.getValue();
                if (value6 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel6), J_2.a, null, new FutureFavoriteRemoveCoroutine(value6, favUnFav4, marketViewModel6, null), 2);
                }
                return Unit.INSTANCE;
            case 11:
                return this.viewModel.searchQuery.getValue();
            case 12:
                MarketViewModel.refreshSpots(this.viewModel);
                return Unit.INSTANCE;
            // Code 13 (currency changes on the spot mediator) ends here, as does any unknown code.
            default:
                MarketViewModel.refreshSpots(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
