/*
 * Holds one spot ticker row built by the default branch of SocketEventHandler, with value equality
 * and hashing over all six fields.
 */
package app.socket

import java.math.BigDecimal

// Spot ticker entry: symbol, last price, amount, change and volumes.
class SocketSpot {
    lateinit var symbol: String
    lateinit var last: BigDecimal
    /**
     * amount and change default to 0.0, while the BigDecimal fields and symbol are lateinit and
     * must be set before equals, hashCode or toString.
     */
    var amount: Double = 0.0
    var change: Double = 0.0
    lateinit var vol: BigDecimal
    lateinit var quoteVol: BigDecimal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocketSpot) return false
        if (symbol != other.symbol) return false
        if (last != other.last) return false
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
        // stays consistent with Double.hashCode used below.
        if (amount.compareTo(other.amount) != 0) return false
        if (change.compareTo(other.change) != 0) return false
        // BigDecimal equality is scale-sensitive, so volumes of 5.0 and 5.00 are not equal.
        if (vol != other.vol) return false
        if (quoteVol != other.quoteVol) return false
        return true
    }

    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + last.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + change.hashCode()
        result = 31 * result + vol.hashCode()
        result = 31 * result + quoteVol.hashCode()
        return result
    }

    override fun toString(): String =
        "SocketSpot(symbol=$symbol, last=$last, amount=$amount, change=$change, vol=$vol, quoteVol=$quoteVol)"
}
