/*
 * Turns the shared market state in HomeViewModel into the short lists and wallet total that the
 * market home shows. Each MediatorLiveData re-runs its update method whenever one of its sources
 * emits: spot pairs, futures pairs, funding, saved favourite symbols or a trigger. The method
 * takes a slice of the current pairs, writes each item's priceInOwnCurrency and publishes the
 * slice. Favourite toggles go to the server when logged in, or to SecurePrefs when not, and then
 * fire favoriteTrigger and refreshTrigger so the favourite lists rebuild. Several init blocks call
 * their update method directly, and that method publishes with setValue, so the view model must be
 * built on the main thread.
 */
package app.exchange.market

import app.api.requests.ExchangeApiCalls
import p2.AuthState
import p2.UnitValue
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.socket.SocketManager
import comparators.ComparatorFactory
import ui.SecurePrefs
import app.support.UiUtils
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Spot
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketViewModel(
    val dataSource: ExchangeApiCalls,
    @JvmField val marketRepository: HomeViewModel,
    @JvmField val socketManager: SocketManager,
    @JvmField val prefs: SecurePrefs,
) : ViewModel() {

    companion object {
        /**
         * Caps every list built here except majorSpotPairs. A source with fewer matching pairs
         * gives a shorter list, and an empty source gives an empty list.
         */
        private const val MAX_ITEMS = 6
        /**
         * Base currencies for updateMajorSpotPairs; each is matched with SYMBOL_USDT as the quote
         * currency.
         */
        private const val SYMBOL_BTC = "BTC"
        private const val SYMBOL_ETH = "ETH"
        private const val SYMBOL_BDT = "BDT"
        private const val SYMBOL_SHIB = "SHIB"
        private const val SYMBOL_USDT = "USDT"

        /** Publishes the hot futures pairs (at most MAX_ITEMS, priced) into [target]. */
        @JvmStatic
        fun updateHotFutures(viewModel: MarketViewModel, target: MediatorLiveData<*>) {
            // Nothing is posted until the futures pairs have loaded, so the target keeps its
            // previous value.
            val pairs = viewModel.marketRepository.futuresPairsLive.value ?: return
            val hotItems = pairs.futures.filter { it.hotCrypto }.take(MAX_ITEMS)
            viewModel.applyFuturePrices(hotItems)
            @Suppress("UNCHECKED_CAST")
            (target as MediatorLiveData<List<Future>>).postValue(hotItems)
        }

        // MarketDataObserver's names for the list updates below; each fills the view model's own
        // list (the observer's target), updateFutures the given one.
        @JvmStatic fun updateMajorSpotPairs(viewModel: MarketViewModel, target: MediatorLiveData<*>) =
            viewModel.updateMajorSpotPairs()
        @JvmStatic fun updateSpotSorted(viewModel: MarketViewModel, target: MediatorLiveData<*>) =
            viewModel.updateSpotSortedByVolume()
        @JvmStatic fun updateSortedSpot(viewModel: MarketViewModel, target: MediatorLiveData<*>) =
            viewModel.updateSortedSpotByGain()
        @JvmStatic fun updateSpotRanking(viewModel: MarketViewModel, target: MediatorLiveData<*>) =
            viewModel.updateSortedSpotRanking()
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun updateFutures(viewModel: MarketViewModel, target: MediatorLiveData<*>) =
            viewModel.updateSortedFutures(target as MediatorLiveData<List<Future>>)
        @JvmStatic fun updateWalletTotals(viewModel: MarketViewModel, target: MediatorLiveData<*>) =
            viewModel.updateWalletTotals()
    }

    /** Pokes the favourite spot list (Unit), or carries the re-marked spot list (SpotFavoriteUpdater). */
    @JvmField val refreshTrigger = MutableLiveData<Any?>()

    /**
     * Holds the favourite spot pairs. When logged out they come from the saved symbol list; when
     * logged in they come from each pair's favorite flag (see updateSpotPairs).
     */
    private val _spotPairs = MediatorLiveData<List<Spot>>()

    val spotPairs: MediatorLiveData<List<Spot>>
        get() = _spotPairs

    init {
        // selectedFutureSymbols is a source because, when logged out, it holds the saved spot
        // favourites that updateSpotPairs filters by.
        _spotPairs.addSource(marketRepository.pairsLive) { updateSpotPairs() }
        _spotPairs.addSource(marketRepository.selectedFutureSymbols) { updateSpotPairs() }
        _spotPairs.addSource(marketRepository.fundingLive) { updateSpotPairs() }
        // One run on a background thread gives a first value without waiting for a source to emit.
        // For this reason updateSpotPairs has to publish with postValue, which is allowed off the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch { updateSpotPairs() }
        // Any value set on refreshTrigger, whether Unit or a list, rebuilds the list; the value
        // itself is never read.
        _spotPairs.addSource(refreshTrigger) { updateSpotPairs() }
    }

    /**
     * Holds the first six futures in the order ComparatorFactory(20) gives, rebuilt on each
     * futures or funding emission.
     */
    private val _futuresPairs = MediatorLiveData<List<Future>>()
    val futuresPairs: MediatorLiveData<List<Future>>
        get() = _futuresPairs

    init {
        _futuresPairs.addSource(marketRepository.futuresPairsLive) { updateFuturesPairs() }
        _futuresPairs.addSource(marketRepository.fundingLive) { updateFuturesPairs() }
        CoroutineScope(Dispatchers.IO).launch { updateFuturesPairs() }
    }

    /**
     * Holds the futures flagged hotCrypto, in source order. The logic matches the companion's
     * updateHotFutures, which writes to a target it is given instead.
     */
    val futuresHot = MediatorLiveData<List<Future>>()

    init {
        futuresHot.addSource(marketRepository.futuresPairsLive) { updateHotFutures() }
        futuresHot.addSource(marketRepository.fundingLive) { updateHotFutures() }
        CoroutineScope(Dispatchers.IO).launch { updateHotFutures() }
    }

    /**
     * Holds the first six futures in the order ComparatorFactory(21) gives.
     */
    val futuresRanking = MediatorLiveData<List<Future>>()

    init {
        futuresRanking.addSource(marketRepository.futuresPairsLive) { updateFuturesRanking() }
        futuresRanking.addSource(marketRepository.fundingLive) { updateFuturesRanking() }
        CoroutineScope(Dispatchers.IO).launch { updateFuturesRanking() }
    }

    @JvmField val marketType = MutableLiveData(MarketType.SPOT)

    /** The quote coin whose pairs the gainers list shows live tickers for. */
    val selectedCoin = MutableLiveData<CoinSymbol?>(CoinSymbol("USDT"))

    /**
     * Exposes the daily field of the open-orders value; map recomputes it only while this LiveData
     * is observed.
     */
    val open = marketRepository.openOrdersLive.map { it.daily }

    /**
     * Until passcodeRequired has a value, the passcode counts as required (true).
     */
    fun isEnabled(): Boolean = marketRepository.passcodeRequired.value ?: true

    /** The same flag under the name the home click handlers read. */
    fun isPasscodeRequired(): Boolean = isEnabled()

    /** The app state, under the name the market list taps read (its passcode setting). */
    val repository: HomeViewModel get() = marketRepository

    fun isLoggedIn(): Boolean = prefs.isLoggedIn()

    /** The pair the trade screens open with. */
    val tradeState = TradeState(marketRepository)

    /** What a tap on a highlights row does; rows open the trade screen unless set otherwise. */
    val clickMode = MutableLiveData(highlights.ClickMode.OPEN_TRADE)

    /** Favourite requests waiting to be sent; a new tap drops the pending ones. */
    val favoriteRequests = ArrayList<FavUnFav>()

    /** Marks the pair as favourite on the server, then rebuilds the lists. */
    suspend fun addFavorite(request: FavUnFav) {
        val result = dataSource.markFavorite(request)
        // setValue needs the main thread, so callers must resume there. Only spotPairs listens to
        // refreshTrigger, so favoriteFutures does not rebuild from this call. A failed result
        // changes nothing.
        if (result.isSuccess) refreshTrigger.value = Unit
    }

    /** Removes the pair from the server's favourites, then rebuilds the lists. */
    suspend fun removeFavorite(request: FavUnFav) {
        val result = dataSource.toggleFavorite(request)
        // As in addFavorite, success rebuilds only spotPairs, and a failure leaves every list as
        // it was.
        if (result.isSuccess) refreshTrigger.value = Unit
    }

    val details = MutableLiveData<Pair<String, String>?>()

    /** The message a home tap shows (e.g. a missing permission), as a one-time event. */
    private val _spotSelection = SingleLiveEvent<app.veldevio.exchange.models.ToastMsg?>()
    @JvmField val spotSelection: SingleLiveEvent<app.veldevio.exchange.models.ToastMsg?> = _spotSelection

    /**
     * runIfLoggedIn fires this with UnitValue.INSTANCE, instead of running its action, when the
     * user is logged out.
     */
    private val _loginRequired = SingleLiveEvent<AuthState>()
    @JvmField val loginRequired: SingleLiveEvent<AuthState> = _loginRequired

    /** Whether the wallet balance is hidden on the home screen (the shared home state's flag). */
    @JvmField val hideBalance = marketRepository.walletBalanceHidden

    private val defaultEnabled = MutableLiveData<Boolean>()
    val defaultEnabledLive = defaultEnabled

    @JvmField var isDefaultEnabled = true

    /** Set once the gainer lists have been built from loaded pairs. */
    @JvmField var loaded = false

    /**
     * Acts as a source of favoriteFutures only. futuresLiveData and futuresTrigger are this same
     * object, so a value set through any of the three names rebuilds that list.
     */
    @JvmField val favoriteTrigger = MutableLiveData<Any?>()
    /** favoriteTrigger under the names FutureFavoriteUpdater and MarketDataObserver use. */
    @JvmField val futuresLiveData = favoriteTrigger
    @JvmField val futuresTrigger = favoriteTrigger

    init {
        MutableLiveData<Any?>(null)
    }

    /**
     * Read from pairsLive on each use. It is null while pairsLive has no USDT entry.
     */
    private val groupPrecision
        get() = marketRepository.pairsLive.value?.uSDT?.groupPrecision

    /**
     * When logged in, runs the action at once and ignores its result. Otherwise the action is
     * dropped and loginRequired fires via setValue, so call this on the main thread.
     */
    fun runIfLoggedIn(action: () -> Any?) {
        if (prefs.isLoggedIn()) {
            action()
        } else {
            _loginRequired.value = UnitValue.INSTANCE
        }
    }

    /** The favourite spot pairs (spotPairs), under the name the favourites list reads. */
    val favoritesData: MediatorLiveData<List<Spot>>
        get() = _spotPairs

    /**
     * Toggles the watch (favourite) of a home-list pair, a Spot or a Future. Logged out, the
     * symbol is added to or removed from the locally saved list; logged in, the server marks or
     * unmarks it. Either way the lists are rebuilt.
     */
    fun updateWatch(pair: Any) {
        // Each of these is assigned once in the when below. A pair that is neither a Spot nor a
        // Future returns with nothing changed.
        val symbol: String
        val type: String
        val favorite: Boolean
        when (pair) {
            is Spot -> { symbol = pair.symbol; type = "spot"; favorite = pair.favorite }
            is Future -> { symbol = pair.symbol; type = "future"; favorite = pair.favorite }
            else -> return
        }
        if (!prefs.isLoggedIn()) {
            // Spot favourites are saved in favJson (published as selectedFutureSymbols), futures
            // in favFutures (selectedSpotSymbols), as the market screens keep them.
            val saved = if (type == "spot") prefs.favJson else prefs.favFutures
            // Parses the saved comma list and drops empty segments: "BTCUSDT,ETHUSDT" gives two
            // symbols, and an empty string gives an empty list.
            val list = ArrayList(saved.split(",").filter { it.isNotEmpty() })
            // The row's favorite flag, not list membership, decides the direction: true removes
            // the first matching symbol, and false appends the symbol even if it is already
            // present.
            if (favorite) list.remove(symbol) else list.add(symbol)
            if (type == "spot") {
                prefs.favJson = list.joinToString(",")
                // Setting selectedFutureSymbols rebuilds _spotPairs. In the other branch,
                // selectedSpotSymbols feeds favoriteFutures in the same way.
                marketRepository.selectedFutureSymbols.value = list
            } else {
                prefs.favFutures = list.joinToString(",")
                marketRepository.selectedSpotSymbols.value = list
            }
            // Both triggers fire whichever type changed, so both favourite lists rebuild. These
            // setValue calls need a caller on the main thread.
            favoriteTrigger.value = Unit
            refreshTrigger.value = Unit
            return
        }
        // viewModelScope runs on the main dispatcher, so the setValue calls after the request are
        // allowed.
        viewModelScope.launch {
            val request = app.veldevio.exchange.models.FavUnFav(symbol, type)
            // A pair already marked favourite is unmarked; any other pair is marked. A failed
            // result leaves flags and lists unchanged.
            val result = if (favorite) dataSource.unmarkFavorite(request) else dataSource.markFavorite(request)
            if (result.isSuccess) {
                // The row's pair is the adapter's copy: the lists are rebuilt from the shared pairs.
                when (pair) {
                    is Spot -> marketRepository.pairsLive.value?.spot?.filter { it.symbol == symbol }?.forEach { it.favorite = !favorite }
                    is Future -> marketRepository.futuresPairsLive.value?.futures?.filter { it.symbol == symbol }?.forEach { it.favorite = !favorite }
                }
                // favoriteFutures and spotPairs rebuild from the flags just flipped, which
                // filterFavoriteFutures and filterFavoriteSpots read.
                favoriteTrigger.value = Unit
                refreshTrigger.value = Unit
            }
        }
    }

    /** runIfLoggedIn under the name the home click handlers call. */
    fun requireLogin(action: () -> Any?) = runIfLoggedIn(action)

    /**
     * Mutates each Future in place. The lists built here hold the shared pair objects, so the
     * shared futures pairs keep the formatted price too. An empty list does nothing.
     */
    fun applyFuturePrices(futures: List<Future>) {
        for (future in futures) {
            future.priceInOwnCurrency = marketRepository.formatAssetValue(
                symbol = future.symbol,
                value = future.last,
                currentAmount = future.groupPrecision,
            )
        }
    }

    /**
     * Formats by currency2 and the pair's groupPrecision, whereas futures use the whole symbol.
     * Like applyFuturePrices, it writes into the shared Spot objects.
     */
    fun applySpotPrices(spots: List<Spot>) {
        for (spot in spots) {
            spot.currency1
            spot.priceInOwnCurrency = marketRepository.formatSpotValue(
                symbol = spot.currency2,
                value = spot.last,
                usdtDecimals = spot.groupPrecision,
            )
        }
    }

    /**
     * Keeps source order and stops at six: ten favourites give the first six, and none give an
     * empty list.
     */
    fun filterFavoriteSpots(spots: List<Spot>): List<Spot> =
        spots.filter { it.favorite }.take(MAX_ITEMS)

    fun filterFavoriteFutures(futures: List<Future>): List<Future> =
        futures.filter { it.favorite }.take(MAX_ITEMS)

    /**
     * Reads the saved ids as a comma list: "3,7" gives [3, 7], and a missing or empty value gives
     * an empty list. A segment that is not an integer, such as the empty one in "3,,7", throws
     * NumberFormatException.
     */
    fun loadSavedBannerIds(): List<Int> = if (prefs.prefs.getString("PREFS_SAVED_BANNER_ID", "") != "") {
        prefs.prefs.getString("PREFS_SAVED_BANNER_ID", "").toString().split(",").map { it.toInt() }
    } else {
        emptyList()
    }

    /**
     * This is the same object as hideBalance.
     */
    val walletBalanceHidden = marketRepository.walletBalanceHidden

    private val _walletTotals = MediatorLiveData<AmountValue?>()

    val walletTotals: MediatorLiveData<AmountValue?>
        get() = _walletTotals

    init {
        // Needs both the wallet overview and pairsLive, which supplies the USDT precision. The
        // direct call below runs during construction and uses setValue.
        _walletTotals.addSource(marketRepository.walletOverviewLive) { updateWalletTotals() }
        _walletTotals.addSource(marketRepository.pairsLive) { updateWalletTotals() }
        updateWalletTotals()
    }

    private val _favoriteFutures = MediatorLiveData<List<Future>>()

    val favoriteFutures: MediatorLiveData<List<Future>>
        get() = _favoriteFutures

    init {
        _favoriteFutures.addSource(marketRepository.futuresPairsLive) { updateFavoriteFutures() }
        // When logged out, selectedSpotSymbols holds the saved futures favourites. favoriteTrigger
        // fires after each watch toggle.
        _favoriteFutures.addSource(marketRepository.selectedSpotSymbols) { updateFavoriteFutures() }
        _favoriteFutures.addSource(marketRepository.fundingLive) { updateFavoriteFutures() }
        CoroutineScope(Dispatchers.IO).launch { updateFavoriteFutures() }
        _favoriteFutures.addSource(favoriteTrigger) { updateFavoriteFutures() }
    }

    /**
     * Read once at construction, so later changes to selectedSpotSymbols do not reach it. A
     * missing value gives an empty list.
     */
    val initialFutureFavorites = marketRepository.selectedSpotSymbols.value ?: ArrayList()

    private val _hotSpots = MediatorLiveData<List<Spot>>()

    val hotSpots: MediatorLiveData<List<Spot>>
        get() = _hotSpots

    init {
        // Holds the spot pairs flagged hotCrypto: the first six, in source order.
        _hotSpots.addSource(marketRepository.pairsLive) { updateHotSpots() }
        _hotSpots.addSource(marketRepository.fundingLive) { updateHotSpots() }
        CoroutineScope(Dispatchers.IO).launch { updateHotSpots() }
    }

    private val _majorSpotPairs = MediatorLiveData<List<Spot>>()
    val majorSpotPairs: MediatorLiveData<List<Spot>>
        get() = _majorSpotPairs

    init {
        _majorSpotPairs.addSource(marketRepository.pairsLive) { updateMajorSpotPairs() }
        _majorSpotPairs.addSource(marketRepository.fundingLive) { updateMajorSpotPairs() }
        updateMajorSpotPairs()
    }

    private val _spotByVolume = MediatorLiveData<List<Spot>>()
    val spotByVolume: MediatorLiveData<List<Spot>>
        get() = _spotByVolume

    init {
        _spotByVolume.addSource(marketRepository.pairsLive) { updateSpotSortedByVolume() }
        _spotByVolume.addSource(marketRepository.fundingLive) { updateSpotSortedByVolume() }
        updateSpotSortedByVolume()
    }

    private val _spotByGain = MediatorLiveData<List<Spot>>()
    val spotByGain: MediatorLiveData<List<Spot>>
        get() = _spotByGain

    init {
        _spotByGain.addSource(marketRepository.pairsLive) { updateSortedSpotByGain() }
        _spotByGain.addSource(marketRepository.fundingLive) { updateSortedSpotByGain() }
        updateSortedSpotByGain()
    }

    private val _sortedSpot = MediatorLiveData<List<Spot>>()

    val sortedSpot: MediatorLiveData<List<Spot>>
        get() = _sortedSpot

    init {
        _sortedSpot.addSource(marketRepository.pairsLive) { updateSortedSpotRanking() }
        _sortedSpot.addSource(marketRepository.fundingLive) { updateSortedSpotRanking() }
        updateSortedSpotRanking()
    }

    init {
        val allFutures = MediatorLiveData<List<Future>>()
        allFutures.addSource(marketRepository.futuresPairsLive) { updateSortedFutures(allFutures) }
        allFutures.addSource(marketRepository.fundingLive) { updateSortedFutures(allFutures) }
        updateSortedFutures(allFutures)
    }

    /**
     * When logged out, every spot pair is priced and the saved symbols are matched on the Default
     * dispatcher, keeping pairsLive's order rather than the saved order. When logged in, only the
     * first six flagged favourites are priced.
     */
    fun updateSpotPairs() {
        // Returns without publishing until spot pairs have loaded, leaving the previous list in
        // place.
        val pairs = marketRepository.pairsLive.value ?: return
        if (!prefs.isLoggedIn()) {
            // Without a login, favorites come from the locally saved list.
            val favoriteFutures = marketRepository.selectedFutureSymbols.value ?: ArrayList()
            val spot = pairs.spot
            applySpotPrices(spot)
            viewModelScope.launch(Dispatchers.Default) {
                // Runs off the main thread, hence postValue. A symbol that is saved but absent
                // from pairsLive is skipped.
                val favorites = spot.filter { it.symbol in favoriteFutures }.take(MAX_ITEMS)
                _spotPairs.postValue(favorites)
            }
        } else {
            val favorites = filterFavoriteSpots(pairs.spot)
            applySpotPrices(favorites)
            _spotPairs.postValue(favorites)
        }
    }

    fun updateFuturesPairs() {
        val pairs = marketRepository.futuresPairsLive.value ?: return
        // sortedWith sorts a copy, so pairs.futures keeps its own order for the other lists.
        val futures = pairs.futures.sortedWith(ComparatorFactory(20)).take(MAX_ITEMS)
        applyFuturePrices(futures)
        _futuresPairs.postValue(futures)
    }

    fun updateHotSpots() {
        val pairs = marketRepository.pairsLive.value ?: return
        val hotItems = pairs.spot.filter { it.hotCrypto }.take(MAX_ITEMS)
        applySpotPrices(hotItems)
        _hotSpots.postValue(hotItems)
    }

    private fun updateHotFutures() {
        val pairs = marketRepository.futuresPairsLive.value ?: return
        val hotItems = pairs.futures.filter { it.hotCrypto }.take(MAX_ITEMS)
        applyFuturePrices(hotItems)
        futuresHot.postValue(hotItems)
    }

    private fun updateWalletTotals() {
        // Keeps the previous total until both the wallet overview and the USDT precision exist.
        val overview = marketRepository.walletOverviewLive.value ?: return
        val precision = groupPrecision ?: return

        val spotTotal = overview.spot
        val futureTotal = overview.future
        val earnTotal = overview.earn

        val total = spotTotal + futureTotal + earnTotal
        // The tabular figure is cut, not rounded, to the USDT precision: spot 10.129, future 2.2
        // and earn 0 at precision 2 sum to 12.329 and show 12.32. A total equal to zero at any
        // scale, such as 0.000, is replaced by BigDecimal.ZERO before formatting. The currency
        // figure uses the unrounded total with two decimals.
        val rounded = total.setScale(precision, RoundingMode.DOWN)
        val zero = BigDecimal.ZERO
        val preciseValue = if (total.compareTo(zero) != 0) rounded else zero

        val tabular = UiUtils.formatDecimal(precision, preciseValue)
        val priceInCurrency = HomeViewModel.formatCurrencyValue(2, total)

        // Uses setValue, so this must run on the main thread, as the mediator's source callbacks
        // and the init call do.
        _walletTotals.value = AmountValue(tabular, priceInCurrency)
    }

    fun updateFuturesRanking() {
        val pairs = marketRepository.futuresPairsLive.value ?: return
        val sorted = pairs.futures.sortedWith(ComparatorFactory(21)).take(MAX_ITEMS)
        applyFuturePrices(sorted)
        futuresRanking.postValue(sorted)
    }

    private fun updateFavoriteFutures() {
        val pairs =
            marketRepository.futuresPairsLive.value ?: return
        // When logged out, matching runs in viewModelScope on the main dispatcher and keeps
        // futuresPairsLive's order. When logged in, the favorite flags decide, as updateWatch
        // flips them after a server change.
        if (!prefs.isLoggedIn()) {
            // Without a login, favorites come from the locally saved list.
            val favoriteSymbols = marketRepository.selectedSpotSymbols.value ?: ArrayList()
            val futures = pairs.futures
            viewModelScope.launch {
                val updatedFutures = futures.filter { it.symbol in favoriteSymbols }.take(MAX_ITEMS)
                applyFuturePrices(updatedFutures)
                _favoriteFutures.postValue(updatedFutures)
            }
        } else {
            val updatedFutures = filterFavoriteFutures(pairs.futures)
            applyFuturePrices(updatedFutures)
            _favoriteFutures.postValue(updatedFutures)
        }
    }

    /**
     * Publishes the four USDT pairs in pairsLive order, not capped by MAX_ITEMS; a pair absent
     * from pairsLive is left out. It uses setValue, so callers must be on the main thread.
     */
    private fun updateMajorSpotPairs() {
        val pairs = marketRepository.pairsLive.value ?: return
        val keyPairs = pairs.spot
            .filter { spot ->
                (spot.currency1 == SYMBOL_BTC && spot.currency2 == SYMBOL_USDT)
                        || (spot.currency1 == SYMBOL_ETH && spot.currency2 == SYMBOL_USDT)
                        || (spot.currency1 == SYMBOL_BDT && spot.currency2 == SYMBOL_USDT)
                        || (spot.currency1 == SYMBOL_SHIB && spot.currency2 == SYMBOL_USDT)
            }
        applySpotPrices(keyPairs)
        _majorSpotPairs.value = keyPairs
    }

    private fun updateSpotSortedByVolume() {
        val pairs = marketRepository.pairsLive.value ?: return
        // Takes the first six spot pairs in the order ComparatorFactory(23) gives.
        val favorites = pairs.spot.sortedWith(ComparatorFactory(23)).take(MAX_ITEMS)
        applySpotPrices(favorites)
        _spotByVolume.value = favorites
        // Set even when the list is empty. updateSortedSpotByGain sets it too, but
        // updateSortedSpotRanking does not.
        loaded = true
    }

    private fun updateSortedSpotByGain() {
        val pairs = marketRepository.pairsLive.value ?: return
        // Takes the first six spot pairs in the order ComparatorFactory(24) gives.
        val favorites = pairs.spot.sortedWith(ComparatorFactory(24)).take(MAX_ITEMS)
        applySpotPrices(favorites)
        _spotByGain.value = favorites
        loaded = true
    }

    private fun updateSortedSpotRanking() {
        val pairs = marketRepository.pairsLive.value ?: return
        // Takes the first six spot pairs in the order ComparatorFactory(22) gives.
        val favorites = pairs.spot.sortedWith(ComparatorFactory(22)).take(MAX_ITEMS)
        applySpotPrices(favorites)
        _sortedSpot.value = favorites
    }

    /**
     * Does no sorting: the first six futures in source order go to whichever target is passed, via
     * setValue, so callers must be on the main thread.
     */
    fun updateSortedFutures(target: MediatorLiveData<List<Future>>) {
        val pairs = marketRepository.futuresPairsLive.value ?: return
        val favorites = pairs.futures.take(MAX_ITEMS)
        applyFuturePrices(favorites)
        target.value = favorites
    }
}
