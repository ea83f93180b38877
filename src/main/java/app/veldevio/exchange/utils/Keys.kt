package app.veldevio.exchange.utils

/** Intent extra names the wallet screens hand each other. */
object Keys {
    /** The chosen spot balance (Parcelable SpotBalance). */
    const val COIN = "coin"
    /** A screen's text answer (a scanned or chosen address), as the QR scanner returns it. */
    const val RESULT = "result"
    /** The chosen coin's symbol; the withdraw screen reads it as "currency". */
    const val COIN_SYMBOL = "currency"
}
