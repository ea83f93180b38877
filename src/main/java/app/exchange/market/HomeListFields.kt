package app.exchange.market

import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Spot

// The home lists read the pairs' fields under these names.

/** The 24h change in percent (Spot.change). */
val Spot.percentageChange: Double
    get() = change

/** The last traded price, in plain digits ("0" before the first trade). */
val Spot.ltp: String
    get() = last.stripTrailingZeros().toPlainString()

/** 1 for a pair flagged hot (Future.hotCrypto), else 0. */
val Future.isHot: Int
    get() = if (hotCrypto) 1 else 0

/** The 24h volume in the base currency, as text ("0" when unknown). */
val Future.baseVolume: String
    get() = volume?.toPlainString() ?: "0"

/** A number or numeric text as a Double; anything else, or text that is not a number, gives 0.0. */
fun Any?.toSafeDouble(): Double = when (this) {
    is Number -> toDouble()
    is String -> toDoubleOrNull() ?: 0.0
    else -> 0.0
}

/** Of a spot balance list (openOrdersLive), the balances held in open orders now; empty for anything else. */
val Any?.daily: List<app.veldevio.exchange.models.SpotBalance>
    get() = (this as? List<*>).orEmpty().filterIsInstance<app.veldevio.exchange.models.SpotBalance>()
        .filter { it.inorder.signum() != 0 }
