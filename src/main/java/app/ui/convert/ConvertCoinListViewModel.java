/*
 * Filters the spot pairs held by the shared HomeViewModel by the search text and publishes the
 * matches through spotsMediator. The mediator watches both the pairs and the query. A change in
 * either calls filterSpots, which reads both current values and replaces the published list. The
 * constructor also runs it once, so data already present shows at once. Taps and search text
 * arrive through the onEvent methods.
 */
package app.ui.convert;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.Spot;

import text.StringUtils;

import java.util.ArrayList;

public final class ConvertCoinListViewModel extends ViewModel {
    public final HomeViewModel repository;
    public final MutableLiveData currencyQuery;
    
    public final SingleLiveEvent searchTracker;
    /** The coin picked from the list; the screen hands it back to its caller. */
    public final SingleLiveEvent pickedCoin = new SingleLiveEvent();

    public final MediatorLiveData spotsMediator;


    public ConvertCoinListViewModel(HomeViewModel repository) {
        this.repository = repository;
        MutableLiveData query = new MutableLiveData();
        // Starting with an empty query lets the first filter run instead of stopping on a null
        // query.
        query.setValue("");
        this.currencyQuery = query;
        this.searchTracker = new SingleLiveEvent();
        MediatorLiveData mediator = new MediatorLiveData();
        MutableLiveData pairsLive = repository.pairsLive;
        PairsObserver pairsObserver = new PairsObserver(this, mediator, 0);
        mediator.addSource(pairsLive, new FunctionObserver(1, pairsObserver));
        PairsObserver queryObserver = new PairsObserver(this, mediator, 1);
        mediator.addSource(this.currencyQuery, new FunctionObserver(1, queryObserver));
        filterSpots(this, mediator);
        this.spotsMediator = mediator;
    }

    /** The search text typed; the coin list is filtered by it. */
    public final void onEventSearch(String query) {
        currencyQuery.setValue(query);
    }

    /** A coin tapped in the list. */
    public final void onEventAddBalance(Object coin) {
        pickedCoin.setValue(coin);
    }

    /**
     * Leaves the mediator untouched while the pairs or the query is null, so the previous list
     * stays shown.
     */
    public static final void filterSpots(ConvertCoinListViewModel viewModel, MediatorLiveData mediator) {
        Pairs pairs = viewModel.repository.pairsLive.getValue();
        if (pairs == null) {
            return;
        }
        String query = (String) viewModel.currencyQuery.getValue();
        if (query == null) {
            return;
        }

        Iterable<Spot> spots = (Iterable) pairs.getSpot();
        ArrayList destination = new ArrayList<>();
        for (Object element : spots) {
            Spot spot = (Spot) element;
            // A spot is kept when its currency1 contains the query; for example, the query "BT"
            // keeps a spot whose currency1 is "BTC".
            if (!StringUtils.contains(true, spot.getCurrency1(), query) && !StringUtils.contains(true, spot.getCurrency1(), query)) {
                continue;
            }
            destination.add(element);
        }
    
        // Each run publishes a new list rather than editing the one observers already hold.
        mediator.setValue(destination);
    }
}
