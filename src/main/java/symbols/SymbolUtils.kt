package symbols

/** Trading-pair symbols as the exchange writes them: the two currencies run together (BTC + USDT = BTCUSDT). */
object SymbolUtils {
    @JvmStatic
    fun buildSymbol(currency1: String?, currency2: String?): String = "${currency1.orEmpty()}${currency2.orEmpty()}"
}
