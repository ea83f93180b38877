package app.exchange.market

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Spot
import java.math.BigDecimal

// The gainers list (GainerFragment2) reads the live spot pairs as tickers keyed by quote coin.

/** A spot pair's ticker as the gainers list shows it (ltp, changePrice). */
typealias Ticker = Spot

/** The 24h change in percent as plain text ("0" when unchanged). */
val Spot.changePrice: String
    get() = BigDecimal.valueOf(change).stripTrailingZeros().toPlainString()

/** One ticker as published in the tickers list; obj is the pair. */
class TickerEntry(@JvmField val obj: Ticker?)

/** A coin picked by its symbol (s), e.g. the quote coin "USDT". */
data class CoinSymbol(@JvmField val s: String)

/** Each spot pair as a ticker, paired with its quote coin (currency2); rebuilt on each pairs update. */
val HomeViewModel.tickers: LiveData<List<Pair<TickerEntry?, String>>>
    get() = pairsLive.map { pairs -> pairs.spot.map { Pair(TickerEntry(it), it.currency2) } }
