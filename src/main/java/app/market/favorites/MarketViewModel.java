/*
 * Builds the market screen's spot and futures lists from the shared state in marketState plus the
 * screen's own tab, category, filter and search inputs. The constructor seeds those inputs and
 * registers them as sources of several MediatorLiveData instances through numbered
 * MarketUpdateCallback and MarketCallbackDispatcher observers. It then runs each update method
 * once. The update methods filter by category (or by the All label, which keeps everything) and
 * sort by the numeric filterId. When the session is logged in they set spotList or
 * futuresDisplayList directly; when it is not, they hand the list and the stored favourites to a
 * merge coroutine. Futures work runs only while loadState is START.
 */
package app.market.favorites;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PairsFutures;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import app.socket.HomeViewModel;
import app.veldevio.exchange.models.FavUnFav;
import app.socket.SocketManager;

import app.livedata.SingleLiveEvent;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopes;

import io.sentry.D0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import norrolio.ObserverWrapper;

import search.ui.LiveDataSetter;

import collectionutils.ListUtils;
import collectionutils.ListFactory;

import comparators.ComparatorFactory;

import intents.IntentConfigurator;

import logging.LogRoot;

import analytics.AnalyticsTracker;

import text.StringUtils;

import ui.SecurePrefs;
import ui.ServiceCommand;

public final class MarketViewModel extends ViewModel {

    // ==================== FIELDS ====================

    public final SecurePrefs session;
    public final ExchangeApiCalls apiCalls;
    public final D0_2 sentryHub;
    /**
     * Shared market state: the source of the pairs, favourites, localization, refresh trigger,
     * sync flag and unit selection read here.
     */
    public final HomeViewModel marketState;
    public final SocketManager socketManager;
    /**
     * searchQuery and filterOption are never read in this class; they only act as mediator
     * sources, so setting either one triggers the observers registered on it.
     */
    public final MutableLiveData searchQuery;
    public final MutableLiveData filterOption;
    public final MutableLiveData spotRefresh;
    public final MutableLiveData futuresRefresh;
    /**
     * Market pairs mapped through IntentConfigurator(26), emitted only when the mapped value is
     * not equal to the previous one; futuresLive does the same with mapper 27.
     */
    public final LiveData spotPairsLive;
    public final LiveData futuresLive;
    /**
     * Output of the logged-in spot path; it is also a source of spotItems through LiveDataSetter
     * and is aliased as spotResults.
     */
    public final MutableLiveData spotList;
    public final MutableLiveData futuresDisplayList;
    /** The spot and futures tab lists under the names the favourite merges post them to. */
    public final MutableLiveData spotResults;
    public final MutableLiveData futuresResults;
    /** The favourite futures picker's state (the favourites and the suggested pairs), as the callbacks set it. */
    public final MutableLiveData futuresFilter = new MutableLiveData();
    /**
     * Starts at 0, so at construction updateSpotList acts and updateFuturesList, which only writes
     * on tab 1, does not.
     */
    public final MutableLiveData tabIndex;
    /**
     * Starts as the localized All label, or the literal All when localization is unavailable;
     * filterSpots and filterFutures treat that label as no category filter.
     */
    public final MutableLiveData selectedCategory;
    /**
     * Sort id. It starts at 0, which neither filter method sorts on, so lists keep their source
     * order until a filter tap sets it.
     */
    public final MutableLiveData filterId;
    /**
     * Gate for the futures update methods, which do nothing unless it is START; it is the only
     * non-final field here.
     */
    public ServiceCommand loadState;
    /**
     * Mediators feeding the screen lists, each assigned after its first update has run.
     */
    public final MediatorLiveData spotItems;
    public final MediatorLiveData futuresItems;
    /**
     * The same LiveData object as marketState.unitSelection, so setUnitSelection's change shows
     * here too.
     */
    public final MutableLiveData unitSelection;
    /**
     * Six fixed pair symbols, filled at the very end of the constructor.
     */
    public final ArrayList defaultPairs;
    /** The pair the trade screens open with, as the list taps set it. */
    public final app.exchange.market.TradeState tradeState;
    /** Favourite requests waiting to be sent; a new tap drops the pending ones. */
    public final ArrayList<FavUnFav> favoriteRequests = new ArrayList<>();

    // ==================== CONSTRUCTORS ====================

    public MarketViewModel(SecurePrefs session, ExchangeApiCalls apiCalls, D0_2 sentryHub,
                           HomeViewModel marketState, SocketManager socketManager) {
        this.session = session;
        this.apiCalls = apiCalls;
        this.sentryHub = sentryHub;
        this.marketState = marketState;
        this.socketManager = socketManager;
        this.tradeState = new app.exchange.market.TradeState(marketState);
        searchQuery = new MutableLiveData();
        filterOption = new MutableLiveData();
        spotRefresh = new MutableLiveData();
        futuresRefresh = new MutableLiveData();
        MutableLiveData spotPairs = marketState.pairsLive;
        spotPairsLive = Transformations.distinctUntilChanged(Transformations.map(spotPairs, new IntentConfigurator(26)));
        MutableLiveData futuresPairs = marketState.futuresPairsLive;
        futuresLive = Transformations.distinctUntilChanged(Transformations.map(futuresPairs, new IntentConfigurator(27)));
        spotList = new MutableLiveData();
        futuresDisplayList = new MutableLiveData();
        // spotResults and futuresResults are the same objects as spotList and futuresDisplayList,
        // not copies, so a value set on one shows on both.
        spotResults = spotList;
        futuresResults = futuresDisplayList;
        MutableLiveData tab = new MutableLiveData();
        // tabIndex, selectedCategory and filterId get values before any updater runs, because each
        // updater returns early while an input it reads is null.
        tab.setValue(0);
        tabIndex = tab;
        MutableLiveData category = new MutableLiveData();
        // Localization can be null before it loads; the fallback keeps the category non-null so
        // updateSpotItems and updateFuturesItems still run.
        VeldevioLocalization localization = (VeldevioLocalization) marketState.localization.getValue();
        String all;
        if (localization == null || (all = localization.getAll()) == null) {
            all = "All";
        }
        category.setValue(all);
        selectedCategory = category;
        MutableLiveData filter = new MutableLiveData();
        filter.setValue(0);
        filterId = filter;
        new MutableLiveData().setValue(0);
        // Set before the first updateFuturesList and updateFuturesItems calls; without START both
        // would return at once.
        loadState = ServiceCommand.START;

        // spotSource is registered on pair, refresh, favourite, tab, filter, search and option
        // changes, and on spotList itself.
        MediatorLiveData spotSource = new MediatorLiveData();
        // Across the four mediators the MarketUpdateCallback ids cover 0 to 29, each exactly once,
        // so one callback class serves every source by id.
        spotSource.addSource(spotPairs, new ObserverWrapper(29, new MarketUpdateCallback(this, 9)));
        MutableLiveData refreshTrigger = marketState.refreshTrigger;
        spotSource.addSource(refreshTrigger, new ObserverWrapper(29, new MarketUpdateCallback(this, 15)));
        MutableLiveData favoriteSpots = marketState.selectedFutureSymbols;
        spotSource.addSource(favoriteSpots, new ObserverWrapper(29, new MarketUpdateCallback(this, 17)));
        spotSource.addSource(tabIndex, new ObserverWrapper(29, new MarketUpdateCallback(this, 18)));
        spotSource.addSource(filterId, new ObserverWrapper(29, new MarketUpdateCallback(this, 19)));
        spotSource.addSource(searchQuery, new ObserverWrapper(29, new MarketUpdateCallback(this, 20)));
        spotSource.addSource(filterOption, new ObserverWrapper(29, new MarketUpdateCallback(this, 21)));
        spotSource.addSource(spotList, new ObserverWrapper(29, new MarketUpdateCallback(this, 22)));
        // Runs once now so spotList holds the tab-0 list without waiting for a source change;
        // tabIndex is 0 here, so the spot branch is taken.
        updateSpotList(this);

        MediatorLiveData futuresSource = new MediatorLiveData();
        futuresSource.addSource(futuresPairs, new ObserverWrapper(29, new MarketUpdateCallback(this, 16)));
        futuresSource.addSource(refreshTrigger, new ObserverWrapper(29, new MarketUpdateCallback(this, 23)));
        MutableLiveData favoriteFutures = marketState.favoriteFutures;
        futuresSource.addSource(favoriteFutures, new ObserverWrapper(29, new MarketUpdateCallback(this, 24)));
        futuresSource.addSource(tabIndex, new ObserverWrapper(29, new MarketUpdateCallback(this, 25)));
        futuresSource.addSource(filterId, new ObserverWrapper(29, new MarketUpdateCallback(this, 26)));
        futuresSource.addSource(searchQuery, new ObserverWrapper(29, new MarketUpdateCallback(this, 27)));
        futuresSource.addSource(filterOption, new ObserverWrapper(29, new MarketUpdateCallback(this, 28)));
        futuresSource.addSource(futuresDisplayList, new ObserverWrapper(29, new MarketUpdateCallback(this, 29)));
        // Does nothing at construction, because tabIndex is 0 and this method only writes when the
        // tab is 1.
        updateFuturesList(this);

        // spotItems listens to selectedCategory rather than tabIndex, so it follows the chosen
        // category, while updateSpotList always filters with the All label.
        MediatorLiveData spotMediator = new MediatorLiveData();
        spotMediator.addSource(spotPairs, new ObserverWrapper(29, new MarketUpdateCallback(this, 0)));
        spotMediator.addSource(refreshTrigger, new ObserverWrapper(29, new MarketUpdateCallback(this, 1)));
        spotMediator.addSource(favoriteSpots, new ObserverWrapper(29, new MarketUpdateCallback(this, 2)));
        spotMediator.addSource(selectedCategory, new ObserverWrapper(29, new MarketUpdateCallback(this, 3)));
        spotMediator.addSource(filterId, new ObserverWrapper(29, new MarketUpdateCallback(this, 4)));
        spotMediator.addSource(searchQuery, new ObserverWrapper(29, new MarketUpdateCallback(this, 5)));
        spotMediator.addSource(filterOption, new ObserverWrapper(29, new MarketUpdateCallback(this, 6)));
        spotMediator.addSource(spotList, new ObserverWrapper(29, new LiveDataSetter(spotMediator, 3)));
        // A favourite reply (spotRefresh: marked, futuresRefresh: unmarked) flips the shown row's star.
        spotMediator.addSource(spotRefresh, new ObserverWrapper(29, new MarketCallbackDispatcher(this, 20)));
        spotMediator.addSource(futuresRefresh, new ObserverWrapper(29, new MarketCallbackDispatcher(this, 21)));
        // Initial fill with category All and filter 0: the full spot list in source order, with
        // prices formatted, then set or merged.
        updateSpotItems(this);
        spotItems = spotMediator;

        MediatorLiveData futuresMediator = new MediatorLiveData();
        futuresMediator.addSource(futuresPairs, new ObserverWrapper(29, new MarketUpdateCallback(this, 7)));
        futuresMediator.addSource(refreshTrigger, new ObserverWrapper(29, new MarketUpdateCallback(this, 8)));
        futuresMediator.addSource(favoriteFutures, new ObserverWrapper(29, new MarketUpdateCallback(this, 10)));
        futuresMediator.addSource(selectedCategory, new ObserverWrapper(29, new MarketUpdateCallback(this, 11)));
        futuresMediator.addSource(filterId, new ObserverWrapper(29, new MarketUpdateCallback(this, 12)));
        futuresMediator.addSource(searchQuery, new ObserverWrapper(29, new MarketUpdateCallback(this, 13)));
        futuresMediator.addSource(filterOption, new ObserverWrapper(29, new MarketUpdateCallback(this, 14)));
        futuresMediator.addSource(futuresDisplayList, new ObserverWrapper(29, new LiveDataSetter(futuresMediator, 5)));
        futuresMediator.addSource(spotRefresh, new ObserverWrapper(29, new MarketCallbackDispatcher(this, 27)));
        futuresMediator.addSource(futuresRefresh, new ObserverWrapper(29, new MarketCallbackDispatcher(this, 28)));
        // Futures counterpart; for logged-in users it posts rather than sets, so the value arrives
        // on a later main-thread pass.
        updateFuturesItems(this);
        futuresItems = futuresMediator;

        new SingleLiveEvent();
        unitSelection = marketState.unitSelection;
        // Launches MarketStateCollector in viewModelScope, so it is cancelled when this ViewModel
        // is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MarketStateCollector(this, null), 3);
        // Requests futures pairs right away; until marketState.futuresPairsLive has a value, the
        // futures updaters return early.
        loadFuturesPairs();
        defaultPairs = ListFactory.arrayListOf(new String[]{"BTCUSDT", "BDTUSDT", "ETHUSDT", "SANDUSDT", "CHLIUSDT", "SHIBUSDT"});
    }

    // ==================== LOGIC ====================

    public static final void updateSpotItems(MarketViewModel viewModel) {
        // Rebuilds the spot list for the selected category and sort id. Example: with category All
        // and filterId 5 it keeps every spot, sorts with FieldSortComparator(1), formats prices
        // and, when logged in, sets spotList directly.
        Pairs pairs = (Pairs) viewModel.marketState.pairsLive.getValue();
        if (pairs == null) {
            return;
        }
        String category = (String) viewModel.selectedCategory.getValue();
        if (category == null) {
            return;
        }
        Integer filter = (Integer) viewModel.filterId.getValue();
        if (filter != null) {
            List list = viewModel.filterSpots(category, filter, pairs.getSpot());
            if (!viewModel.session.isLoggedIn()) {
                List favorites = (List) viewModel.marketState.selectedFutureSymbols.getValue();
                // A missing favourites value is treated as an empty list, so the merge still runs.
                List favoriteList = favorites == null ? new ArrayList<>() : favorites;
                // Prices are recalculated on both paths, so every published row carries
                // priceInOwnCurrency.
                viewModel.recalculatePrices(list);
                viewModel.mergeSpots(list, favoriteList);
            } else {
                viewModel.recalculatePrices(list);
                viewModel.spotList.setValue(list);
            }
        }
    }

    /**
     * Rebuilds the futures tab list with the All label, so only sorting applies. It writes only
     * when tabIndex is 1 and loadState is START, and unlike updateFuturesItems it uses setValue.
     */
    public static final void updateFuturesList(MarketViewModel viewModel) {
        if (viewModel.loadState == ServiceCommand.START) {
            HomeViewModel marketState = viewModel.marketState;
            PairsFutures pairs = (PairsFutures) marketState.futuresPairsLive.getValue();
            if (pairs == null) {
                return;
            }
            Integer tab = (Integer) viewModel.tabIndex.getValue();
            if (tab != null) {
                int tabValue = tab;
                Integer filter = (Integer) viewModel.filterId.getValue();
                if (filter != null) {
                    int filterValue = filter;
                    List<Future> futures = pairs.getFutures();
                    VeldevioLocalization localization = (VeldevioLocalization) marketState.localization.getValue();
                    String all;
                    if (localization == null || (all = localization.getAll()) == null) {
                        all = "All";
                    }
                    List list = viewModel.filterFutures(all, filterValue, futures);
                    if (tabValue == 1) {
                        if (!viewModel.session.isLoggedIn()) {
                            List favorites = (List) marketState.favoriteFutures.getValue();
                            viewModel.mergeFutures(list, favorites == null ? new ArrayList<>() : favorites);
                        } else {
                            viewModel.futuresDisplayList.setValue(list);
                        }
                    }
                }
            }
        }
    }

    /**
     * Spot counterpart: it uses the All label, writes only when tabIndex is 0, and logs the
     * favSpotLiveData tag before and after publishing. It does not call recalculatePrices.
     */
    public static final void updateSpotList(MarketViewModel viewModel) {
        Pairs pairs = (Pairs) viewModel.marketState.pairsLive.getValue();
        if (pairs == null) {
            return;
        }
        Integer tab = (Integer) viewModel.tabIndex.getValue();
        if (tab != null) {
            int tabValue = tab;
            Integer filter = (Integer) viewModel.filterId.getValue();
            if (filter != null) {
                int filterValue = filter;
                List<Spot> spots = pairs.getSpot();
                HomeViewModel marketState = viewModel.marketState;
                VeldevioLocalization localization = (VeldevioLocalization) marketState.localization.getValue();
                String all;
                if (localization == null || (all = localization.getAll()) == null) {
                    all = "All";
                }
                List list = viewModel.filterSpots(all, filterValue, spots);
                AnalyticsTracker tracker = LogRoot.tracker;
                tracker.tag("favSpotLiveData");
                AnalyticsTracker.log();
                if (tabValue == 0) {
                    if (!viewModel.session.isLoggedIn()) {
                        List favorites = (List) marketState.selectedFutureSymbols.getValue();
                        viewModel.mergeSpots(list, favorites == null ? new ArrayList<>() : favorites);
                    } else {
                        viewModel.spotList.setValue(list);
                    }
                    tracker.tag("favSpotLiveData");
                    AnalyticsTracker.log();
                }
            }
        }
    }

    /**
     * Rebuilds futures for the selected category. For logged-in users it uses postValue, which may
     * be called off the main thread but delivers later, so a read of futuresDisplayList right
     * after can still see the old list.
     */
    public static final void updateFuturesItems(MarketViewModel viewModel) {
        if (viewModel.loadState == ServiceCommand.START) {
            HomeViewModel marketState = viewModel.marketState;
            PairsFutures pairs = (PairsFutures) marketState.futuresPairsLive.getValue();
            if (pairs == null) {
                return;
            }
            String category = (String) viewModel.selectedCategory.getValue();
            if (category == null) {
                return;
            }
            Integer filter = (Integer) viewModel.filterId.getValue();
            if (filter != null) {
                List list = viewModel.filterFutures(category, filter, pairs.getFutures());
                if (!viewModel.session.isLoggedIn()) {
                    List favorites = (List) marketState.favoriteFutures.getValue();
                    viewModel.mergeFutures(list, favorites == null ? new ArrayList<>() : favorites);
                } else {
                    viewModel.futuresDisplayList.postValue(list);
                }
            }
        }
    }

    /** updateSpotItems under the name the market callbacks call it by. */
    public static final void updateSpots(MarketViewModel viewModel) {
        updateSpotItems(viewModel);
    }

    /** updateSpotList under the name the market callbacks call it by. */
    public static final void refreshSpots(MarketViewModel viewModel) {
        updateSpotList(viewModel);
    }

    /** updateFuturesItems under the name the market callbacks call it by. */
    public static final void updateFutures(MarketViewModel viewModel) {
        updateFuturesItems(viewModel);
    }

    /**
     * Returns without waiting for the fetch; calling it again launches another FetchFuturesPairs
     * coroutine.
     */
    public final void loadFuturesPairs() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchFuturesPairs(this, null), 3);
    }

    public final boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    /** The app state, under the name the list taps read (its passcode setting). */
    public final HomeViewModel getRepository() {
        return marketState;
    }

    /** The category (quote currency) the spot list is filtered by; the pair-tap event logs it. */
    public final MutableLiveData getDefaultPair() {
        return selectedCategory;
    }

    /**
     * Defaults to true while the syncEnabled value is unset.
     */
    public final boolean isSyncEnabled() {
        Boolean sync = (Boolean) marketState.syncEnabled.getValue();
        return sync != null ? sync.booleanValue() : true;
    }

    /**
     * Writes the shared marketState value, which unitSelection also exposes.
     */
    public final void setUnitSelection(int unit) {
        marketState.unitSelection.setValue(unit);
    }

    /**
     * Hands the list and the favourites (list2) to FuturesFavoriteUpdate in a viewModelScope
     * coroutine on CoroutineScopes.dispatcher.
     */
    public final void mergeFutures(List list, List list2) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineScopes.dispatcher, null, new FuturesFavoriteUpdate(this, list, list2, null), 2);
    }

    /**
     * Spot counterpart, running SpotFavoriteUpdate.
     */
    public final void mergeSpots(List list, List list2) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineScopes.dispatcher, null, new SpotFavoriteUpdate(this, list, list2, null), 2);
    }

    /**
     * Keeps futures whose category matches str or whose tags contain it, unless str equals the All
     * label ignoring case. It then sorts by id i: 1, 2, 7, 8, 9 and 10 each pick a comparator, and
     * any other id keeps the order. Example: str All with i 9 returns every future sorted by
     * ComparatorFactory(25).
     */
    public final List filterFutures(String str, int i, List list) {
        String string;
        VeldevioLocalization veldevioLocalization = (VeldevioLocalization) marketState.localization.getValue();
        if (veldevioLocalization == null || (string = veldevioLocalization.getAll()) == null) {
            string = "All";
        }

        // Case is ignored only for this All check; category matching follows StringUtils.matches,
        // and tags use an exact contains.
        if (!str.equalsIgnoreCase(string)) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                Future future = (Future) obj;
                if (StringUtils.matches(false, future.getCategory(), str) || future.getTags().contains(str)) {
                    arrayList.add(obj);
                }
            }
            // The filter builds a new list and leaves the input list unchanged.
            list = arrayList;
        }

        if (i != 1) {
            if (i != 2) {
                switch (i) {
                    case 7:
                        list = ListUtils.sortedWith((Iterable) list, new ComparatorFactory(28));
                        break;
                    case 8:
                        list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(0));
                        break;
                    case 9:
                        list = ListUtils.sortedWith((Iterable) list, new ComparatorFactory(25));
                        break;
                    case 10:
                        list = ListUtils.sortedWith((Iterable) list, new ComparatorFactory(26));
                        break;
                    default:
                        break;
                }
            } else {
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(6));
            }
        } else {
            list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(4));
        }
        return list;
    }

    /**
     * Same scheme for spots: a spot passes the category step only when its category set is
     * non-null and contains str, and ids 1 to 8 each choose a comparator. Example: a category X
     * with id 2 keeps the spots whose sets contain X, sorted by FieldSortComparator(5).
     */
    public final List filterSpots(String str, int i, List list) {
        String string;
        VeldevioLocalization veldevioLocalization = (VeldevioLocalization) marketState.localization.getValue();
        if (veldevioLocalization == null || (string = veldevioLocalization.getAll()) == null) {
            string = "All";
        }

        if (!str.equalsIgnoreCase(string)) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                HashSet<String> categories = ((Spot) obj).getCategories();
                if (categories != null && categories.contains(str)) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        }

        switch (i) {
            case 1:
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(3));
                break;
            case 2:
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(5));
                break;
            case 3:
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(7));
                break;
            case 4:
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(8));
                break;
            case 5:
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(1));
                break;
            case 6:
                list = ListUtils.sortedWith((Iterable) list, new FieldSortComparator(2));
                break;
            case 7:
                list = ListUtils.sortedWith((Iterable) list, new ComparatorFactory(27));
                break;
            case 8:
                list = ListUtils.sortedWith((Iterable) list, new ComparatorFactory(29));
                break;
            default:
                break;
        }
        return list;
    }

    // ==================== METHODS ====================

    public final void recalculatePrices(List list) {
        // Changes each Spot in place, setting priceInOwnCurrency from last formatted at that
        // spot's group precision; the list's order and size stay the same. Every element must be a
        // Spot, or the cast throws ClassCastException.
        for (Spot spot : (List<Spot>) list) {
            BigDecimal last = spot.getLast();
            int groupPrecision = spot.getGroupPrecision();
            spot.setPriceInOwnCurrency(HomeViewModel.formatCurrencyValue(groupPrecision, last));
        }
    }

    /** The selected market tab (0 spot, 1 futures), as the tab strips read it. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Integer> getSelectedTab() {
        return (MutableLiveData<Integer>) tabIndex;
    }

    /** Selects market tab [tab] (0 spot, 1 futures); the spot and futures lists follow it. */
    public final void onTabSelected(int tab) {
        tabIndex.setValue(tab);
    }

    /** The selected market category (the localized "All" label means no filter); same as selectedCategory. */
    public final MutableLiveData getMarket() {
        return selectedCategory;
    }
}
