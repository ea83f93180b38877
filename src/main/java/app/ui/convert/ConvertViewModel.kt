package app.ui.convert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import analytics.AnalyticsTracker
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import logging.Logger2
import app.socket.HomeViewModel
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Preview
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import retrofit2.HttpException
import java.math.BigDecimal

class ConvertViewModel(
    val repository: ExchangeApiCalls,
    val userState: HomeViewModel
) : ViewModel() {

    private val timeoutMillis = 10_000L

    private val profileInvalidations = SingleLiveEvent<Any>()
    val profileInvalidationsView: LiveData<Any> get() = profileInvalidations
    /** The order jobs' and the screen's names for the same event. */
    val invalidateProfileCaches: SingleLiveEvent<Any> get() = profileInvalidations
    val invalidations: LiveData<Any> get() = profileInvalidations

    val logoutState = MutableLiveData<Any>()

    private val userLiveData = MutableLiveData<User?>()

    val spotBalanceLiveData = MutableLiveData<ArrayList<SpotBalance>?>()

    val toastMessage = SingleLiveEvent<ToastMsg>()
    val toastMessageView: LiveData<ToastMsg> get() = toastMessage

    val canSubmit = MutableLiveData<Boolean>()

    var sessionHolder: com.ixrevan.sns.databinding.FuturesFragment? = null

    /** The side of [baseCurrencyInput]: 1 when the coin given is the pair's base (selling it), 0 when it is the quote (buying the base). */
    val pageIndex: Int get() = if (spotPair()?.currency2 == fromSymbol) 0 else 1

    var fromAmountText: String = ""
    var toAmountText: String = ""
    /** The two symbols of the pair, under the pair selectors' names (fields for the Java loaders). */
    @JvmField var baseCurrency: String = "BTC"
    @JvmField var quoteCurrency: String = "USDT"
    var fromSymbol: String
        get() = baseCurrency
        set(value) { baseCurrency = value }
    var toSymbol: String
        get() = quoteCurrency
        set(value) { quoteCurrency = value }

    /**
     * Captures the symbols at construction; assigning fromSymbol or toSymbol later does not change
     * this pair.
     */
    @JvmField val selectedPair = MutableLiveData<Pair<String, String>>().apply {
        value = Pair(fromSymbol, toSymbol)
    }

    private val unusedLiveData = MutableLiveData<Any>()

    val balancesForPair = MediatorLiveData<Pair<SpotBalance?, SpotBalance?>>()

    init {
        // Recomputes when either the balances or the selected pair changes.
        balancesForPair.addSource(userState.openOrdersLive) { updateSelectedBalances(balancesForPair) }
        balancesForPair.addSource(selectedPair) { updateSelectedBalances(balancesForPair) }
        // Fills the value right away from whatever is already set, because source callbacks run
        // only once the mediator has an active observer.
        updateSelectedBalances(balancesForPair)
    }

    /**
     * Shows the server's error message, parsed from the HTTP error body, when a request failed.
     */
    fun handleRequestError(result: Result<*>, label: String) {
        // Returns on success. Failures other than HttpException are ignored.
        val e = result.exceptionOrNull() ?: return
        when (e) {
            is HttpException -> {
                val error = e.response()?.errorBody()?.string()
                val errorResponse = if (error != null)
                    V_2.h(BaseResponse::class.java, error)
                else null

                // A toast appears only when the error body parses and carries a non-empty message.
                val message = errorResponse?.message.orEmpty()
                if (message.isNotEmpty())
                    toastMessage.value = ToastMsg(message)

                Logger2.tree.info(label)
                e.response()?.errorBody()?.string()
                AnalyticsTracker.trackError()
            }
            else -> Unit
        }
    }

    // Returns the only balance of the given currency, or null if there is none or more than one.
    private fun findBalance(symbol: String, balances: List<SpotBalance>): SpotBalance? {
        return balances.singleOrNull { it.currency == symbol }
    }

    internal fun updateSelectedBalances(target: MediatorLiveData<Pair<SpotBalance?, SpotBalance?>>) {
        // Leaves the previous value untouched until both balances and a pair exist.
        val balances = userState.openOrdersLive.value as List<SpotBalance>? ?: return
        val pair = selectedPair.value ?: return
        target.value = Pair(
            findBalance(pair.first, balances),
            findBalance(pair.second, balances)
        )
    }

    /** The typed amount, sent as the quote's and the order's "amount". */
    var amountInput: String
        get() = fromAmountText
        set(value) { fromAmountText = value }
    var quoteCurrencyInput: String
        get() = amountInput
        set(value) { amountInput = value }

    /**
     * The spot pair traded for the coins the screen shows (fromSymbol, toSymbol: as the last pick or
     * the swap left them), sent as "symbol"; pageIndex is its side.
     */
    val baseCurrencyInput: String get() = spotPair()?.symbol.orEmpty()
    private fun spotPair() = userState.pairsLive.value?.spot.orEmpty().let { spots ->
        spots.firstOrNull { it.currency1 == toSymbol && it.currency2 == fromSymbol }
            ?: spots.firstOrNull { it.currency1 == fromSymbol && it.currency2 == toSymbol }
    }

    /** The shown quote's expiry countdown; a new amount cancels it. */
    var timer: CountdownTimer? = null

    /** The timer's seconds left on the shown quote, and true once it has run out. */
    @JvmField val quoteSecondsLeft = MutableLiveData<Long>()
    @JvmField val quoteExpired = MutableLiveData<Boolean>()

    /** The available balance of the coin converted from. */
    var availableBalance: BigDecimal = BigDecimal.ZERO

    /** The latest quote (a Preview) and its amount received, as text. */
    val quote: LiveData<Any> get() = logoutState
    val formattedToValue: LiveData<String> = logoutState.map { (it as? Preview)?.gettingAmount?.toPlainString().orEmpty() }

    /** The spot balances (the app state's list). */
    @Suppress("UNCHECKED_CAST")
    val allBalances: LiveData<List<SpotBalance>> = userState.openOrdersLive.map { (it as? List<SpotBalance>).orEmpty() }

    /** The balance given, as the screen holds it on its from side (none before a from-coin pick or a swap). */
    var givenBalance: SpotBalance? = null

    /** A coin was just picked, on either side (onUpdateQuote, called next, tells which): its available balance. */
    fun onBalanceChanged(available: BigDecimal, balance: SpotBalance?) {
        availableBalance = available
    }

    /**
     * Takes a pick: the screen passes the coin just picked first and the other side's second, so a
     * to-coin pick hands second the very balance its from side holds, [givenBalance]. The two
     * become fromSymbol and toSymbol (the pair's, see [baseCurrencyInput]). [amount], when given,
     * becomes the amount typed.
     */
    fun onUpdateQuote(picked: SpotBalance?, other: SpotBalance?, amount: String?) {
        if (picked == null || other == null) return
        val toPicked = other === givenBalance
        val from = if (toPicked) other else picked
        val fromCoin = from.currency
        val toCoin = (if (toPicked) picked else other).currency
        givenBalance = from
        availableBalance = from.amount
        fromSymbol = fromCoin
        toSymbol = toCoin
        selectedPair.value = Pair(fromCoin, toCoin)
        amount?.let { amountInput = it }
    }

    /** An amount typed while not mirroring the quote. */
    fun onSwitchedToken(amount: String) {
        amountInput = amount
        updateSubmitEnabled(amount.isNotEmpty())
    }

    /**
     * The fetched balances, then the preloaded ones whose coin the fetch did not return, so a coin
     * appears once with its fresh balance.
     */
    fun mergeFetchedTokensWithPreloadedTokens(fetched: List<SpotBalance>): ArrayList<SpotBalance> {
        val merged = ArrayList(fetched)
        allBalances.value.orEmpty().filterTo(merged) { preloaded -> fetched.none { it.currency == preloaded.currency } }
        return merged
    }

    /** Loads a quote for the amount typed. */
    suspend fun requestQuote() = fetchWalletOverview()

    /** Places the convert order for the amount typed. */
    suspend fun confirmConvert() = createMarketOrder()

    /** Reloads the spot balances. */
    suspend fun refreshBalances() = fetchSpotBalance()

    fun updateSubmitEnabled(valid: Boolean) {
        // Both amounts must be non-empty as well as valid. For example, a valid form with an empty
        // "to" amount stays disabled.
        canSubmit.value = fromAmountText.isNotEmpty() && toAmountText.isNotEmpty() && valid
    }

    companion object {
        /** SwapObserver's form: recomputes [target] from the balances and the selected pair. */
        @JvmStatic
        fun updateSelectedBalances(viewModel: ConvertViewModel, target: MediatorLiveData<Pair<SpotBalance?, SpotBalance?>>) =
            viewModel.updateSelectedBalances(target)
    }
}
