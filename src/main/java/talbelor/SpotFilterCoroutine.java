/*
 * Filters and sorts the spot pairs for one search query and sort mode, then publishes them. A
 * first pass keeps spots for which ga.u_2.l returns true on the display name (skipped when null)
 * or on the symbol. Only if that keeps none does a second pass test each spot's keywords against
 * the lower-cased query. The result is sorted by a FieldSortComparator picked from the mode and
 * its prices are formatted; it is then posted to spotList for logged-in users or handed to
 * SpotFavoriteUpdate for guests.
 */
package talbelor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Spot;

import coroutines.J_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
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

public final class SpotFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List spots;
    public final int sortMode;
    public final MarketViewModel viewModel;
    public final String query;

    /**
     * Built by MarketViewModel.refreshSpots with the pairs, query and mode current at that moment.
     */
    public SpotFilterCoroutine(List list, int i5, MarketViewModel marketViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.spots = list;
        this.sortMode = i5;
        this.viewModel = marketViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MarketViewModel marketViewModel = this.viewModel;
        String str = this.query;
        return new SpotFilterCoroutine(this.spots, this.sortMode, marketViewModel, str, continuation);
    }

    /**
     * Runs the body directly and returns Unit whatever it produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpotFilterCoroutine spotFilterCoroutine = (SpotFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        spotFilterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        List<Spot> list = this.spots;
        String str = this.query;
        List arrayList = new ArrayList();
        for (Object obj2 : list) {
            Spot spot = (Spot) obj2;
            String displayName = spot.getDisplayName();
            // A null display name skips only the name test; the symbol is still tested.
            if ((displayName != null && ga.u_2.l(displayName, str, true)) || ga.u_2.l(spot.getSymbol(), str, true)) {
                arrayList.add(obj2);
            }
        }
        // Fall back to matching on the keywords when name and symbol give no result
        if (arrayList.isEmpty()) {
            List arrayList2 = new ArrayList();
            for (Object obj3 : list) {
                List<String> keywords2 = ((Spot) obj3).getKeywords();
                // Spots with null or empty keywords are never added in the fallback pass.
                if (keywords2 != null) {
                    Iterable iterable2 = keywords2;
                    if (((Collection) iterable2).isEmpty()) {
                        continue;
                    } else {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            // The query is lowered with Locale.ROOT, so ABC becomes abc on any
                            // device locale. The break stops at the first keyword that passes, so
                            // a spot with several passing keywords is added only once.
                            if (ga.u_2.l((String) it2.next(), str.toLowerCase(Locale.ROOT), true)) {
                                arrayList2.add(obj3);
                                break;
                            }
                        }
                    }
                }
            }
            // The fallback replaces the first result, so the list comes wholly from one pass. With
            // no spots at all, both passes are empty and an empty list goes on to be published.
            arrayList = arrayList2;
        }
        int sortMode = this.sortMode;
        MarketViewModel marketViewModel = this.viewModel;
        // Modes 1 to 8 each pick a comparator, while 0 (the initial filterMode) and every other
        // value keep the filter order. sortedWith returns a new, stable-sorted list, so ties stay
        // in filter order.
        switch (sortMode) {
            case 1:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(17));
                break;
            case 2:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(19));
                break;
            case 3:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(21));
                break;
            case 4:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(22));
                break;
            case 5:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(15));
                break;
            case 6:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(16));
                break;
            case 7:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(11));
                break;
            case 8:
                marketViewModel.getClass();
                arrayList = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldSortComparator(13));
                break;
            default:
                break;
        }
        // Logged-in users get the list posted right after price formatting, while guests get it
        // posted by SpotFavoriteUpdate once the favourite flags are set.
        if (marketViewModel.settings.isLoggedIn()) {
            MarketViewModel.updateSpotPrices(marketViewModel, arrayList);
            marketViewModel.spotList.postValue(arrayList);
        } else {
            MutableLiveData mutableLiveData = marketViewModel.marketRepository.selectedFutureSymbols;
            List favoriteSymbols = (List) mutableLiveData.getValue();
            // A guest with no stored symbols gets an empty list, so every spot is marked as not
            // favourite.
            if (favoriteSymbols == null) {
                favoriteSymbols = new ArrayList();
            }
            MarketViewModel.updateSpotPrices(marketViewModel, arrayList);
            coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel), J_2.a, null, new SpotFavoriteUpdate(marketViewModel, arrayList, favoriteSymbols, null), 2);
        }
        return Unit.INSTANCE;
    }
}
