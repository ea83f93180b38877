package app.exchange.market

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Spot
import java.math.BigDecimal

// The volume list (GainerFragment2) also observes live tickers keyed by quote coin; the app has no
// ticker stream, so the list stays the 24h volume order (spotByVolume).

/** A spot pair's ticker as the gainers list shows it (ltp, changePrice). */
typealias Ticker = Spot

/** The 24h change in percent as plain text ("0" when unchanged). */
val Spot.changePrice: String
    get() = BigDecimal.valueOf(change).stripTrailingZeros().toPlainString()

/** One ticker as published in the tickers list; obj is the pair. */
class TickerEntry(@JvmField val obj: Ticker?)

/** A coin picked by its symbol (s), e.g. the quote coin "USDT". */
data class CoinSymbol(@JvmField val s: String)

/** Live tickers paired with their quote coin; nothing publishes them. */
val HomeViewModel.tickers: LiveData<List<Pair<TickerEntry?, String>>>
    get() = MutableLiveData()
