/*
 * View model for the search screen's spot and futures result lists. One searchQuery feeds two
 * mapped query streams. Each result list is a MediatorLiveData that watches repository pairs,
 * funding, selected symbols, its query, both favourite-refresh events and its own item list. Pair,
 * funding and query changes rebuild through loadSpotPairs or loadFutures, while selection and
 * favourite changes act on the current spotItems or futureItems. LiveDataSetter then copies those
 * item lists into the mediators that the screen reads.
 */
package search.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.requests.ExchangeApiCalls;
import ui.SecurePrefs;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.socket.SocketManager;
import app.ui.convert.FunctionObserver;
import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PairsFutures;
import app.veldevio.exchange.models.Spot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchViewModel extends ViewModel {

    public final SecurePrefs repository;

    /**
     * Favourite events. Each mediator observes both streams and handles each event against its own
     * item list.
     */
    public final MutableLiveData<FavUnFav> spotRefresh = new MutableLiveData<>();
    public final MutableLiveData<FavUnFav> futuresRefresh = new MutableLiveData<>();

    // UI state
    public final MutableLiveData<Boolean> loading;
    /** Whether the result pager is at rest (ViewPager2's SCROLL_STATE_IDLE); app.orders.tabs.PageChangeDispatcher sets it. */
    public final MutableLiveData<Boolean> scrollIdle = new MutableLiveData<>(Boolean.TRUE);

    /**
     * The handlers for selection and favourite changes skip their work while these are still null;
     * each value is forwarded into spotPairs or futurePairs.
     */
    public final MutableLiveData<List> spotItems = new MutableLiveData<>();
    public final MutableLiveData<List> futureItems = new MutableLiveData<>();

    public final MutableLiveData searchQuery;

    public final LiveData<String> spotQuery;
    public final LiveData<String> futuresQuery;

    public final ExchangeApiCalls pairsStore;
    public final HomeViewModel exchangeRepository;
    public final SocketManager session;

    public final MediatorLiveData<List> spotPairs;

    public final MediatorLiveData<List> futuresPairs;

    public SearchViewModel(ExchangeApiCalls pairsStore, HomeViewModel exchangeRepository, SocketManager session, SecurePrefs repository) {
        this.repository = repository;
        this.pairsStore = pairsStore;
        this.exchangeRepository = exchangeRepository;
        this.session = session;

        new SingleLiveEvent();

        loading = new MutableLiveData<>();
        loading.setValue(Boolean.FALSE);

        searchQuery = new MutableLiveData<>();
        // The empty string is the starting query, so the mapped queries yield "" rather than null
        // once they become active.
        searchQuery.setValue("");

        // Transformations.map computes only while its result has an active observer. The two
        // mediators add these as sources, so the queries update once those mediators are observed.
        spotQuery = Transformations.map(searchQuery, new SearchViewModelAction(this, 0));
        futuresQuery = Transformations.map(searchQuery, new SearchViewModelAction(this, 11));

        // The spot list is rebuilt whenever pairs, currency, selection, query or favourites change
        MediatorLiveData<List> _spotPairs = new MediatorLiveData<>();

        // Pair and funding updates (actions 12 and 13) rebuild the whole spot list through
        // loadSpotPairs.
        _spotPairs.addSource(exchangeRepository.pairsLive, new FunctionObserver(14, new SearchViewModelAction(this, 12)));
        _spotPairs.addSource(exchangeRepository.fundingLive, new FunctionObserver(14, new SearchViewModelAction(this, 13)));
        // Selection (1) and the two favourite events (3 and 4) work on the existing spotItems,
        // while a query change (2) triggers a full rebuild.
        _spotPairs.addSource(exchangeRepository.selectedFutureSymbols, new FunctionObserver(14, new SearchViewModelAction(this, 1)));
        _spotPairs.addSource(spotQuery, new FunctionObserver(14, new SearchViewModelAction(this, 2)));
        _spotPairs.addSource(spotRefresh, new FunctionObserver(14, new SearchViewModelAction(this, 3)));
        _spotPairs.addSource(futuresRefresh, new FunctionObserver(14, new SearchViewModelAction(this, 4)));
        // The last source copies each new spotItems value straight into this mediator.
        _spotPairs.addSource(spotItems, new FunctionObserver(14, new LiveDataSetter(_spotPairs, 0)));

        // Initial attempt to build the list; it returns early until both pairs and a query value
        // exist, and later source emissions try again.
        loadSpotPairs(this);
        spotPairs = _spotPairs;

        MediatorLiveData<List> _futuresPairs = new MediatorLiveData<>();

        // Mirrors the spot wiring with actions 5 to 10, using futures pairs, selectedSpotSymbols
        // and futuresQuery.
        _futuresPairs.addSource(exchangeRepository.futuresPairsLive, new FunctionObserver(14, new SearchViewModelAction(this, 5)));
        _futuresPairs.addSource(exchangeRepository.fundingLive, new FunctionObserver(14, new SearchViewModelAction(this, 6)));
        _futuresPairs.addSource(exchangeRepository.selectedSpotSymbols, new FunctionObserver(14, new SearchViewModelAction(this, 7)));
        _futuresPairs.addSource(futuresQuery, new FunctionObserver(14, new SearchViewModelAction(this, 8)));
        _futuresPairs.addSource(spotRefresh, new FunctionObserver(14, new SearchViewModelAction(this, 9)));
        _futuresPairs.addSource(futuresRefresh, new FunctionObserver(14, new SearchViewModelAction(this, 10)));
        _futuresPairs.addSource(futureItems, new FunctionObserver(14, new LiveDataSetter(_futuresPairs, 1)));

        loadFutures(this);
        futuresPairs = _futuresPairs;
    }

    /**
     * Sets each Spot's own-currency price in place by formatting its last price with currency2 and
     * group precision. Any element that is not a Spot fails the cast.
     */
    public static final void updateSpotPrices(SearchViewModel viewModel, ArrayList list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Spot data = (Spot) it.next();
            data.getCurrency1();
            String currency2 = data.getCurrency2();
            data.setPriceInOwnCurrency(viewModel.exchangeRepository.formatSpotValue(currency2, data.getLast(), data.getGroupPrecision()));
        }
    }

    /**
     * Same as updateSpotPrices for Future items, formatting by symbol instead of currency.
     */
    public static final void updateFuturesPrices(SearchViewModel viewModel, ArrayList list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Future data = (Future) it.next();
            String symbol = data.getSymbol();
            data.setPriceInOwnCurrency(viewModel.exchangeRepository.formatAssetValue(symbol, data.getLast(), data.getGroupPrecision()));
        }
    }

    /**
     * Returns without doing anything when pairs or the spot query is still null. Otherwise it
     * passes a FilterSpotPairs task, built from the spot list and the query, with the view-model
     * scope to coroutines.B_2.u.
     */
    public static final void loadSpotPairs(SearchViewModel viewModel) {
        Pairs p = viewModel.exchangeRepository.pairsLive.getValue();
        if (p == null) return;
        String q = viewModel.spotQuery.getValue();
        if (q == null) return;
        List<Spot> data = p.getSpot();
        coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), ia.J_2.a, null, new FilterSpotPairs(data, viewModel, q, null), 2);
    }

    /**
     * Futures counterpart of loadSpotPairs, with the same null checks on pairs and query.
     */
    public static final void loadFutures(SearchViewModel viewModel) {
        PairsFutures p = viewModel.exchangeRepository.futuresPairsLive.getValue();
        if (p == null) return;
        String q = viewModel.futuresQuery.getValue();
        if (q == null) return;
        List<Future> data = p.getFutures();
        coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), ia.J_2.a, null, new FilterFuturePairs(data, viewModel, q, null), 2);
    }

    /**
     * Passes a LoadFuturePairs task with the view-model scope; this is what SearchActivityAction
     * id 0 calls after its spot load.
     */
    public final void refreshFuturePairs() {
        coroutines.B_2.u(ViewModelKt.getViewModelScope(this), null, null, new LoadFuturePairs(this, null), 3);
    }
}
