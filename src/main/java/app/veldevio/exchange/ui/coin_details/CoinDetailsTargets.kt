package app.veldevio.exchange.ui.coin_details

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.orders.MyOrdersActivity
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity

/** The screens the coin details actions open: trading stats (orders), earnings (transactions), buy. */
object CoinDetailsScreens {
    @JvmField val TradeStats = MyOrdersActivity::class.java
    @JvmField val EarningsStats = TransactionHistoryActivity::class.java
    @JvmField val Buy = BuyCryptoActivity::class.java
}

val VeldevioApp.Companion.activities: CoinDetailsScreens
    get() = CoinDetailsScreens

/** A listed coin's symbol (its coin code), as the leverage list is matched against balances. */
val Coin.symbol: String
    get() = coin

/** A coin that is a token of another (it has a token ratio). */
val Coin.isToken: Boolean
    get() = tokenratio != 0.0
