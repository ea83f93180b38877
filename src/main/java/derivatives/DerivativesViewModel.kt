package derivatives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.socket.SocketManager
import app.support.UiUtils
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.FuturePlaceOrder
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import results.ResultState
import retrofit2.HttpException
import ui.ChartInterval
import ui.ChartType
import ui.NotificationStyleB
import ui.OrderKind
import ui.SecurePrefs
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

/**
 * The derivatives (futures) trade screens' state: the order form (price, amount, leverage, take
 * profit and stop loss), the chart interval, and the events the screens observe. The shared futures
 * market data (pairs, positions, open orders, balances) lives in [tradeState]; the requests go
 * through [api].
 */
class DerivativesViewModel(
    val api: ExchangeApiCalls,
    @JvmField val tradeState: HomeViewModel,
    val socketManager: SocketManager,
    @JvmField val settings: SecurePrefs
) : ViewModel() {

    /** The app state under the name the quick-trade screens read it. */
    @JvmField val homeViewModel: HomeViewModel = tradeState

    /** The session store under the name the derivatives tab reads it. */
    val session: SecurePrefs get() = settings

    /** The repository that loads one futures pair by its symbol. */
    val pairsFuturesRepository: ExchangeApiCalls get() = api

    // ── Request progress and one-off events ──

    /** CompletedResult while an order request runs, SilentResult once it has answered. */
    @JvmField val priceEvents = MutableLiveData<Any?>()

    /** Whether the trade screen's transform panel is open (ActionLambda kind 26 toggles it). */
    val isTransformExpanded = MutableLiveData(false)
    val priceEventsView: MutableLiveData<Any?> = priceEvents

    /** The chart load's progress: CompletedResult while candles load, SilentResult once loaded. */
    val chartState: MutableLiveData<Any?> = priceEvents

    /** CompletedResult while a position or order request runs, SilentResult once it has answered. */
    val loadEvents = MutableLiveData<Any?>()
    val loadEventsView: MutableLiveData<Any?> = loadEvents

    /** Toasts the trade screen shows; the names are aliases of one event. */
    val toastEvents = SingleLiveEvent<ToastMsg?>()
    val _toastEvents: SingleLiveEvent<ToastMsg?> = toastEvents
    val toastEvent: SingleLiveEvent<ToastMsg?> = toastEvents
    val tickEvents: SingleLiveEvent<ToastMsg?> = toastEvents

    /** The placed market order; the trade screen clears it once it has switched to the orders tab. */
    val placeholder = MutableLiveData<FuturePlaceOrder?>()
    val toastEventsView: MutableLiveData<FuturePlaceOrder?> = placeholder

    /** The placed limit order; the trade screen clears it once it has switched to the orders tab. */
    val timerEvents = MutableLiveData<FuturePlaceOrder?>()

    /** The position mode returned by the mode request. */
    @JvmField val orderResult = MutableLiveData<Any?>()

    /** The chart interval the screens show. */
    val orderResultEvents = MutableLiveData(ChartInterval.ONE_MIN)
    val orderType: MutableLiveData<ChartInterval> = orderResultEvents

    /** The answer of cancelling all orders. */
    val selectedLeverageText = MutableLiveData<Any?>()
    @JvmField val countdown: MutableLiveData<Any?> = selectedLeverageText

    /** The answer of closing all positions. */
    val selectedFuture = MutableLiveData<Any?>()
    val symbolUpdates: MutableLiveData<Any?> = selectedFuture

    /** The answer of closing one position. */
    val fundingEvents = MutableLiveData<Any?>()

    /** The answer of cancelling one order. */
    val reloadEvents = MutableLiveData<Any?>()

    /** The answer of changing a position's stop loss and take profit. */
    val marginEvents = MutableLiveData<Any?>()

    /** Favourite answers of the derivatives tab. */
    val tradeErrors = MutableLiveData<Any?>()

    /** The answer of unmarking a favourite (UnmarkFavoriteAction), which the chart page reads (ChartStateObserver 2). */
    val openOrders = MutableLiveData<Any?>()

    /** The open orders of the quick-trade list. */
    val quickTradeOrders = MutableLiveData<Any?>()

    /** The selected contract, as fetched again from the server. */
    val _selectedLeverage: MutableLiveData<Future?> = tradeState.selectedFuture

    /** The outcome of loading orders and positions together (a results.ResultState). */
    val _orderBookState = MutableLiveData<ResultState?>()
    val combinedBalance: MutableLiveData<ResultState?> = _orderBookState

    // ── The order form ──

    /** Limit (primary) or market (secondary) order. */
    @JvmField val priceMode = MutableLiveData<OrderKind>(NotificationStyleB.primary)

    /** The last price of the selected contract, at its price precision. */
    val marketPrice = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    val lastPrice: MutableLiveData<BigDecimal> = marketPrice

    /** The leverage chosen for the next order, as text. */
    val lastPriceText = MutableLiveData<String?>()


    /** The stop loss (errorNote) and take profit (pendingOrder) of the next order. */
    val errorNote = MutableLiveData<String?>()
    val pendingOrder = MutableLiveData<String?>()

    /** The order quantity; 0 until the amount field holds a positive number. */
    var resultValue: BigDecimal = BigDecimal.ZERO

    /** The cost (margin) of the order form, in the quote currency. */
    val amountResult = MutableLiveData<BigDecimal>(BigDecimal.ZERO)

    /** The quantity the form computes from the total, shown in the amount field. */
    val priceTotal = MutableLiveData<BigDecimal>(BigDecimal.ZERO)

    /** The total the form computes from the quantity, shown in the total field. */
    val totalAmount = MutableLiveData<BigDecimal>(BigDecimal.ZERO)

    /** The share of the available balance the quantity uses, for the slider (0..100). */
    val tradeUpdates = MutableLiveData<Float>(0f)

    /** Order price and order total texts of the amount slider. */
    @JvmField val orderPrice = MutableLiveData<String?>()
    @JvmField val orderTotal = MutableLiveData<Any?>()

    /** The limit price: the price field's value, which the plus and minus buttons step. */
    @JvmField val marketBid = MutableLiveData<BigDecimal>(BigDecimal.ZERO)

    /** The bid and ask of the selected contract, kept for the market-order cost. */
    var lastQuote: BigDecimal = BigDecimal.ZERO
    var lastBalance: BigDecimal = BigDecimal.ZERO

    /** The price step (one unit of the last price digit) and the quantity step of the contract. */
    @JvmField var buyPrice: BigDecimal = BigDecimal.ZERO
    var min: BigDecimal = BigDecimal.ZERO

    var volumePrecision: Int = 0
    @JvmField var quantityScale: Int = 8
    @JvmField var referencePrice: BigDecimal = BigDecimal.ZERO

    /** True while the user has typed in the price field since it was last filled in. */
    var priceEdited: Boolean = false

    /** True while the slider moves by the user's hand, so text changes do not move it back. */
    @JvmField var inputLocked: Boolean = false

    /** False once a field has been typed in, so the computed value does not overwrite it. */
    var displacement: Boolean = true

    /** The total field's text as last typed. */
    var quantityText: String = ""

    // ── Screen state ──

    val isBuy = MutableLiveData<Boolean>(false)
    val isLoaded = MutableLiveData<Boolean>(false)
    /** Whether the position-mode sheet is shown; cleared when the sheet is dismissed. */
    val sheetVisible = MutableLiveData<Boolean>(false)
    val isConnected = MutableLiveData<Boolean>(false)
    @JvmField val isRefreshing = MutableLiveData<Boolean>(false)
    val isSubmitting = MutableLiveData<Boolean>(false)
    val isOpenOrdersOnly = MutableLiveData<Boolean>(false)
    val selectedTab = MutableLiveData<Int>(0)
    val activeTab = MutableLiveData<Int>(0)
    val sliderPosition = MutableLiveData<Int>(0)
    val tabIndex = MutableLiveData<Int>(0)
    val openOrdersCount = MutableLiveData<Int>(0)
    val loadingFlag = MutableLiveData<Any?>()
    val leverageEvents = MutableLiveData<Boolean>()
    /** The available futures balance. */
    val accountBalance: MutableLiveData<BigDecimal> = tradeState.availableBalance
    /** The symbol of the selected contract, which the next order is placed for. */
    val currentSymbol = MutableLiveData<String?>()
    val symbol: MutableLiveData<String?> = currentSymbol
    val errorState: MutableLiveData<String?> = currentSymbol
    val currentPrices = MutableLiveData<Any?>()
    val currentAskBid = MutableLiveData<Any?>()

    /** The time left until the next funding (00:00, 08:00 or 16:00 UTC), as HH:mm:ss. */
    val refreshCountdown = MutableLiveData<String>()

    /** The open orders of the quote currency, as the trade screen collects them. */
    private val quoteOrders = MutableStateFlow<List<FutureOpenOrderHistory>>(emptyList())
    val quoteOrdersView: StateFlow<List<FutureOpenOrderHistory>> = quoteOrders

    /** The chart kind, from the stored "future_chart_type" setting; KLINE when unset or unknown. */
    val chartType: MutableLiveData<ChartType> = MutableLiveData(
        when (settings.prefs.getString("future_chart_type", "").toString().lowercase(Locale.getDefault())) {
            "advanced" -> ChartType.ADVANCECHART
            "lightweight" -> ChartType.TRADINGLITE
            else -> ChartType.KLINE
        }
    )

    private var countdownJob: Job? = null

    // ── Form updates ──

    fun setActiveTab(index: Int) {
        activeTab.value = index
    }

    fun setOrderType(interval: ChartInterval) {
        orderResultEvents.value = interval
    }

    /** Reads a decimal typed by the user; "." and an empty or unparsable text read as zero. */
    private fun parse(text: String?): BigDecimal {
        if (text.isNullOrEmpty() || text == "." || text == "null") return BigDecimal.ZERO
        return try {
            BigDecimal(text)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    /** The price an order is valued at: the typed limit price, or the bid/ask for a market order. */
    private fun orderPriceValue(): BigDecimal =
        if (priceMode.value == NotificationStyleB.primary) {
            marketBid.value ?: BigDecimal.ZERO
        } else {
            if (isBuy.value == false) lastBalance else lastQuote
        }

    private fun leverage(): BigDecimal = parse(lastPriceText.value).takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ONE

    /**
     * The quantity typed in the amount field: recomputes total and cost and sets the quantity (after the
     * total, whose observer hands the total on as the quantity too: the typed quantity is the order's).
     */
    fun updateQuantity(text: String) {
        val quantity = parse(text)
        val total = quantity.multiply(orderPriceValue()).setScale(2, RoundingMode.DOWN)
        totalAmount.value = total
        resultValue = quantity
        amountResult.value = total.divide(leverage(), 2, RoundingMode.DOWN)
        updateTotalCost()
    }

    /** The amount field's text while it has focus. */
    fun setTotalPrice(text: String) {
        updateQuantity(text)
    }

    /** The total field's text: the quantity follows as total / price at the volume precision. */
    fun setPercentValue(text: String) {
        val total = parse(text)
        val price = orderPriceValue()
        if (price > BigDecimal.ZERO) {
            val quantity = total.divide(price, volumePrecision, RoundingMode.DOWN)
            priceTotal.value = quantity
            amountResult.value = total.divide(leverage(), 2, RoundingMode.DOWN)
        }
    }


    /** The price field changed (the new limit price is in [marketBid]): the amount field's [text] is valued again. */
    fun updateTotalPrice(text: String) {
        priceEdited = true
        updateQuantity(text)
    }

    /** The slider's amount text: the quantity follows, at the volume precision. */
    fun updateTotal(text: String) {
        updateQuantity(parse(text).setScale(volumePrecision, RoundingMode.DOWN).toPlainString())
    }

    /** The share of the available balance the cost uses moves the slider. */
    fun updatePercent(text: String) {
        val available = tradeState.availableBalance.value ?: BigDecimal.ZERO
        val cost = parse(text)
        tradeUpdates.value = if (available > BigDecimal.ZERO) {
            cost.multiply(BigDecimal(100)).divide(available, 2, RoundingMode.DOWN).toFloat().coerceIn(0f, 100f)
        } else {
            0f
        }
    }

    /** Recomputes the slider share from the current cost. */
    fun updateTotalCost() {
        updatePercent((amountResult.value ?: BigDecimal.ZERO).toPlainString())
    }

    /** The available balance: the position margin plus the order margin totals. */
    fun updateAvailableBalance() {
        val positions = tradeState.positionCalcMarginTotal.value ?: return
        val orders = tradeState.orderMarginTotal.value ?: return
        tradeState.availableBalance.value = positions.add(orders)
    }

    /** Recomputes the PnL figures of the open positions from the latest market prices. */
    fun fetchMarketData() {
        tradeState.updatePositionMetrics()
        tradeState.updatePositionPnlTotal()
    }

    /** Recomputes the position totals after the positions changed. */
    fun refreshPositions() {
        tradeState.updatePositionMarginTotal()
    }

    /** Recomputes the order margins after the open orders changed. */
    fun refreshOrders() {
        tradeState.updateOrderMargins()
        tradeState.updateOrderMarginTotal()
    }

    fun findFuture(symbol: String?): Future? = if (symbol == null) null else tradeState.findFuture(symbol)

    /** The PnL of a position: (price - entry) * size for a buy ("b"), (entry - price) * size for a sell. */
    fun calculatePnl(side: String, price: BigDecimal, entry: BigDecimal, size: BigDecimal): BigDecimal =
        if (side == "b") price.subtract(entry).multiply(size) else entry.subtract(price).multiply(size)

    /** Drops the chart state of the screen that is left. */
    fun clearState() {
        isSubmitting.value = false
        isLoaded.value = false
    }

    /** Empties the stop loss and take profit of the order form. */
    fun clearTradeErrors() {
        errorNote.value = null
        pendingOrder.value = null
    }

    /** Shows the server's message of a failed request, or the localized error text. */
    fun showErrorToast(result: Result<*>) {
        val error = result.exceptionOrNull()
        val message = if (error is HttpException) {
            error.response()?.errorBody()?.string()?.let {
                try {
                    Gson().fromJson(it, BaseResponse::class.java)?.message
                } catch (e: Exception) {
                    null
                }
            }
        } else null
        toastEvents.value = if (UiUtils.isNotEmpty(message)) {
            ToastMsg(message!!, ToastType.Error)
        } else {
            tradeState.localeState.value?.errorOccurred?.let { ToastMsg(it, ToastType.Error) }
        }
    }

    /** Keeps the available balance, cut to two decimals, as the slider's reference amount. */
    fun roundToExactlyMostSig() {
        tradeState.availableBalance.value?.let { referencePrice = it.setScale(2, RoundingMode.DOWN) }
    }

    /** Counts down to the next funding time (every 8 hours from midnight UTC), once a second. */
    fun scheduleMidnightRefresh() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while (true) {
                val now = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
                val secondsOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
                val left = 8 * 3600 - secondsOfDay % (8 * 3600)
                refreshCountdown.value = String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
                delay(1000)
            }
        }
    }

    // ── Requests ──

    /** Places a market order for side "b" or "s". */
    fun loadSymbolInfo(side: String) {
        viewModelScope.launch { runPlaceMarketOrder(side) }
    }

    /** Places a limit order for side "b" or "s" at price. */
    fun loadOrderBook(side: String, price: String) {
        viewModelScope.launch { placeOrder(price, side) }
    }

    /** Drops the loaded candles before a fresh chart load. */
    fun clearChartData() {
        tradeState.marketLive.value = null
    }

    /** Loads the candles of symbol for resolution between from and to (Unix seconds as text). */
    fun loadChartData(symbol: String, resolution: String, from: String, to: String) {
        viewModelScope.launch(block = FutureTradeGraphLoader(this, symbol, resolution, from, to))
    }

    /** Fetches the contract of symbol again and selects it. */
    fun getFuture(symbol: String) {
        viewModelScope.launch(block = FetchFutureCoroutine(this, symbol, null))
    }

    /** The open orders, as the orders-and-positions load reads them. */
    suspend fun fetchOpenFuturePositions(): Result<Any?> = fetchFirstResult()

    /** The open positions, as the orders-and-positions load reads them. */
    suspend fun fetchOpenPositionHistory(): Result<Any?> = fetchSecondResult()

    /** Reloads the futures pairs after a favourite change. */
    suspend fun pairsFuturesLoader() {
        api.fetchWithRethrowB().getOrNull()?.let { tradeState.futuresPairsLive.value = it.data }
    }

    /** The quick-trade list's open orders, filtered to the selected contract when asked. */
    fun filterOpenOrders(): List<FutureOpenOrderHistory> {
        val orders = tradeState.openOrders.value ?: return emptyList()
        if (isOpenOrdersOnly.value != true) return orders
        val symbol = tradeState.findBtcFuture()?.symbol
        return orders.filter { it.symbol == symbol }
    }

    /** The open positions, only those of the selected contract while isOpenOrdersOnly is on. */
    fun filterOpenPositions(): ArrayList<FutureOpenPositionHistory> {
        val positions = tradeState.openPositions.value ?: return ArrayList()
        if (isOpenOrdersOnly.value != true) return ArrayList(positions)
        val symbol = tradeState.findBtcFuture()?.symbol
        return ArrayList(positions.filter { it.symbol == symbol })
    }

    fun setShowCurrentPairOnly(checked: Boolean) {
        isOpenOrdersOnly.value = checked
        openOrdersSymbol.value = if (checked) tradeState.findBtcFuture()?.symbol else null
        tradeState.openOrders.value?.let { tradeState.openOrders.value = it }
    }

    /** The contract whose open orders the quick-trade list shows; null: every contract. */
    val openOrdersSymbol = MutableLiveData<String>()

    /** The open futures orders the socket pushes: of [openOrdersSymbol]'s contract, and of all. */
    val websocketResponse = futures.OpenOrdersFeed(tradeState.openOrders, openOrdersSymbol)

    /** Cancels every open futures order. */
    fun cancelAllOrders() {
        viewModelScope.launch { PlaceOrderResponseHandler(this@DerivativesViewModel).invoke(this) }
    }

    fun getFutures(data: Any?) {
        quoteOrders.value = filterOpenOrders()
    }

    /** Lists the pushed orders (quickTradeOrders then holds a futures.Response of them). */
    fun getList(items: List<FutureOpenOrderHistory>) {
        quickTradeOrders.value = futures.Response(items)
    }

    /** The orders of every contract changed: their margins and the margin total are worked out again. */
    fun allList(items: List<FutureOpenOrderHistory>) {
        refreshOrders()
    }

    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }
}
