package app.exchange.requests

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.socket.SocketManager
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.ToastMsg
import ui.GsonHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import ui.ChartType
import ui.NotificationStyleB
import ui.OrderKind
import ui.SecurePrefs
import p2.UnitValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import retrofit2.HttpException
import app.support.formatDecimal
import app.support.truncateDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Holds the spot order form: decimal inputs, the values derived from them, and the LiveData the
 * screen observes.
 */
class SpotTradingViewModel(
    val tradeRepository: ExchangeApiCalls,
    @JvmField val spotState: HomeViewModel, @JvmField val tradeUiState: SocketManager,
    @JvmField val settings: SecurePrefs
) : ViewModel() {
    var orderSide = 0
    @JvmField var quoteDecimals: Int = 0
    /**
     * priceScale is applied to amounts and amountScale to totals, both when computing and when
     * formatting.
     */
    @JvmField var priceScale: Int = 0
    @JvmField var amountScale: Int = 0

    var pendingJob: Job? = null

    val tabIndex = spotState.openOrderCount
    val favoriteResult = MutableLiveData<FavUnFav>()
    val unfavoriteResult = MutableLiveData<FavUnFav>()
    private val _isBuy = MutableLiveData<Boolean>()
    val priceField = spotState.loadingSpot
    private val _fetchData = MutableLiveData<Boolean>()
    /** Set once an order is placed: the open orders are to be fetched again. */
    val pending: MutableLiveData<Boolean> = _fetchData
    val amountField = spotState.loadingFutures
    private val _toastEvent = SingleLiveEvent<ToastMsg>()
    @JvmField val toastEvent: SingleLiveEvent<ToastMsg> = _toastEvent
    private val _dialogEvent = SingleLiveEvent<UnitValue>()
    @JvmField val dialogEvent: SingleLiveEvent<UnitValue> = _dialogEvent
    val valButton = MutableLiveData<Boolean>()
    val rawValue = MutableLiveData<String>()
    /**
     * Aliases share the same LiveData instance, so a write through either is seen by observers of
     * both.
     */
    val rawValueField: MutableLiveData<String> = rawValue
    val amountText = MutableLiveData<String>()
    val amountTextAlias: MutableLiveData<String> = amountText
    val totalValue = MutableLiveData<BigDecimal>()
    val totalValueAlias: MutableLiveData<BigDecimal> = totalValue
    val loading = MutableLiveData(false)
    val loadingAlias = loading
    val cbTnc = MutableLiveData<Boolean>()
    /** True once a live candle has been applied to the chart; a new batch or interval clears it. */
    val chartReady = MutableLiveData(false)

    /**
     * Matched case-insensitively, and a missing or unknown stored value falls back to KLINE.
     */
    val chartType: MutableLiveData<ChartType> = MutableLiveData(
        when (
            settings.prefs.getString(
                "spot_chart_type",
                ""
            ).toString().lowercase(Locale.getDefault())
        ) {
            "original" -> ChartType.KLINE
            "advanced" -> ChartType.ADVANCECHART
            "lightweight" -> ChartType.TRADINGLITE
            else -> ChartType.KLINE
        }
    )

    var minimumTotal: BigDecimal = BigDecimal.ZERO
    /** One step of the price fields: a unit of the last quote digit (0.01 at 2 decimals); set with the pair. */
    @JvmField var marketPrice: BigDecimal = BigDecimal.ONE
    /** One step of the amount field: a unit of the last base digit (0.0001 at priceScale 4); set with the pair. */
    @JvmField var lastPrice: BigDecimal = BigDecimal.ONE
    @JvmField var stopPrice: BigDecimal = BigDecimal.ZERO
    @JvmField var price: BigDecimal = BigDecimal.ZERO
    @JvmField var amount: BigDecimal = BigDecimal.ZERO
    @JvmField var total: BigDecimal = BigDecimal.ZERO
    var availableBase: BigDecimal = BigDecimal.ZERO
    var availableQuote: BigDecimal = BigDecimal.ZERO

    @JvmField var orderKind: OrderKind = NotificationStyleB.primary

    val spotTicker = spotState.tickerLive
    val orderBook = spotState.tickerLive
    val recentTrades = spotState.tradesLive

    /** True while the chart is shown full screen; choosing an interval leaves it. */
    val isChartFullScreen = MutableLiveData(false)
    val chartFullscreen: LiveData<Boolean> get() = isChartFullScreen
    /** Whether the order book under the chart is expanded. */
    val depthExpanded = MutableLiveData(false)
    /** True when the device is online, false when the network is lost. */
    val network: LiveData<Any?> get() = spotState.dataSource.connectionLiveData as LiveData<Any?>
    /** The pair's latest trades as the socket pushes them. */
    val newTrade: LiveData<Any?> get() = spotState.tradesLive
    /** The user's preferences as the server sends them (chart settings among them). */
    val settingsData: LiveData<Any?> get() = spotState.preferenceLive
    /** The sub indicator chosen for the chart. */
    val indicatorsType: LiveData<ui.IndicatorType> get() = spotState.orderType

    /** Loads the user's spot funds again (the balances the order form offers). */
    suspend fun refreshFunding() = SpotBalanceRequest(this)()

    private val spotData = SpotData(spotState)

    /** The shared state the spot screens read (spot shown, pairs, favourites, coin details, texts). */
    fun getSpotData(): SpotData = spotData

    val riskTncText: String?
        get() = spotState.generalData.value?.spotRiskTnc

    fun handleResult(result: Any?) {
        // Runs in viewModelScope, so the job is cancelled when this ViewModel is cleared.
        viewModelScope.launch { HandleResultJob(result, this@SpotTradingViewModel) }
    }

    /**
     * Hands on a cancel request's result: on success the server's message is shown (the order's row
     * goes when the socket's user_orders update comes with nothing left); a failure shows the server's error.
     */
    fun runAsync(result: Result<BaseResponse<com.google.gson.JsonElement>>) {
        if (result.isFailure) {
            handleError(result, "cancelOrder")
            return
        }
        val response = result.getOrNull() ?: return
        pending.value = true
        _toastEvent.value = ToastMsg(response.message, app.veldevio.exchange.models.ToastType.Success)
    }

    /** Loads the open orders and the stop-loss orders again. */
    fun refresh() {
        viewModelScope.launch {
            OpenOrdersRequest(this@SpotTradingViewModel)()
            SlOrdersRequest(this@SpotTradingViewModel)()
        }
    }

    fun setTabIndex(i: Int) {
        spotState.openOrderCount.value = i
    }

    /** The selected spot tab, as the tab strip reads it. */
    val selectedTab get() = tabIndex

    fun onTabSelected(i: Int) = setTabIndex(i)

    fun storeLiquidationScore() {
        val btcSpot = spotState.findBtcSpotFallback()
        val symbol = btcSpot?.symbol

        // The current symbol is appended and the whole list is saved as JSON; with no symbol, the
        // list is saved unchanged.
        val accepted = ArrayList(settings.liquidationScoreAcceptedSymbols)
        if (symbol != null) {
            accepted.add(symbol)
        }

        settings.prefs.edit().putString("LIQUIDATION_SCORE_ACCEPTED", Gson().toJson(accepted)).apply()
    }

    // Enables the submit button when all inputs of the order kind are positive and within the limit
    fun updateSubmitEnabled() {
        val valid = when (orderKind) {
            // Each order kind requires its own inputs to be positive, and an unlisted kind throws.
            NotificationStyleB.primary -> price > BigDecimal.ZERO && amount > BigDecimal.ZERO && total > BigDecimal.ZERO
            NotificationStyleB.secondary -> amount > BigDecimal.ZERO && total > BigDecimal.ZERO
            NotificationStyleB.tertiary -> stopPrice > BigDecimal.ZERO && price > BigDecimal.ZERO && amount > BigDecimal.ZERO && total > BigDecimal.ZERO
            else -> throw NoWhenBranchMatchedException()
        }
        valButton.value = valid && if (spotState.shouldRefresh) {
            total <= minimumTotal
        } else {
            amount <= minimumTotal
        }
    }

    fun updateDisplayValues() {
        updateSubmitEnabled() 
        val pair = spotState.findBtcSpot()
        if (pair != null) {
            pair.currency1
            rawValue.value = spotState.formatSpotValue(
                pair.currency2,
                price,
                pair.groupPrecision
            )
        }
        // compareTo is used because BigDecimal equality also compares scale, so "0.00" would not
        // equal ZERO; a zero amount shows an empty field.
        amountText.value = if (amount.compareTo(BigDecimal.ZERO) == 0) "" else formatDecimal(priceScale, amount)
        Logger2.LogTree.tag("AmountValuefinal")
        amountText.value
        AnalyticsTracker.trackEvent()
        totalValue.value = total
    }

    fun runIfLoggedIn(action: () -> Any?) {
        // When logged out, a dialog event is emitted instead of running the action.
        if (settings.isLoggedIn) action() else _dialogEvent.value = UnitValue.INSTANCE
    }

    /** The order form's side for the percent bar: 0 on the buy tab (the total is filled), 1 on the sell tab (the amount). */
    val tradeSide: Int get() = if (spotState.shouldRefresh) 0 else 1

    /** A typed amount (the total follows), under the name the percent bar's listener uses. */
    fun setAmount(text: String) = onPriceChanged(text)

    /** A typed total (the amount follows), under the name the percent bar's listener uses. */
    fun setTotal(text: String) = onAmountChanged(text)

    fun onPriceChanged(value: String) {
        // The typed value becomes the amount, and the total is price times amount; an empty field
        // resets the total to zero.
        total = if (value.isNotEmpty()) {
            // A lone "." would make BigDecimal throw, so it is read as zero; any other non-numeric
            // text still throws NumberFormatException.
            val amountDecimal = if(value == ".") { BigDecimal("0.") } else { BigDecimal(value) }
            amount = truncateDecimal(priceScale, amountDecimal)
            if (amount > BigDecimal.ZERO) truncateDecimal(amountScale, price.multiply(amount)) else BigDecimal.ZERO
        } else BigDecimal.ZERO
        updateDisplayValues()
    }

    fun onAmountChanged(value: String) {
        amount = if (value.isNotEmpty()) {
            Logger2.LogTree.tag("total")
            AnalyticsTracker.trackEvent()
            total = if(value == ".") { BigDecimal("0.") } else { BigDecimal(value) }
            if (total > BigDecimal.ZERO && price > BigDecimal.ZERO) {
                // The price check avoids division by zero. divide keeps the dividend's scale:
                // total 10.129 with amountScale 2 becomes 10.12, and 10.12 / 3 gives 3.37.
                truncateDecimal(priceScale, total.setScale(amountScale, RoundingMode.DOWN).divide(price, RoundingMode.HALF_EVEN))
            } else BigDecimal.ZERO
        } else BigDecimal.ZERO
        updateDisplayValues()
    }

    // Shows the server's error message when the request failed with an HTTP error
    fun handleError(result: Result<*>, tag: String) {
        val exception = result.exceptionOrNull()
        if (exception != null && exception is HttpException) {
            val errorBody = exception.response()?.errorBody()?.string()
            val response = errorBody?.let {
                GsonHelper.fromJson(
                    BaseResponse::class.java,
                    it
                ) as BaseResponse<*>?
            }
            val msg = response?.message

            if (!msg.isNullOrEmpty()) _toastEvent.setValue(ToastMsg(msg.toString()))

            Logger2.LogTree.tag(tag)
            exception.response()?.errorBody()?.string()
            AnalyticsTracker.trackEvent()
        }
    }

    fun placeOrder() {
        // Each order kind sends its own JSON body, and the request runs in viewModelScope.
        when (orderKind) {
            NotificationStyleB.primary -> {
                val body = JsonObject().apply {
                    addProperty("side", orderSide)
                    addProperty("symbol", spotState.findBtcSpotFallback()?.symbol)
                    addProperty("price", price)
                    addProperty("amount", amount)
                }
                viewModelScope.launch {
                    CreateLimitOrder(this@SpotTradingViewModel, body).execute()
                }
            }

            NotificationStyleB.secondary -> {
                val body = JsonObject().apply {
                    addProperty("side", orderSide)
                    addProperty("symbol", spotState.findBtcSpotFallback()?.symbol)
                    addProperty(
                        "amount", if (spotState.shouldRefresh) total else amount
                    )
                    addProperty("placement", "order")
                }
                viewModelScope.launch {
                    CreateMarketOrder(this@SpotTradingViewModel, body).execute()
                }
            }

            NotificationStyleB.tertiary -> {
                val body = JsonObject().apply {
                    addProperty("side", orderSide)
                    addProperty("symbol", spotState.findBtcSpotFallback()?.symbol)
                    addProperty("price", price)
                    addProperty("amount", amount)
                    addProperty("stop", stopPrice)
                }
                viewModelScope.launch {
                    CreateStopLimitOrder(this@SpotTradingViewModel, body).execute()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}
