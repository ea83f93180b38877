package app.socket

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.map
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.CountryISO
import app.veldevio.exchange.models.CountryList
import app.veldevio.exchange.models.Currency
import app.veldevio.exchange.models.CurrencyList
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.FutureBalance
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.Language
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.Resource
import app.veldevio.exchange.models.WrappedResult
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.SpotOverview
import app.veldevio.exchange.models.StakingOverview
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.models.WalletOverview
import app.veldevio.exchange.models.request.AnonymousRequest
import app.veldevio.exchange.ui.splash.SplashActivity
import com.google.crypto.tink.shaded.protobuf.V_2
import ui.IndicatorType
import ui.MainIndicatorType
import ui.NetworkStateCallback
import ui.PositionMode
import ui.SecurePrefs
import me.pushy.sdk.Pushy
import observers.ViewModelObserver
import app.referral.ActionHandler
import androidx.viewbinding.internal.ThemePreferences
import text.StringUtils
import util.JsonUtils
import app.support.formatDecimal
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Date

class HomeViewModel(
    @JvmField val context: Context,
    val session: SecurePrefs,
    val dataSource: NetworkStateCallback
) : LifecycleObserver {

    @JvmField val localeState = MutableLiveData<VeldevioLocalization?>()
    /** The session store, under the name the market and wallet helpers read it by. */
    @JvmField val prefs: SecurePrefs = session
    /** Set once the sign-in answer has been checked in this run (LoginSuspendLambda sets it). */
    @JvmField var loginChecked = false
    /** Whether the market search shows spot pairs; a futures pick from the search switches it off. */
    @JvmField var spotMode = true
    /** Whether an order amount above the available balance is accepted without the warning. */
    @JvmField var allowsOverflow = false
    /** The same localization, under the name most screens observe it by (it holds no null once loaded). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val localization: LiveData<VeldevioLocalization> = localeState as LiveData<VeldevioLocalization>

    init {
        VeldevioLocalization()
    }

    @JvmField val accountState = MutableLiveData<Any?>()

    /** Messages of the user's trades the server closed, for the order screens. */
    val tradeClosed = MutableLiveData<String>()

    /** Messages of the user's orders the server cancelled, for the order screens. */
    val tradeCanceled = MutableLiveData<String>()

    /** The account updates the server pushed, newest first. */
    val accountUpdates = MutableLiveData<List<AccountUpdate>>()

    @JvmField val languageList = MutableLiveData<ArrayList<Language>>()
    /** The app language last picked on the language settings screen. */
    val selectedLanguage = MutableLiveData<java.util.Locale>()
    /** Whether the app's menu features are on; no value yet counts as on (MoreViewModel.isEnabled). */
    @JvmField val enabledState = MutableLiveData<Boolean>()

    @JvmField val chartState = MutableLiveData<Any?>()

    val assetsLive = MutableLiveData<Any?>()

    val ordersLive = MutableLiveData<Any?>()

    @JvmField val pairsLive = MutableLiveData<Pairs>()

    /** The live price and 24h-change ticks of single pairs, for the home lists' in-place updates. */
    val updates = MutableLiveData<app.exchange.market.MarketUpdateEvent>()

    /** Hands [event] to updates on the main thread, one by one (postValue would keep only the last of a burst). */
    fun postUpdate(event: app.exchange.market.MarketUpdateEvent) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { updates.value = event }
    }

    @JvmField val futuresPairsLive = MutableLiveData<PairsFutures>()


    /** The hot futures pairs as last received, for the home hot list's updates. */
    val articalUpdateTickerKlineHot: LiveData<List<Future>> = futuresPairsLive.map { it?.futures.orEmpty().filter { f -> f.hotCrypto } }

    /**
     * Every spot and futures pair as last received (spot first), for the home lists to refresh
     * the rows they already show.
     */
    val futuresData = androidx.lifecycle.MediatorLiveData<List<Any>>().apply {
        // The loads set null when an answer has no data (PairsLoadContinuation, FuturesPairsLoadContinuation).
        addSource(pairsLive) { value = (it?.spot ?: emptyList()) + (futuresPairsLive.value?.futures ?: emptyList()) }
        addSource(futuresPairsLive) { value = (pairsLive.value?.spot ?: emptyList()) + (it?.futures ?: emptyList()) }
    }

    var spotBtcCache: Spot? = null

    var listedSpotBtcCache: Spot? = null

    var futureBtcCache: Future? = null

    val tickerLive = MutableLiveData<Any?>()

    val preferenceLive = MutableLiveData<Any?>()

    val depthLive = MutableLiveData<Any?>()

    @JvmField val tradesLive = MutableLiveData<Any?>()

    @JvmField val spotPriceLive = MutableLiveData<Any?>()

    init {
        MutableLiveData<Any?>()
    }

    @JvmField val futuresPriceLive = MutableLiveData<Any?>()

    val marginLive = MutableLiveData<Any?>()

    @JvmField val openOrdersLive = MutableLiveData<Any?>()
    /** The spot balances, typed: openOrdersLive is where the wallet's balance fetch stores them. */
    @Suppress("UNCHECKED_CAST")
    val balances: LiveData<List<app.veldevio.exchange.models.SpotBalance>?>
        get() = openOrdersLive as LiveData<List<app.veldevio.exchange.models.SpotBalance>?>

    /** The buy-crypto FAQ (one section of five questions, collapsed), from the loaded texts. */
    val liveData: LiveData<List<Any>> = localeState.map { texts ->
        if (texts == null) emptyList() else listOf(
            app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoDataResponses(
                listOf(
                    app.veldevio.exchange.models.ReferralQuestions(texts.faqBuyCryptoQ1, texts.faqBuyCryptoa1, false),
                    app.veldevio.exchange.models.ReferralQuestions(texts.faqBuyCryptoq2, texts.faqBuyCryptoa2, false),
                    app.veldevio.exchange.models.ReferralQuestions(texts.faqBuyCryptoq3, texts.faqBuyCryptoa3, false),
                    app.veldevio.exchange.models.ReferralQuestions(texts.faqBuyCryptoq4, texts.faqBuyCryptoa4, false),
                    app.veldevio.exchange.models.ReferralQuestions(texts.faqBuyCryptoq5, texts.faqBuyCryptoa5, false)
                )
            )
        )
    }

    @JvmField val userLive = MutableLiveData<User>()

    val futureBalanceLive = MutableLiveData<FutureBalance>()

    val walletOverviewLive = MutableLiveData<WalletOverview>()

    val tradeListLive = MutableLiveData<List<Any>>()

    val spotOverviewLive = MutableLiveData<SpotOverview>()

    val stakingListLive = MutableLiveData<Any?>()

    val stakingOverviewLive = MutableLiveData<StakingOverview>()

    val loadingLive = MutableLiveData<Boolean>().apply { value = false }
    /** The loading flag, under the name the passcode helpers set it by. */
    @JvmField val loadingState: MutableLiveData<Boolean> = loadingLive
    val loading: LiveData<Boolean> get() = loadingLive

    val errorLive = MutableLiveData<Any?>()

    val marginMode = MutableLiveData(MainIndicatorType.NONE)

    val orderType = MutableLiveData(IndicatorType.NONE)

    val defaultMarginMode = MutableLiveData(MainIndicatorType.NONE)

    val defaultOrderType = MutableLiveData(IndicatorType.NONE)

    @JvmField val selectedFutureSymbols = MutableLiveData<ArrayList<String>>()

    @JvmField val selectedSpotSymbols = MutableLiveData<ArrayList<String>>()


    @JvmField val fundingLive = MutableLiveData<Any?>()

    val leverageLive = MutableLiveData<List<Coin>>()

    val placeholder: String = "----"

    var lastSearch: String = ""

    val selectedFuture = MutableLiveData<Future?>(null)

    val selectedSpot = MutableLiveData<Spot?>(null)

    val selectedPair = MutableLiveData<Any?>(null)

    init {
        MutableLiveData<Any?>()
    }

    val loggedInLive = MutableLiveData<Boolean>().apply { value = false }

    @JvmField val openOrders = MutableLiveData<List<FutureOpenOrderHistory>>()

    @JvmField val openPositions = MutableLiveData<ArrayList<FutureOpenPositionHistory>>()

    val marketLive = MutableLiveData<ArrayList<app.indicator2.Candle>?>(null)

    val tickerPairsLive = MutableLiveData<Any?>()

    val chartLive = MutableLiveData<ui.ChartInterval?>(null)

    val orderBookLive = MutableLiveData<List<String>?>()

    @JvmField val tradingEnabled = MutableLiveData(false)

    val fundingRateLive = MutableLiveData<Any?>()

    val leverageSettingLive = MutableLiveData<Any?>()

    val positionSizeLive = MutableLiveData<Any?>()

    @JvmField val availableBalance = MutableLiveData(BigDecimal.ZERO)

    @JvmField val orderMarginTotal = MutableLiveData(BigDecimal.ZERO)

    @JvmField val positionPnlTotal = MutableLiveData(BigDecimal.ZERO)

    @JvmField val marginBalance = MutableLiveData(BigDecimal.ZERO)

    @JvmField val unrealizedPnl = MutableLiveData(BigDecimal.ZERO)

    @JvmField val walletBalance = MutableLiveData(BigDecimal.ZERO)
    /** The futures wallet balance under the name the funds tab reads it, and the share of it (a fifth) it works out. */
    @JvmField val balance: MutableLiveData<BigDecimal> = walletBalance
    @JvmField val balanceFraction = MutableLiveData<BigDecimal>()

    @JvmField val equityValue = MutableLiveData(BigDecimal.ZERO)

    @JvmField val positionMarginTotal = MutableLiveData(BigDecimal.ZERO)

    @JvmField val liquidationBalance = MutableLiveData(BigDecimal.ZERO)

    @JvmField val positionCalcMarginTotal = MutableLiveData(BigDecimal.ZERO)

    @JvmField val positionPnlSnapshot = MutableLiveData(BigDecimal.ZERO)

    @JvmField val riskValue = MutableLiveData(BigDecimal.ZERO)

    val walletBalanceHidden = MutableLiveData(true)

    val pendingCount = MutableLiveData(0)

    // The market tab's lists read this (as a Java field): the locally saved futures favourites
    // (spot symbols are in selectedFutureSymbols, futures in selectedSpotSymbols).
    @JvmField val favoriteFutures: MutableLiveData<ArrayList<String>> = selectedSpotSymbols
    /** Set to have the market lists rebuilt from the current pairs. */
    @JvmField val refreshTrigger = MutableLiveData<Any?>()
    /** The market tab picked last (0 spot, 1 futures); the market screen opens on it. */
    @JvmField val unitSelection = MutableLiveData<Int>()
    /** Whether market data syncs live; unset counts as on. */
    @JvmField val syncEnabled = MutableLiveData<Boolean>()
    /** The futures list with the saved favourites marked, as the futures favourite updater posts it. */
    @JvmField val futuresLiveData = MutableLiveData<Any?>()

    /**
     * Only active pairs quoted in USDT are kept. Each kept spot is changed in place by setCaptions
     * and processProperties, so the objects held in pairsLive change too.
     */
    val spotPairsMapped = pairsLive.map {
        val spots = it?.spot
        val usdtSpots = ArrayList<Spot>()
        for (spot in spots.orEmpty()) {
            if (spot.active && spot.currency2 == "USDT") {
                spot.setCaptions()
                spot.processProperties()
                usdtSpots.add(spot)
            }
        }
        usdtSpots
    }

    /**
     * A null futures pairs value or a missing futures list maps to an empty list.
     */
    val futuresPairsMapped = futuresPairsLive.map {
        val futures = it?.futures
        val activeFutures = ArrayList<Future?>()
        for (future in futures.orEmpty()) {
            if (future != null && future.active) {
                activeFutures.add(future)
            }
        }
        activeFutures
    }

    val referralEarningsHidden = MutableLiveData(true)

    val averageType = MutableLiveData(PositionMode.AVERAGE.value)

    var initialized = true

    /** The notification's "data" bundle that the main screen opens (MainViewModel.handleNotificationBundle sets it). */
    @JvmField val notificationData = MutableLiveData<Bundle?>(null)

    /** True asks the main screen to open the futures tab; it sets it back to false once open. */
    val openFutures = MutableLiveData(false)

    /** The user's KYC state (kyc/detail), loaded by the KYC screens; both screens render from it. */
    val kycDetail = MutableLiveData<app.veldevio.exchange.models.KycDetail?>()

    /** Whether the passcode must be entered; unset counts as required. */
    @JvmField val passcodeRequired = MutableLiveData<Boolean>()

    /** Whether the passcode must be entered before trading (unset counts as required). */
    fun isPasscodeEnabled(): Boolean = passcodeRequired.value ?: true

    /** Set when the spot trade screen is opened from a coin's details. */
    var openedFromCoinDetails = false

    /** Whether the user has just signed up (the main screen then offers the survey). */
    var isNewSignup = false

    /** Off until the derivatives tab has been opened once; the quiz check runs from then on. */
    var isQuizCheck = false

    var pendingUpdate = false

    val navigationEvent = MutableLiveData<Any?>(null)

    val errorMessage = MutableLiveData<Any?>(null)

    /** The signed-in user, under the name several screens read it by (the same live data as userLive). */
    @JvmField val user: MutableLiveData<User> = userLive

    /** The avatars the signed-in user may pick. */
    val avatarsLiveData: LiveData<List<app.veldevio.exchange.models.AvailableAvatar>> get() = userLive.map { it.availableAvatars }

    /** The avatar the signed-in user has chosen (the one whose id is the user's avatar), or null. */
    val selectedAvatarLiveData: LiveData<app.veldevio.exchange.models.AvailableAvatar?>
        get() = userLive.map { user -> user.availableAvatars.singleOrNull { it.id == user.avatar } }

    /** The state of the last data request the screens watch (the offline screen closes on success). */
    val statusData = MutableLiveData<Resource>()

    /** One-off events of the app state: the offline screen's retry outcome. */
    val events = Events()

    class Events {
        /** Loading while a retry checks the network, then Success(true) when online or Failure(false). */
        val noInternetEvent = MutableLiveData<WrappedResult<Boolean>>()
    }

    /** Any change of the account state; screens waiting on a request hide their loading on it. */
    val stateChanges: LiveData<Any?> get() = accountState

    /** The account state, under the name the profile, username and survey screens observe. */
    val state: LiveData<Any?> get() = accountState

    /** True when a request failed on the server's side; screens then open the server-error screen. */
    val stateError = MutableLiveData<Boolean>()

    val selectedPairLive = MutableLiveData<Any?>(null)
    /** The buy-crypto currency pairs (BuyCryptoDefaultsLoader stores them; the buy screens read them). */
    @JvmField val buyCryptoPairs = MutableLiveData<List<BuyCryptoCurrencyPairs>>()

    val stakingLive = MutableLiveData<Any?>()

    val balanceLive = MutableLiveData<Any?>()


    val tradeState = MutableLiveData<Any?>()

    val depositState = MutableLiveData<Any?>()

    init {
        MutableLiveData<Any?>(null)
    }

    val openOrderCount = MutableLiveData(0)

    val openPositionCount = MutableLiveData(0)

    val loadingSpot = MutableLiveData(false)

    val loadingFutures = MutableLiveData(false)

    val lastRefresh = MutableLiveData<Any?>()

    var shouldRefresh = true

    var loggedIn: Boolean = false

    var ready: Boolean = false

    val assetsObserver = ViewModelObserver(this, 4)

    // Filled from the splash data.
    @JvmField val countries = MutableLiveData<CountryList>()

    @JvmField val countryIso = MutableLiveData<CountryISO>()

    @JvmField val currencyList = MutableLiveData<CurrencyList>()

    /** The currencies the user can choose as display currency. */
    val currencies: LiveData<List<Currency>> get() = currencyList.map { it.currencies }

    /** The display currency; posted again whenever the stored currency JSON changes. */
    @JvmField val currency = MutableLiveData<Currency?>()
    /** The selected currency, under the name the market search lists watch it by. */
    @JvmField val currencyLive: MutableLiveData<Currency?> = currency


    @JvmField val generalData = MutableLiveData<GeneralData>()
    /** The general data and the load errors under the names the wallet and More screens read (result, error). */
    val result: LiveData<GeneralData> get() = generalData
    val error: LiveData<Any?> get() = errorLive
    /** The same errors, under the name the web screens observe. */
    val onError: LiveData<Any?> get() = errorLive

    /** The user whose card was tokenized by the payment page; cleared (null) once handled. */
    @JvmField val tokenizationSuccess = MutableLiveData<User?>()

    /** The coins listing (market/coins-listing) that the market screens load. */
    val marketCoins = MutableLiveData<ArrayList<Coin>>()

    @JvmField val splashList = MutableLiveData<ArrayList<Any?>>()

    /** A login link seen at start; the splash routes to login once and clears it. */
    @JvmField var redirectPending = false

    /** When the currency list arrives, the saved currency's details are stored from it. */
    @JvmField val currencyObserver = Observer<CurrencyList> { list ->
        list?.currencies?.firstOrNull { it.name == session.currency }?.let { session.setCurrencyJson(it.toJSON()) }
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed explicitly.
        assetsLive.observeForever(assetsObserver)

        val userJson = session.userJson
        // An empty stored user is skipped rather than passed to V_2.h.
        if (userJson.isNotEmpty()) {
            userLive.value = V_2.h(User::class.java, session.userJson)
        }

        // Stored symbol lists are only loaded here when the session is not logged in.
        if (!session.isLoggedIn) {
            // Stored symbol lists are comma separated
            val futureSymbols: ArrayList<String> = if (session.favJson.isNotEmpty()) {
                // An empty stored string gives an empty list without calling split.
                ArrayList(session.favJson.split(","))
            } else {
                ArrayList()
            }
            selectedFutureSymbols.value = futureSymbols

            // favFutures fills selectedSpotSymbols, while favJson above fills
            // selectedFutureSymbols.
            val spotSymbols: ArrayList<String> = if (session.favFutures.isNotEmpty()) {
                ArrayList(session.favFutures.split(","))
            } else {
                ArrayList()
            }
            selectedSpotSymbols.value = spotSymbols
        }

        // Both default to true, so balances stay hidden until a stored choice says otherwise.
        walletBalanceHidden.value = session.prefs.getBoolean("WALLET_BALANCE_HIDE", true)
        referralEarningsHidden.value = session.prefs.getBoolean("REFERRAL_EARNINGS_HIDE", true)

        val prefsListener = ActionHandler(this, 13)
        session.prefs.registerOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> prefsListener.invoke(prefs, key) }.also { prefsChangeListener = it }
        )
    }

    /** Holds the prefs listener: SharedPreferences keeps its listeners only weakly. */
    private lateinit var prefsChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Every field here comes from the build constants, the telephony service, secure settings or
     * the session. Nothing is read from the network.
     */
    fun buildAnonymousRequest(): AnonymousRequest {
        val request = AnonymousRequest()
        request.brand = Build.BRAND
        request.build = "20"
        request.bundleId = "app.veldevio.exchange"
        val info = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Android returns an empty name when no operator is registered, so an empty carrier is
        // normal.
        request.carrier = info.networkOperatorName
        request.deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        request.deviceName = Build.MODEL
        request.hardware = Build.HARDWARE
        request.manufacturer = Build.MANUFACTURER
        request.model = Build.MODEL
        request.pushToken = session.deviceToken
        // This gives a bracketed, comma separated list such as "[arm64-v8a, armeabi-v7a]".
        request.supportedAbis = Build.SUPPORTED_ABIS.contentToString()
        return request
    }

    // Clears the session state and sends the user back to the splash screen
    fun logout() {
        // The app key and stored login are cleared before the splash screen starts, so the
        // relaunched app sees a signed-out state.
        VeldevioApp.instance
        ThemePreferences.reset()
        VeldevioApp.appKey = ""
        session.clearFirstLogin()
        val appContext = context.applicationContext as VeldevioApp
        val callbacks = appContext.activityCallbacks
        val activity = callbacks.currentActivity
        if (activity != null) {
            NotificationManagerCompat.from(activity).cancelAll()
            Pushy.unregister(activity)
            val intent = Intent(activity, SplashActivity::class.java)
            // A negative request code returns no result, so this works as a plain start.
            activity.startActivityForResult(intent, -1, null)
            // This runs after the start, so the splash screen is left as the only task in the
            // affinity.
            activity.finishAffinity()
        }
        // postValue lets logout run from any thread. Observers get these empty values later, on
        // the main thread.
        openOrdersLive.postValue(ArrayList<Any>())
        userLive.postValue(User())
        futureBalanceLive.postValue(FutureBalance())
        walletOverviewLive.postValue(WalletOverview())
        tradeListLive.postValue(ArrayList<Any>())
        spotOverviewLive.postValue(SpotOverview())
        stakingListLive.postValue(ArrayList<Any>())
        stakingOverviewLive.postValue(StakingOverview())
        lastSearch = ""
        loggedIn = false
        navigationEvent.postValue(null)
    }

    /**
     * If the language list is not loaded yet, the slug itself is returned. If it is loaded and has
     * no match, the result is null.
     */
    fun findLanguageName(slug: String): String? {
        val list = languageList.value
        return if (list != null) {
            val match = list.firstOrNull { it.slug == slug }
            if (match != null) match.lang else null
        } else {
            slug
        }
    }

    /** Display name of the language [slug]; see [findLanguageName]. */
    fun nameOf(slug: String?): String? = slug?.let { findLanguageName(it) }

    fun findFuture(symbol: String): Future? {
        val pairs = futuresPairsLive.value
        if (pairs != null) {
            val list = pairs.futures
            if (list != null) {
                return list.firstOrNull { it.symbol == symbol }
            }
        }
        return null
    }

    /**
     * This returns zero when there is no liquidation balance or the symbol is unknown, and any
     * negative result is raised to zero. size must be non-zero, or divide throws
     * ArithmeticException.
     */
    fun calculateLiquidationPrice(
        symbol: String,
        side: String,
        entryPrice: BigDecimal,
        size: BigDecimal,
        pnl: BigDecimal
    ): BigDecimal {
        var result = BigDecimal.ZERO
        val marginBalance = liquidationBalance.value
        if (marginBalance != null) {
            val future = findFuture(symbol)
            if (future != null) {
                if (future.quoteSymbol == null) {
                    // Example with no quote symbol: balance 100, pnl 20, size 2, entry 50000, side
                    // "b" gives 80 * (0.8 / 2) ≈ 32, so about 49968.
                    val maintenance = marginBalance.subtract(pnl)
                    val factor = BigDecimal(0.8).divide(size, 20, RoundingMode.DOWN)
                    result = maintenance.multiply(factor)
                    // A "b" side liquidates below entry and any other side above it.
                    result = if ("b" == side) {
                        entryPrice.subtract(result)
                    } else {
                        entryPrice.add(result)
                    }
                } else {
                    val quoteFuture = findFuture(future.quoteSymbol!!)
                    if (quoteFuture != null) {
                        // This checks the traded future's quoteType, not the quote future's. In
                        // the "d" case the distance is multiplied by the quote price; otherwise it
                        // is divided by it.
                        if (future.quoteType == "d") {
                            val maintenance = marginBalance.subtract(pnl).multiply(BigDecimal(0.8))
                            var factor = maintenance.divide(size, 20, RoundingMode.DOWN)
                            if ("b" == side) {
                                factor = factor.multiply(quoteFuture.bid)
                                result = entryPrice.subtract(factor)
                            } else {
                                factor = factor.multiply(quoteFuture.ask)
                                result = entryPrice.add(factor)
                            }
                        } else {
                            val maintenance = marginBalance.subtract(pnl)
                            var factor = BigDecimal(0.8).divide(size, 20, RoundingMode.DOWN)
                            if ("b" == side) {
                                // A zero bid or ask on the quote future makes this divide throw.
                                factor = factor.divide(quoteFuture.bid, 20, RoundingMode.DOWN)
                                result = entryPrice.subtract(maintenance.multiply(factor))
                            } else {
                                factor = factor.divide(quoteFuture.ask, 20, RoundingMode.DOWN)
                                result = entryPrice.add(maintenance.multiply(factor))
                            }
                        }
                    }
                }
            }
        }
        if (result.compareTo(BigDecimal.ZERO) < 0) {
            result = BigDecimal.ZERO
        }
        return result
    }

    /**
     * Orders whose symbol is not found keep whatever calculatedMargin they had before.
     */
    fun updateOrderMargins() {
        val orders = openOrders.value
        if (orders != null) {
            for (order in orders) {
                val future = findFuture(order.symbol.toString())
                if (future != null) {
                    val margin = concat(
                        BigDecimal(order.margin),
                        order.side,
                        order.symbol,
                        BigDecimal(order.price)
                    )
                    order.calculatedMargin = margin
                }
            }
        }
    }

    fun updatePositionMetrics() {
        var total = BigDecimal(BigInteger.ZERO)
        val positions = openPositions.value
        if (positions != null) {
            for (i in 0 until positions.size) {
                val position = positions[i]
                val future = findFuture(position.symbol)
                if (future != null) {
                    // Longs are valued at the bid and everything else at the ask.
                    val priceDiff: BigDecimal = if (position.side == "b") future.bid else future.ask
                    val difference = BigDecimal(position.entry)
                    // Example: side "b", entry 100, bid 110, size 2 gives pnl (110 - 100) * 2 =
                    // 20.
                    val pnl = (if ("b" == position.side) priceDiff.subtract(difference) else difference.subtract(priceDiff))
                        .multiply(BigDecimal(position.size))
                    // A price of 1 converts pnl through the quote rate without scaling it again.
                    val pnlUsd = concat(pnl, position.side, position.symbol, BigDecimal(1))
                    val thisMargin = concat(
                        BigDecimal(position.margin),
                        position.side,
                        position.symbol,
                        if (position.side == "b") future.bid else future.ask
                    )
                    // A zero margin or zero price makes the divisor zero; the ArithmeticException
                    // is turned into an ROE of 0.
                    val roe = try {
                        pnl
                            .divide(
                                if (position.side == "b") BigDecimal(position.margin).multiply(future.bid) else BigDecimal(
                                    position.margin
                                ).multiply(future.ask), 20,
                                RoundingMode.DOWN
                            )
                            .multiply(BigDecimal(100))
                    } catch (e: ArithmeticException) {
                        BigDecimal.ZERO
                    }
                    position.pnl = pnlUsd
                    position.roe = roe
                    position.currentPrice = priceDiff
                    position.calculatedMargin = thisMargin
                    position.liquidationPrice = calculateLiquidationPrice(
                        position.symbol,
                        position.side,
                        BigDecimal(position.entry),
                        BigDecimal(position.size),
                        pnlUsd
                    )
                    // Only positions whose future is found add to the total. An empty list still
                    // writes zero.
                    total = total.add(thisMargin)
                }
            }
            positionMarginTotal.value = total
            // This must run after calculatedMargin has been set on every position above.
            updatePositionMarginTotal()
        }
    }

    /** The available balance: the position margin plus the order margin totals. */
    fun refreshBalance() {
        val positions = positionCalcMarginTotal.value ?: return
        val orders = orderMarginTotal.value ?: return
        availableBalance.value = positions.add(orders)
    }

    /** Works out the open orders' margins and their total again. */
    fun refreshOrders() {
        updateOrderMargins()
        updateOrderMarginTotal()
    }

    /** Works out the open positions' margin total again. */
    fun refreshPositions() = updatePositionMarginTotal()

    fun updateOrderMarginTotal() {
        // The total is reset first, so a null order list shows zero instead of a stale sum.
        orderMarginTotal.value = BigDecimal.ZERO
        val orders = openOrders.value
        if (orders != null) {
            var total = orderMarginTotal.value
            if (total != null) {
                for (order in orders) {
                    total = total?.add(order.calculatedMargin)
                }
                orderMarginTotal.value = total
            }
        }
    }

    fun updatePositionMarginTotal() {
        val positions = openPositions.value
        if (positions != null) {
            var total = BigDecimal.ZERO
            if (total != null) {
                for (i in 0 until positions.size) {
                    total = total.add(positions[i].calculatedMargin)
                }
                positionCalcMarginTotal.value = total
            }
        }
    }

    fun updatePositionPnlTotal() {
        val positions = openPositions.value
        if (positions != null) {
            var total = BigDecimal.ZERO
            if (total != null) {
                for (i in 0 until positions.size) {
                    total = total.add(positions[i].pnl)
                }
                positionPnlTotal.value = total
                positionPnlSnapshot.value = total
            }
        }
    }

    /**
     * This converts an amount at a price into quote terms. With no quote symbol it is price *
     * entry. With a quote future it is divided by the quote price (type "d") or multiplied by it.
     * Zero is returned when either future is not found.
     */
    fun concat(entry: BigDecimal, side: String, symbol: String, price: BigDecimal): BigDecimal {
        val future = findFuture(symbol)
        if (future != null) {
            val quoteSymbol = future.quoteSymbol
            if (quoteSymbol == null) {
                return price.multiply(entry)
            }
            val quoteFuture = findFuture(quoteSymbol)
            if (quoteFuture != null) {
                if (quoteFuture.quoteType == "d") {
                    val bid = if ("b" == side) quoteFuture.bid else quoteFuture.ask
                    // A "b" side uses the bid and others the ask. A zero divisor throws
                    // ArithmeticException.
                    return entry.multiply(price.divide(bid, 20, RoundingMode.DOWN))
                } else {
                    val multiplied = entry.multiply(price)
                    val rate = if ("b" == side) quoteFuture.bid else quoteFuture.ask
                    return multiplied.multiply(rate)
                }
            }
        }
        return BigDecimal.ZERO
    }

    /** A position's price delta times its size in quote (USD) terms: [concat] under the name the PnL sheet uses. */
    fun calculatePnl(delta: BigDecimal, side: String, symbol: String, multiplier: BigDecimal): BigDecimal =
        concat(delta, side, symbol, multiplier)

    /** The texts of the chosen language, or null before they are loaded. */
    fun getLocaleResponse(): VeldevioLocalization? = localeState.value

    /** The walkthrough has been seen: the next start skips it (splash reads PREFS_FIRST_LOGIN). */
    fun setWalkThroughCompleted() = session.clearFirstLogin()

    /** [amount] in USD shown in the chosen currency with two decimals ("$61.00"). */
    fun toUsdString(amount: BigDecimal): String = formatUsdValue(amount, 2, false)

    fun formatApproxUsdValue(amount: BigDecimal, decimals: Int): String {
        return formatUsdValue(amount, decimals, true)
    }

    fun formatAssetValue(symbol: String, value: BigDecimal, currentAmount: Int): String {
        val future = findFuture(symbol)
        if (future != null) {
            val quoteSymbol = future.quoteSymbol
            if (quoteSymbol == null) {
                return formatCurrencyValue(currentAmount, value)
            }
            val quoted = findFuture(quoteSymbol)
            if (quoted != null) {
                val product = quoted.last.multiply(value)
                return formatCurrencyValue(currentAmount, product)
            }
        }
        // An unknown symbol falls back to the raw number, not a currency string.
        return value.toString()
    }

    fun formatSpotValue(symbol: String, value: BigDecimal, usdtDecimals: Int): String {
        if (symbol == "USDT") {
            return formatCurrencyValue(usdtDecimals, value)
        }
        val pairs = pairsLive.value
        if (pairs != null) {
            val spots = pairs.spot
            if (spots != null) {
                // The first pair with this base and a USDT quote gives the price. Other quotes are
                // never used.
                val match = spots.firstOrNull { it.currency1 == symbol && it.currency2 == "USDT" }
                if (match != null) {
                    val totalUsdt = match.last.multiply(value)
                    return formatCurrencyValue(usdtDecimals, totalUsdt)
                }
            }
        }
        return value.toString()
    }

    fun findBtcFuture(): Future? {
        // The cache wins when set. A looked-up pair is returned but not stored in the cache.
        return futureBtcCache ?: run {
            val pairs = futuresPairsLive.value
            if (pairs != null) {
                val futures = pairs.futures
                if (futures != null) {
                    return futures.firstOrNull { it.currency1 == "BTC" }
                }
            }
            null
        }
    }

    fun findBtcSpot(): Spot? {
        return spotBtcCache ?: run {
            val pairs = pairsLive.value
            if (pairs != null) {
                val spots = pairs.spot
                if (spots != null) {
                    return spots.firstOrNull { it.currency1 == "BTC" }
                }
            }
            null
        }
    }

    fun findBtcSpotFallback(): Spot? {
        return listedSpotBtcCache ?: run {
            val pairs = pairsLive.value
            if (pairs != null) {
                val spots = pairs.spot
                if (spots != null) {
                    return spots.firstOrNull { it.currency1 == "BTC" }
                }
            }
            null
        }
    }

    // A spot whose listing date is still in the future is not kept as the fallback
    fun setSelectedSpot(spot: Spot?) {
        // listedAt is taken as epoch milliseconds.
        val listedDate = spot?.listedAt?.let { listed -> Date(listed.toLong()) }
        val now = Date()
        // A null spot or missing date compares as 0, so it replaces the fallback cache, even with
        // null.
        if ((listedDate?.compareTo(now) ?: 0) <= 0) {
            listedSpotBtcCache = spot
        }
        // The primary cache is always replaced, whatever the listing date.
        spotBtcCache = spot
    }

    /**
     * The server's rate-limit notice (HTTP 429, from AuthInterceptor) as an error dialog over the
     * screen in front; with no message from the server, the localized "something went wrong".
     */
    fun showAlert(message: String?) {
        val activity = VeldevioApp.instance.activityCallbacks.currentActivity ?: return
        val labels = localeState.value ?: VeldevioLocalization()
        app.support.DialogHelper.showMessageDialog(activity, message ?: labels.somethingWrong, "", labels.ok, ui.StatusType.Error)
    }

    companion object {
        @JvmStatic fun toOpenOrderHistories(source: List<*>): ArrayList<FutureOpenOrderHistory> {
            val result = ArrayList<FutureOpenOrderHistory>()
            val size = source.size
            for (i in 0 until size) {
                // Each element must be a List, or this cast throws ClassCastException.
                result.add(FutureOpenOrderHistory(source[i] as List<Any>))
            }
            return result
        }

        @JvmStatic fun toOpenPositionHistories(source: ArrayList<*>): ArrayList<FutureOpenPositionHistory> {
            val result = ArrayList<FutureOpenPositionHistory>()
            val size = source.size
            for (i in 0 until size) {
                result.add(FutureOpenPositionHistory(source[i] as List<Any>))
            }
            return result
        }

        /** [amount] in the selected currency, approximate ("≈ " first); the withdraw form's USD lines. */
        @JvmStatic fun formatApproxUsdValue(localization: VeldevioLocalization?, amount: BigDecimal, decimals: Int): String =
            formatUsdValue(amount, decimals, true)

        @JvmStatic fun formatUsdValue(amount: BigDecimal, decimals: Int, approximate: Boolean): String {
            val current = VeldevioApp.currentCurrency
            var result = ""
            // With no currency selected the result is an empty string.
            if (current != null) {
                // Example: amount 10 at usdRate 0.9 gives 9.0 in the selected currency.
                val converted = amount.multiply(current.usdRate)
                // With zero decimals the converted BigDecimal is printed at its own scale, with no
                // rounding or grouping.
                val formatted = if (decimals == 0) {
                    "${current.symbol}$converted"
                } else {
                    JsonUtils.concat(current.symbol, formatDecimal(decimals, converted))
                }
                result = if (approximate) {
                    JsonUtils.concat("≈ ", formatted)
                } else {
                    formatted
                }
            }
            return result
        }

        @JvmStatic
        fun formatCurrencyValue(decimals: Int, amount: BigDecimal): String {
            val current = VeldevioApp.currentCurrency
            var result = ""
            if (current != null) {
                val converted = amount.multiply(current.usdRate)
                result = JsonUtils.concat(current.symbol, formatDecimal(decimals, converted))
            }
            return result
        }
    }
}

/** Whether the pair is open for trading (the server's status "active"). */
private val Spot.active: Boolean
    get() = status == "active"

/** Sets the pair's price caption in the user's currency from its last price. */
private fun Spot.setCaptions() {
    priceInOwnCurrency = HomeViewModel.formatCurrencyValue(groupPrecision, last)
}

/** Resets the pair's row state for a fresh list: no price request is shown as running. */
private fun Spot.processProperties() {
    isProgressVisible = false
}
