/*
 * Filters and sorts the futures pairs for one search query and sort mode, then publishes them. A
 * first pass keeps futures for which ga.u_2.l returns true on the display name or the symbol, and
 * only if that keeps none does a second pass test each label against the lower-cased query. The
 * kept list is sorted by a FieldSortComparator picked from the mode and its prices are formatted.
 * It then goes straight to futuresList for logged-in users, or through FuturesFavoriteUpdate for
 * guests, which posts it after applying favourites.
 */
package talbelor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Future;

import coroutines.J_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.market.favorites.FieldSortComparator;

import app.support.FailureUnwrapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FuturesFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List futures;
    public final int sortMode;
    public final MarketViewModel viewModel;
    public final String query;

    /**
     * The list, mode and query are captured when MarketViewModel.refreshFutures builds this
     * object, so a later change to the query or the mode needs a new one.
     */
    public FuturesFilterCoroutine(List list, int i5, MarketViewModel marketViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.futures = list;
        this.sortMode = i5;
        this.viewModel = marketViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MarketViewModel marketViewModel = this.viewModel;
        String str = this.query;
        return new FuturesFilterCoroutine(this.futures, this.sortMode, marketViewModel, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FuturesFilterCoroutine futuresFilterCoroutine = (FuturesFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        futuresFilterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List sortedList;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        List<Future> list = this.futures;
        String str = this.query;
        List arrayList = new ArrayList();
        for (Object obj2 : list) {
            Future future = (Future) obj2;
            if (ga.u_2.l(future.getDisplayName(), str, true) || ga.u_2.l(future.getSymbol(), str, true)) {
                arrayList.add(obj2);
            }
        }
        // Fall back to matching on the label when name and symbol give no result
        if (arrayList.isEmpty()) {
            List arrayList2 = new ArrayList();
            for (Object obj3 : list) {
                // Locale.ROOT keeps the lowering the same on every device locale, so ABC always
                // becomes abc. The result comes wholly from one pass, and an empty futures list
                // gives an empty result.
                if (ga.u_2.l(((Future) obj3).getLabel(), str.toLowerCase(Locale.ROOT), true)) {
                    arrayList2.add(obj3);
                }
            }
            arrayList = arrayList2;
        }
        MarketViewModel marketViewModel = this.viewModel;
        int sortMode = this.sortMode;
        // Modes 1, 2, 7, 8, 9 and 10 each pick their own comparator, while 0 (the initial
        // filterMode) and every other value keep the filter order. sortedWith returns a new,
        // stable-sorted list, so equal entries keep their filtered order.
        if (sortMode == 1) {
            marketViewModel.getClass();
            sortedList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(18));
        } else if (sortMode == 2) {
            marketViewModel.getClass();
            sortedList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(20));
        } else if (sortMode == 9) {
            marketViewModel.getClass();
            sortedList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(9));
        } else if (sortMode == 10) {
            marketViewModel.getClass();
            sortedList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(10));
        } else {
            switch (sortMode) {
                case 7:
                    marketViewModel.getClass();
                    sortedList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(12));
                    break;
                case 8:
                    marketViewModel.getClass();
                    sortedList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(14));
                    break;
                default:
                    sortedList = arrayList;
                    break;
            }
        }
        if (marketViewModel.settings.isLoggedIn()) {
            // Prices are formatted before the list is posted, so observers get each
            // priceInOwnCurrency already set.
            MarketViewModel.updateFuturesPrices(marketViewModel, sortedList);
            marketViewModel.futuresList.postValue(sortedList);
        } else {
            MutableLiveData mutableLiveData = marketViewModel.marketRepository.selectedSpotSymbols;
            List favoriteSymbols = (List) mutableLiveData.getValue();
            // A guest with no stored favourites gets an empty list, which FuturesFavoriteUpdate
            // treats as no favourites at all.
            if (favoriteSymbols == null) {
                favoriteSymbols = new ArrayList();
            }
            MarketViewModel.updateFuturesPrices(marketViewModel, sortedList);
            // The favourites pass is a separate FuturesFavoriteUpdate handed to coroutines.B_2.u
            // with the view model's scope, and for guests it is that object, not this one, that
            // posts futuresList.
            coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel), J_2.a, null, new FuturesFavoriteUpdate(marketViewModel, sortedList, favoriteSymbols, null), 2);
        }
        return Unit.INSTANCE;
    }
}
