/*
 * Filters the spot pairs held in a shared HomeViewModel by a search query. filteredSpots is a
 * MediatorLiveData fed by two sources, pairsLive and query; a change to either runs filterPairs,
 * which keeps each pair whose symbol, first currency or second currency contains the query. search
 * delays typed text by 300 ms before posting it to debouncer. filterPairs(Object) sets the query,
 * and selectPair writes the chosen pair into the shared state.
 */
package app.orders.tabs;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.referral.FunctionObserver;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.Spot;

public final class PairFilterViewModel extends ViewModel {

    public final HomeViewModel sharedState;
    public final SingleLiveEvent debouncer = new SingleLiveEvent();
    public final MutableLiveData query;
    public final MediatorLiveData<java.util.List<Spot>> filteredSpots;

    public PairFilterViewModel(HomeViewModel sharedState) {
        this.sharedState = sharedState;
        this.query = new MutableLiveData();
        
        MediatorLiveData mediator = new MediatorLiveData();
        
        androidx.lifecycle.Observer pairObserver = new FunctionObserver(9, new PairFilterAction(this, mediator, 0));
        mediator.addSource(sharedState.pairsLive, pairObserver);
        
        androidx.lifecycle.Observer queryObserver = new FunctionObserver(9, new PairFilterAction(this, mediator, 1));
        mediator.addSource(query, queryObserver);
        
        this.filteredSpots = mediator;
        
        // The query starts as an empty string rather than null because filterPairs stops on a null
        // query; the direct call builds a first list now, since a mediator only observes its
        // sources while it has active observers.
        query.setValue("");
        filterPairs(this, mediator);
    }
    
    /**
     * Returns without touching result when the pairs or the query are still null, so the last list
     * stays shown; otherwise it rebuilds the list in the order getSpot gives.
     */
    public static final void filterPairs(final PairFilterViewModel pairFilterViewModel, final MediatorLiveData result) {
        final Pairs value = pairFilterViewModel.sharedState.pairsLive.getValue();
        if (value == null) {
            return;
        }
        final String s = (String) pairFilterViewModel.query.getValue();
        if (s == null) {
            return;
        }
        final java.lang.Iterable spot = value.getSpot();
        final java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
        final java.util.Iterator<Object> iterator = spot.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Spot spot2 = (Spot) next;
            // A pair is kept as soon as one of symbol, currency1 or currency2 matches; it is
            // skipped only when all three fail.
            if (!text.StringUtils.contains(true, spot2.getSymbol(), s)) {
                if (!text.StringUtils.contains(true, spot2.getCurrency1(), s)) {
                    if (!text.StringUtils.contains(true, spot2.getCurrency2(), s)) {
                        continue;
                    }
                }
            }
            list.add(next);
        }
        result.setValue(list);
    }

    private final android.os.Handler searchHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private Runnable pendingSearch;

    /** Takes the typed text; it reaches debouncer once typing has paused for 300 ms. */
    public final void search(String text) {
        if (pendingSearch != null) {
            searchHandler.removeCallbacks(pendingSearch);
        }
        pendingSearch = () -> debouncer.setValue(text);
        searchHandler.postDelayed(pendingSearch, 300L);
    }

    /** Filters the pairs by this text (filteredSpots follows). */
    public final void filterPairs(Object text) {
        query.setValue(text);
    }

    /** The chosen pair goes to the app state, where the screens that asked for it read it. */
    public final void selectPair(Object pair) {
        sharedState.getSelectedPair().setValue(pair);
    }
}
