/*
 * Turns changes in market sources into refreshes of one MarketViewModel output, with $r8$classId
 * choosing the reaction. The incoming value is cast to the type the id expects (Pairs, Currency,
 * PairsFutures, a list or WalletOverview), but its contents are not read, so it acts only as a
 * trigger. Some ids call a static MarketViewModel update with the held view model and
 * MediatorLiveData. Several ids hand a new suspend-lambda object, built from the same pair, to
 * coroutines.B_2.u. Ids 12 and 23 rebuild a favourites list inline and post it. Every branch
 * returns Unit.
 */
package app.exchange.market;

import app.veldevio.exchange.models.Currency;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PairsFutures;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.WalletOverview;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MarketDataObserver implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 25 have their own case, and any other value falls to
     * the default.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The MediatorLiveData that every branch either passes on to an update or posts to directly.
     */
    public final /* synthetic */ androidx.lifecycle.MediatorLiveData f$0;
    public final /* synthetic */ MarketViewModel f$1;

    /**
     * Both constructors fill the same fields and differ only in parameter order, so callers may
     * pass the live data or the view model first.
     */
    public /* synthetic */ MarketDataObserver(androidx.lifecycle.MediatorLiveData mutableLiveData, MarketViewModel marketViewModel, int i2) {
        this.$r8$classId = i2;
        this.f$0 = mutableLiveData;
        this.f$1 = marketViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Pairs msg = (Pairs) p0;
                // Id 0 reacts to a Pairs change by passing a new HomeDataLoader, bound to the view
                // model and live data, to coroutines.B_2.u; the other cases that call
                // coroutines.B_2.u follow the same shape with a different object.
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeDataLoader(f$1, f$0, null), 3);
                return unit;
            case 1:
                Currency msg2 = (Currency) p0;
                MarketViewModel viewModel = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData = f$0;
                // Id 1 and the default both call updateMajorSpotPairs, one for a Currency change
                // and one for a Pairs change.
                MarketViewModel.updateMajorSpotPairs(viewModel, mutableLiveData);
                return unit;
            case 2:
                List<Spot> it = (List) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeDataRefresher(f$1, f$0, null), 3);
                return unit;
            case 3:
                Pairs msg3 = (Pairs) p0;
                MarketViewModel viewModel2 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData2 = f$0;
                // Ids pair up by source: 3 and 4 reach updateSpotSorted, 5 and 6 reach
                // updateSortedSpot, 7 and 8 reach updateSpotRanking, and 9 and 10 reach
                // updateFutures. As a result, a Pairs or PairsFutures change and a Currency change
                // refresh the same output.
                MarketViewModel.updateSpotSorted(viewModel2, mutableLiveData2);
                return unit;
            case 4:
                Currency msg4 = (Currency) p0;
                MarketViewModel viewModel3 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData3 = f$0;
                MarketViewModel.updateSpotSorted(viewModel3, mutableLiveData3);
                return unit;
            case 5:
                Pairs msg5 = (Pairs) p0;
                MarketViewModel viewModel4 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData4 = f$0;
                MarketViewModel.updateSortedSpot(viewModel4, mutableLiveData4);
                return unit;
            case 6:
                Currency msg6 = (Currency) p0;
                MarketViewModel viewModel5 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData5 = f$0;
                MarketViewModel.updateSortedSpot(viewModel5, mutableLiveData5);
                return unit;
            case 7:
                Pairs msg7 = (Pairs) p0;
                MarketViewModel viewModel6 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData6 = f$0;
                MarketViewModel.updateSpotRanking(viewModel6, mutableLiveData6);
                return unit;
            case 8:
                Currency msg8 = (Currency) p0;
                MarketViewModel viewModel7 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData7 = f$0;
                MarketViewModel.updateSpotRanking(viewModel7, mutableLiveData7);
                return unit;
            case 9:
                PairsFutures msg9 = (PairsFutures) p0;
                MarketViewModel viewModel8 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData8 = f$0;
                MarketViewModel.updateFutures(viewModel8, mutableLiveData8);
                return unit;
            case 10:
                Currency msg10 = (Currency) p0;
                MarketViewModel viewModel9 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData9 = f$0;
                MarketViewModel.updateFutures(viewModel9, mutableLiveData9);
                return unit;
            case 11:
                Currency msg11 = (Currency) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeDataObserver(f$1, f$0, null), 3);
                return unit;
            case 12:
                List<Spot> list = (List) p0;
                MarketViewModel viewModel10 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData10 = f$0;
                // The incoming spot list is not used. The source list is read from refreshTrigger,
                // and a null there becomes a new empty ArrayList before filtering.
                List ensureValidSpots = (List) viewModel10.refreshTrigger.getValue();
                if (ensureValidSpots == null) {
                    ensureValidSpots = new ArrayList();
                }
                // Favourites are filtered first, so applySpotPrices receives only the kept
                // entries, and that priced list is what gets posted.
                List ensureValidSpots2 = viewModel10.filterFavoriteSpots(ensureValidSpots);
                viewModel10.applySpotPrices(ensureValidSpots2);
                // postValue may be called off the main thread; LiveData delivers the value on the
                // main thread, and if several posts land before delivery, only the last one is
                // seen.
                mutableLiveData10.postValue(ensureValidSpots2);
                return unit;
            case 13:
                PairsFutures msg12 = (PairsFutures) p0;
                // Ids 13 and 14 hand RefreshCoroutine and FetchCoroutine to coroutines.B_2.u; both
                // of those run updateHotFutures, so a PairsFutures change and a Currency change
                // lead to the same update.
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new RefreshCoroutine(f$1, f$0, null), 3);
                return unit;
            case 14:
                Currency msg13 = (Currency) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new FetchCoroutine(f$1, f$0, null), 3);
                return unit;
            case 15:
                PairsFutures msg14 = (PairsFutures) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeObserverFourCoroutine(f$1, f$0, null), 3);
                return unit;
            case 16:
                Currency msg15 = (Currency) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeObserverFiveCoroutine(f$1, f$0, null), 3);
                return unit;
            case 17:
                PairsFutures msg16 = (PairsFutures) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeObserverSevenCoroutine(f$1, f$0, null), 3);
                return unit;
            case 18:
                Currency msg17 = (Currency) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeObserverEightCoroutine(f$1, f$0, null), 3);
                return unit;
            case 19:
                WalletOverview msg18 = (WalletOverview) p0;
                MarketViewModel viewModel11 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData11 = f$0;
                // A WalletOverview change refreshes wallet totals through updateWalletTotals.
                MarketViewModel.updateWalletTotals(viewModel11, mutableLiveData11);
                return unit;
            case 20:
                PairsFutures msg19 = (PairsFutures) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new LoadOnResumeCoroutine(f$1, f$0, null), 3);
                return unit;
            case 21:
                List<Spot> list2 = (List) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeObserverOneCoroutine(f$1, f$0, null), 3);
                return unit;
            case 22:
                Currency msg20 = (Currency) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new HomeObserverTwoCoroutine(f$1, f$0, null), 3);
                return unit;
            case 23:
                List<PairsFutures> list3 = (List) p0;
                MarketViewModel viewModel12 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData12 = f$0;
                // The futures counterpart of id 12: the incoming list is ignored and
                // futuresTrigger supplies the data, with null becoming an empty list. Favourites
                // are then filtered, prices applied and the result posted.
                List ensureValidFutures = (List) viewModel12.futuresTrigger.getValue();
                if (ensureValidFutures == null) {
                    ensureValidFutures = new ArrayList();
                }
                List ensureValidFutures2 = viewModel12.filterFavoriteFutures(ensureValidFutures);
                viewModel12.applyFuturePrices(ensureValidFutures2);
                mutableLiveData12.postValue(ensureValidFutures2);
                return unit;
            case 24:
                Pairs msg21 = (Pairs) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new BalanceRefreshContinuation(f$1, f$0, null), 3);
                return unit;
            case 25:
                Currency msg22 = (Currency) p0;
                coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new FavoritesRefreshContinuation(f$1, f$0, null), 3);
                return unit;
            default:
                Pairs msg23 = (Pairs) p0;
                MarketViewModel viewModel13 = f$1;
                androidx.lifecycle.MediatorLiveData mutableLiveData13 = f$0;
                MarketViewModel.updateMajorSpotPairs(viewModel13, mutableLiveData13);
                return unit;
        }
    }

    /**
     * Sets the same fields as the first constructor, taking the view model before the live data.
     */
    public /* synthetic */ MarketDataObserver(MarketViewModel marketViewModel, androidx.lifecycle.MediatorLiveData mutableLiveData, int i2) {
        this.$r8$classId = i2;
        this.f$1 = marketViewModel;
        this.f$0 = mutableLiveData;
    }
}
