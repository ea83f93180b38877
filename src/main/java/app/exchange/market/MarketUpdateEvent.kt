package app.exchange.market

/**
 * One live change of a pair, posted to HomeViewModel.updates by the price socket: the home lists
 * patch the shown row in place. [symbol] is the pair as the socket names it ("BTC_USDT"); [isUp]
 * tells whether the value rose (or stayed) against the one shown before.
 */
sealed class MarketUpdateEvent {
    abstract val symbol: String
    abstract val isUp: Boolean

    /** A new last price, already formatted. */
    data class PriceUpdate(override val symbol: String, val priceStr: String, override val isUp: Boolean) : MarketUpdateEvent()

    /** A new 24h change in percent. */
    data class DayChangeUpdate(override val symbol: String, val dayChange: Double, override val isUp: Boolean) : MarketUpdateEvent()
}
