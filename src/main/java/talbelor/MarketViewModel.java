/*
 * Holds the state behind the market search screens: the search query, one sort mode shared under
 * three names, and the spot and futures lists produced by the filter coroutines. Two
 * MediatorLiveData objects, spotResults and futuresResults, watch the repository's pairs, currency
 * and guest-favourite LiveData, together with the query and the favourite-event LiveData. Each
 * change goes through a MarketSourceHandler code that reruns a filter or hands off favourite work.
 * The filter coroutines post into spotList and futuresList, which the mediators also watch.
 */
package talbelor;

import search.ui.LiveDataSetter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.requests.ExchangeApiCalls;

import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PairsFutures;
import app.veldevio.exchange.models.Spot;

import ui.SecurePrefs;

import app.socket.HomeViewModel;
import app.socket.SocketManager;

import app.database.worker.RecentSearchedPair;

import coroutines.J_2;

import io.sentry.D0_2;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Job;

import app.livedata.SingleLiveEvent;

import signup.ObserverFunctionAdapter;

public final class MarketViewModel extends ViewModel {
    public final SecurePrefs settings;
    public final ExchangeApiCalls dataSource;
    public final D0_2 appConfig;
    public final HomeViewModel marketRepository;
    public final SocketManager preferences;
    /** The pair the trade screens open with, as the search taps set it. */
    public final app.exchange.market.TradeState tradeState;
    /** Favourite requests waiting to be sent; a new tap drops the pending ones. */
    public final java.util.ArrayList<FavUnFav> favoriteRequests = new java.util.ArrayList<>();
    /**
     * favoriteAdded and favoriteRemoved feed both mediators, so one posted FavUnFav triggers both
     * a spot and a futures action while both mediators are observed.
     */
    public final MutableLiveData<FavUnFav> favoriteAdded;
    public final MutableLiveData<FavUnFav> favoriteRemoved;
    /**
     * filterMode, sortLive and selectedTypeData are the same MutableLiveData, so a write through
     * any one of them is seen through all three.
     */
    public final MutableLiveData filterMode;
    /** The filter (sort) mode under the names the search screens set it by. */
    public final MutableLiveData sortLive;
    public final MutableLiveData selectedTypeData;
    public final androidx.lifecycle.LiveData configStateLive;
    public final androidx.lifecycle.LiveData configUpdateLive;
    /**
     * Starts as false; LoadingTracker.stop sets it back to false with setValue, so stop must run
     * on the main thread.
     */
    public final MutableLiveData isLoading;
    /** Ends the search's loading state (isLoading) once results arrive. */
    public final class LoadingTracker {
        public void stop() {
            isLoading.setValue(Boolean.FALSE);
        }
    }
    public final LoadingTracker loadingTracker = new LoadingTracker();
    /** Whether the result pager is at rest (ViewPager2's SCROLL_STATE_IDLE); app.orders.tabs.PageChangeDispatcher sets it. */
    public final MutableLiveData<Boolean> scrollIdle = new MutableLiveData<>(Boolean.TRUE);
    // Sent each time the futures search list takes a new emission.
    public final SingleLiveEvent<Void> listRefresh = new SingleLiveEvent<>();
    /**
     * Posted by SpotFilterCoroutine and SpotFavoriteUpdate, each time with Spot objects whose
     * price text is already formatted.
     */
    public final MutableLiveData<List<Spot>> spotList;
    public final MutableLiveData<List<Future>> futuresList;
    public final MutableLiveData<String> searchQuery;
    public final LiveData spotQuery;
    public final LiveData futuresQuery;
    public final MediatorLiveData spotResults;
    public final MediatorLiveData futuresResults;

    /**
     * All LiveData are built before the mediators are wired, because refreshSpots and
     * refreshFutures read pairsLive, the query LiveData and filterMode and return early while any
     * of them is null. The sort mode starts at 0, which both filter coroutines treat as no
     * sorting, and the query starts as an empty string.
     */
    public MarketViewModel(SecurePrefs securePrefs, ExchangeApiCalls exchangeApiCalls, D0_2 appConfig, HomeViewModel homeViewModel, SocketManager socketManager) {
        this.settings = securePrefs;
        this.dataSource = exchangeApiCalls;
        this.appConfig = appConfig;
        this.marketRepository = homeViewModel;
        this.tradeState = new app.exchange.market.TradeState(homeViewModel);
        this.preferences = socketManager;
        this.favoriteAdded = new MutableLiveData<>();
        this.favoriteRemoved = new MutableLiveData<>();
        new SingleLiveEvent();
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(0);
        this.filterMode = mutableLiveData;
        this.sortLive = mutableLiveData;
        this.selectedTypeData = mutableLiveData;
        this.configStateLive = FlowLiveDataConversions.asLiveData((kotlinx.coroutines.flow.Flow) appConfig.c);
        this.configUpdateLive = FlowLiveDataConversions.asLiveData((kotlinx.coroutines.flow.Flow) appConfig.d);
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        mutableLiveData2.setValue(Boolean.FALSE);
        this.isLoading = mutableLiveData2;
        this.spotList = new MutableLiveData<>();
        this.futuresList = new MutableLiveData<>();
        MutableLiveData<String> mutableLiveData3 = new MutableLiveData<>();
        mutableLiveData3.setValue("");
        this.searchQuery = mutableLiveData3;
        // spotQuery and futuresQuery both map searchQuery through codes 0 and 11, giving each
        // mediator its own query source to watch.
        this.spotQuery = Transformations.map(this.searchQuery, new MarketSourceHandler(this, 0));
        this.futuresQuery = Transformations.map(this.searchQuery, new MarketSourceHandler(this, 11));
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Codes 12 and 13 rerun the spot filter when the spot pairs or the currency change.
        mediatorLiveData.addSource(homeViewModel.pairsLive, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 12)));
        mediatorLiveData.addSource(homeViewModel.currencyLive, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 13)));
        // Guests' spot favourites are kept in selectedFutureSymbols and futures ones in
        // selectedSpotSymbols, as HomeViewModel loads them and the favourite jobs write them.
        mediatorLiveData.addSource(homeViewModel.selectedFutureSymbols, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 1)));
        // A changed query reruns the spot filter through code 2. filterMode is not a source here,
        // so a new sort mode takes effect on the next refresh.
        mediatorLiveData.addSource(this.spotQuery, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 2)));
        mediatorLiveData.addSource(this.favoriteAdded, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 3)));
        mediatorLiveData.addSource(this.favoriteRemoved, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 4)));
        LiveDataSetter liveDataSetter = new LiveDataSetter(mediatorLiveData, 6);
        mediatorLiveData.addSource(this.spotList, new ObserverFunctionAdapter(3, liveDataSetter));
        // This first call runs before spotResults is assigned, and it only hands off a filter when
        // pairsLive, spotQuery and filterMode already have values.
        refreshSpots(this);
        this.spotResults = mediatorLiveData;
        MediatorLiveData futuresMediator = new MediatorLiveData();
        futuresMediator.addSource(homeViewModel.futuresPairsLive, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 5)));
        futuresMediator.addSource(homeViewModel.currencyLive, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 6)));
        // Code 7 reapplies guest favourites to the current futures list when the stored symbols
        // change.
        futuresMediator.addSource(homeViewModel.selectedSpotSymbols, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 7)));
        futuresMediator.addSource(this.futuresQuery, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 8)));
        futuresMediator.addSource(this.favoriteAdded, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 9)));
        futuresMediator.addSource(this.favoriteRemoved, new ObserverFunctionAdapter(3, new MarketSourceHandler(this, 10)));
        LiveDataSetter liveDataSetter2 = new LiveDataSetter(futuresMediator, 7);
        futuresMediator.addSource(this.futuresList, new ObserverFunctionAdapter(3, liveDataSetter2));
        refreshFutures(this);
        this.futuresResults = futuresMediator;
    }

    /**
     * Sets each future's priceInOwnCurrency from its last price, formatted by
     * HomeViewModel.formatCurrencyValue with that pair's groupPrecision. The objects are changed
     * in place, and an empty list leaves nothing to do.
     */
    public static final void updateFuturesPrices(MarketViewModel marketViewModel, List list) {
        marketViewModel.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Future future = (Future) it.next();
            BigDecimal last = future.getLast();
            int groupPrecision = future.getGroupPrecision();
            marketViewModel.marketRepository.getClass();
            future.setPriceInOwnCurrency(HomeViewModel.formatCurrencyValue(groupPrecision, last));
        }
    }

    /**
     * Spot counterpart of updateFuturesPrices, with the same in-place formatting.
     */
    public static final void updateSpotPrices(MarketViewModel marketViewModel, List list) {
        marketViewModel.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Spot spot = (Spot) it.next();
            BigDecimal last = spot.getLast();
            int groupPrecision = spot.getGroupPrecision();
            marketViewModel.marketRepository.getClass();
            spot.setPriceInOwnCurrency(HomeViewModel.formatCurrencyValue(groupPrecision, last));
        }
    }

    /**
     * Passes a new FuturesFilterCoroutine, built over the futures pairs with the current futures
     * query and sort mode, to coroutines.B_2.u with the view model scope. It returns without doing
     * so when the pairs, the query or the sort mode is null.
     */
    public static final void refreshFutures(MarketViewModel marketViewModel) {
        PairsFutures value = marketViewModel.marketRepository.futuresPairsLive.getValue();
        if (value == null) {
            return;
        }
        String value2 = (String) marketViewModel.futuresQuery.getValue();
        if (value2 == null) {
            return;
        }
        Integer value3 = (Integer) marketViewModel.filterMode.getValue();
        if (value3 != null) {
            int iIntValue = value3.intValue();
            List<Future> futures = value.getFutures();
            coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel), J_2.a, null, new FuturesFilterCoroutine(futures, iIntValue, marketViewModel, value2, null), 2);
        }
    }

    /**
     * Same as refreshFutures, but for spot pairs, using spotQuery and a SpotFilterCoroutine.
     */
    public static final void refreshSpots(MarketViewModel marketViewModel) {
        Pairs value = marketViewModel.marketRepository.pairsLive.getValue();
        if (value == null) {
            return;
        }
        String value2 = (String) marketViewModel.spotQuery.getValue();
        if (value2 == null) {
            return;
        }
        Integer value3 = (Integer) marketViewModel.filterMode.getValue();
        if (value3 != null) {
            int iIntValue = value3.intValue();
            List<Spot> spot = value.getSpot();
            coroutines.B_2.u(ViewModelKt.getViewModelScope(marketViewModel), J_2.a, null, new SpotFilterCoroutine(spot, iIntValue, marketViewModel, value2, null), 2);
        }
    }

    /** Keeps [pair] among the recent searches (launchRequest). */
    public final Job addRecentSearch(RecentSearchedPair pair) {
        return launchRequest(pair);
    }

    /**
     * Hands a FetchPairsSuspend for the given pair to coroutines.B_2.u with the view model scope
     * and returns the Job it gives back.
     */
    public final Job launchRequest(RecentSearchedPair recentSearchedPair) {
        return coroutines.B_2.u(ViewModelKt.getViewModelScope(this), null, null, new FetchPairsSuspend(this, recentSearchedPair, null), 3);
    }

    /**
     * Does the same with MarkFavoritePairSuspend, and removeFavorite does it with
     * UnmarkFavoritePairSuspend; both return the resulting Job.
     */
    public final Job addFavorite(FavUnFav favUnFav) {
        return coroutines.B_2.u(ViewModelKt.getViewModelScope(this), null, null, new MarkFavoritePairSuspend(this, favUnFav, null), 3);
    }

    public final Job removeFavorite(FavUnFav favUnFav) {
        return coroutines.B_2.u(ViewModelKt.getViewModelScope(this), null, null, new UnmarkFavoritePairSuspend(this, favUnFav, null), 3);
    }
}
