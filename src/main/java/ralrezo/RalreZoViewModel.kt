package ralrezo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.indicator2.Candle
import app.socket.HomeViewModel
import app.socket.SocketManager
import app.veldevio.exchange.models.ToastMsg
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.ChartInterval
import ui.SecurePrefs

/**
 * The full-screen futures chart's state: the selected interval, the loaded candles and the
 * signals that make the screen redraw. The candles come from [appRepository]; the live candle and
 * ticker from [futureRepository]'s chart socket into [graphRepository].
 */
class RalreZoViewModel(
    val appRepository: ExchangeApiCalls,
    val graphRepository: HomeViewModel,
    val futureRepository: SocketManager,
    val graphState: SecurePrefs
) : ViewModel() {

    /** The interval the chart shows. */
    val selectedInterval = MutableLiveData(ChartInterval.FIVE_MIN)
    val intervalLiveData: MutableLiveData<ChartInterval> = selectedInterval

    /** The symbol the chart socket has joined. */
    val currentSymbolLiveData = MutableLiveData<String?>()

    /** The loaded candles, oldest first; null once the screen is left. */
    val symbolLiveData = MutableLiveData<ArrayList<Candle>?>()

    /** True once candles have been loaded; the screen redraws on true. */
    val loadingFlag = MutableLiveData<Boolean>(false)

    /** The chart kind and the indicator settings; a change redraws the chart. */
    val chartTypeLiveData = MutableLiveData<Any?>()
    val chartSettingsLiveData = MutableLiveData<Any?>()

    /** The chart page's signals ("get data", "load data", "invalid asset string"). */
    val dataSignalRef = MutableLiveData<String?>()

    /** Error messages of a failed candle load. */
    val dataSignal = MutableLiveData<ToastMsg?>()
    val messageLiveData: MutableLiveData<ToastMsg?> = dataSignal

    private var loadJob: Job? = null

    fun updateTimeframe(interval: ChartInterval) {
        selectedInterval.value = interval
    }

    /**
     * Loads the candles of symbol for interval between from and to (Unix seconds as text). A load
     * still running is cancelled, so only the latest window is published.
     */
    fun getFutureTradeGraph(symbol: String?, interval: ChartInterval, from: String, to: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            FutureChartLoader(symbol.toString(), interval.value, from, to, this@RalreZoViewModel).load()
        }
    }
}
