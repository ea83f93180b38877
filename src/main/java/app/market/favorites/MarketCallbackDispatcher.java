/*
 * Routes observed values into MarketViewModel, one behaviour per mode. Most modes only cast the
 * value and then trigger a spot or futures refresh through updateSpots, refreshSpots,
 * updateFuturesList or updateFutures. List modes merge fresh rows into the current spotResults or
 * futuresResults value. Favourite events hand that value, with the event, to a mark or unmark
 * coroutine class. Mode 22 and the default split a list into favourites plus an UnFavItem list,
 * packed into FavSpotCombined or FavFutureCombined. Branches that need the current results do
 * nothing while that value is null.
 */
package app.market.favorites;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Currency;
import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PairsFutures;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.UnFavItem;

import app.socket.HomeViewModel;
import util.JsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One callback class serving many observers; mode picks the branch. Every branch returns kotlin.Unit.INSTANCE,
 * so callers get no result value.
 */
public final class MarketCallbackDispatcher implements X9.l_2 {
    /**
     * Fixed at construction by whoever registers the observer. Values 0 to 28 have their own
     * cases, and every other value runs the default branch, which expects a list of Future.
     */
    public final int mode;
    public final MarketViewModel viewModel;

    public MarketCallbackDispatcher(MarketViewModel marketViewModel, int mode) {
        this.mode = mode;
        this.viewModel = marketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BigDecimal ask;
        BigDecimal last;
        BigDecimal bid;
        switch (this.mode) {
            case 0:
                // The cast still runs even though its variable is unused, so a value of the wrong
                // type throws ClassCastException while null passes. The same holds for every
                // cast-only branch below.
                Pairs pairs = (Pairs) obj;
                MarketViewModel.updateSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 1:
                Currency currency = (Currency) obj;
                MarketViewModel.updateSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                MarketViewModel viewModel3 = this.viewModel;
                // Read at call time. When spotResults holds nothing yet, the incoming list is
                // dropped rather than merged or stored.
                List list2 = (List) viewModel3.spotResults.getValue();
                if (list2 != null) {
                    viewModel3.mergeSpots(list2, list);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                MarketViewModel.updateSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 4:
                Integer num = (Integer) obj;
                MarketViewModel.updateSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 5:
                FavUnFav favUnFav = (FavUnFav) obj;
                MarketViewModel viewModel6 = this.viewModel;
                List list3 = (List) viewModel6.spotResults.getValue();
                if (list3 != null) {
                    // coroutines.B_2.u receives the view model's scope, coroutines.J_2.a, null, a
                    // new MarkSpotFavoriteInList holding the event, the current list and the view
                    // model, and 2. Mode 6 does the same with SpotUnfavoriteCoroutine.
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel6), coroutines.J_2.a, null, new MarkSpotFavoriteInList(favUnFav, list3, null, viewModel6), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                FavUnFav favUnFav2 = (FavUnFav) obj;
                MarketViewModel viewModel7 = this.viewModel;
                List list4 = (List) viewModel7.spotResults.getValue();
                if (list4 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel7), coroutines.J_2.a, null, new SpotUnfavoriteCoroutine(favUnFav2, list4, null, viewModel7), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                PairsFutures pair = (PairsFutures) obj;
                // Modes 7, 8, 11 and 12 all end in updateFuturesList, differing only in the value
                // type they cast.
                MarketViewModel.updateFuturesList(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 8:
                Currency currency2 = (Currency) obj;
                MarketViewModel.updateFuturesList(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 9:
                Pairs pairs2 = (Pairs) obj;
                // Modes 9, 15, 17, 18 and 19 all call refreshSpots, while modes 0, 1, 3 and 4 call
                // updateSpots instead.
                MarketViewModel.refreshSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 10:
                List list5 = (List) obj;
                MarketViewModel viewModel11 = this.viewModel;
                List list6 = (List) viewModel11.futuresResults.getValue();
                if (list6 != null) {
                    // Same rule as mode 2, applied to futures: the merge happens only once
                    // futuresResults holds a list.
                    viewModel11.mergeFutures(list6, list5);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                String str2 = (String) obj;
                MarketViewModel.updateFuturesList(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 12:
                Integer num2 = (Integer) obj;
                MarketViewModel.updateFuturesList(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 13:
                FavUnFav favUnFav3 = (FavUnFav) obj;
                MarketViewModel viewModel14 = this.viewModel;
                List list7 = (List) viewModel14.futuresResults.getValue();
                if (list7 != null) {
                    // Hands the event and the current futures list to MarkFutureFavorite through
                    // the same coroutines.B_2.u call shape as mode 5. Mode 14 does the same with
                    // UnmarkFutureFavorite.
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel14), coroutines.J_2.a, null, new MarkFutureFavorite(favUnFav3, list7, null, viewModel14), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                FavUnFav favUnFav4 = (FavUnFav) obj;
                MarketViewModel viewModel15 = this.viewModel;
                List list8 = (List) viewModel15.futuresResults.getValue();
                if (list8 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel15), coroutines.J_2.a, null, new UnmarkFutureFavorite(favUnFav4, list8, null, viewModel15), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                Currency currency3 = (Currency) obj;
                MarketViewModel.refreshSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 16:
                PairsFutures pair2 = (PairsFutures) obj;
                // Modes 16 and 23 to 26 all call updateFutures, whatever the value carries.
                MarketViewModel.updateFutures(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 17:
                List list9 = (List) obj;
                MarketViewModel.refreshSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 18:
                Integer num3 = (Integer) obj;
                MarketViewModel.refreshSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 19:
                Integer num4 = (Integer) obj;
                MarketViewModel.refreshSpots(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 20:
                FavUnFav favUnFav5 = (FavUnFav) obj;
                MarketViewModel viewModel21 = this.viewModel;
                List list10 = (List) viewModel21.spotResults.getValue();
                if (list10 != null) {
                    // Identical to mode 5; mode 21 likewise repeats 6, and modes 27 and 28 repeat
                    // 13 and 14.
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel21), coroutines.J_2.a, null, new MarkSpotFavoriteInList(favUnFav5, list10, null, viewModel21), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                FavUnFav favUnFav6 = (FavUnFav) obj;
                MarketViewModel viewModel22 = this.viewModel;
                List list11 = (List) viewModel22.spotResults.getValue();
                if (list11 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel22), coroutines.J_2.a, null, new SpotUnfavoriteCoroutine(favUnFav6, list11, null, viewModel22), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                Iterable iterable = (List) obj;
                // Collects favourite spots in input order; this list becomes the first half of the
                // combined value.
                ArrayList<Spot> arrayList = new ArrayList<>();
                for (Object obj2 : iterable) {
                    if (((Spot) obj2).getFavorite()) {
                        arrayList.add((Spot) obj2);
                    }
                }
                MarketViewModel viewModel23 = this.viewModel;
                // The favourites go through recalculatePrices before the combined value is built
                // and stored, so searchQuery receives them after that call.
                viewModel23.recalculatePrices(arrayList);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable) {
                    String symbol = ((Spot) obj3).getSymbol();
                    // The second list is chosen by membership in defaultPairs, not by the
                    // favourite flag, so a favourite default pair appears in both lists. For
                    // example, spots A (favourite), B (default pair) and C (favourite, default
                    // pair) give favourites [A, C] and items for [B, C].
                    if (viewModel23.defaultPairs.contains(symbol)) {
                        arrayList2.add(obj3);
                    }
                }
                ArrayList arrayList3 = new ArrayList(K9.n_2.j(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Spot spot = (Spot) it.next();
                    // Each item carries the pair name from JsonUtils.pairName over both
                    // currencies, the spot's symbol, and false.
                    arrayList3.add(new UnFavItem(JsonUtils.pairName(spot.getCurrency1(), spot.getCurrency2()), spot.getSymbol(), false, 4, null));
                }
                FavSpotCombined favSpotCombined = new FavSpotCombined(arrayList, arrayList3);
                // The new FavSpotCombined replaces whatever searchQuery held before.
                viewModel23.searchQuery.setValue(favSpotCombined);
                return kotlin.Unit.INSTANCE;
            case 23:
                Currency currency4 = (Currency) obj;
                MarketViewModel.updateFutures(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 24:
                List list12 = (List) obj;
                MarketViewModel.updateFutures(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 25:
                Integer num5 = (Integer) obj;
                MarketViewModel.updateFutures(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 26:
                Integer num6 = (Integer) obj;
                MarketViewModel.updateFutures(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 27:
                FavUnFav favUnFav7 = (FavUnFav) obj;
                MarketViewModel viewModel28 = this.viewModel;
                List list13 = (List) viewModel28.futuresResults.getValue();
                if (list13 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel28), coroutines.J_2.a, null, new MarkFutureFavorite(favUnFav7, list13, null, viewModel28), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                FavUnFav favUnFav8 = (FavUnFav) obj;
                MarketViewModel viewModel29 = this.viewModel;
                List list14 = (List) viewModel29.futuresResults.getValue();
                if (list14 != null) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel29), coroutines.J_2.a, null, new UnmarkFutureFavorite(favUnFav8, list14, null, viewModel29), 2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            default:
                Iterable iterable2 = (List) obj;
                // Favourites are filtered in input order; only these receive the formatted prices
                // below.
                ArrayList<Future> arrayList4 = new ArrayList<>();
                for (Object obj4 : iterable2) {
                    if (((Future) obj4).getFavorite()) {
                        arrayList4.add((Future) obj4);
                    }
                }
                MarketViewModel viewModel30 = this.viewModel;
                for (Future future : arrayList4) {
                    last = future.getLast();
                    // Price, sell price and buy price are set from last, ask and bid, each through
                    // HomeViewModel.formatCurrencyValue with the future's group precision. These
                    // are the Future objects from the incoming list, so the values are written
                    // onto the caller's rows.
                    future.setPriceInOwnCurrency(HomeViewModel.formatCurrencyValue(future.getGroupPrecision(), last));
                    ask = future.getAsk();
                    future.setSellPriceInOwnCurrency(HomeViewModel.formatCurrencyValue(future.getGroupPrecision(), ask));
                    bid = future.getBid();
                    future.setBuyPriceInOwnCurrency(HomeViewModel.formatCurrencyValue(future.getGroupPrecision(), bid));
                }
                // The second list comes from CollectionsKt.take(iterable2, 6) over all futures, whether
                // favourite or not.
                Iterable topFutures = (Iterable) kotlin.collections.CollectionsKt.take(iterable2, 6);
                // The initial capacity comes from K9.n_2.j(topFutures, 10). An input of four
                // futures yields four items, and an input of ten yields six.
                ArrayList arrayList5 = new ArrayList(K9.n_2.j(topFutures, 10));
                for (Future future2 : (Iterable<Future>) topFutures) {
                    arrayList5.add(new UnFavItem(JsonUtils.pairName(future2.getCurrency1(), future2.getCurrency2()), future2.getSymbol(), false, 4, null));
                }
                FavFutureCombined favFutureCombined = new FavFutureCombined(arrayList4, arrayList5);
                // Stored in futuresFilter, while mode 22 stores its spot counterpart in
                // searchQuery.
                viewModel30.futuresFilter.setValue(favFutureCombined);
                return kotlin.Unit.INSTANCE;
        }
    }
}
