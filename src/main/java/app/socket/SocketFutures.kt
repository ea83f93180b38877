/*
 * Holds one futures ticker row built by SocketEventHandler case 2, with value equality over its
 * symbol, bid and ask.
 */
package app.socket

import java.math.BigDecimal

// Futures ticker entry: symbol with its bid and ask.
class SocketFutures {
    /**
     * All three fields are lateinit and must be set before equals, hashCode or toString run;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var symbol: String
    lateinit var bid: BigDecimal
    lateinit var ask: BigDecimal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocketFutures) return false
        if (symbol != other.symbol) return false
        // BigDecimal equality also compares scale, so a bid of 1.0 and one of 1.00 are not equal.
        if (bid != other.bid) return false
        if (ask != other.ask) return false
        return true
    }

    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + bid.hashCode()
        result = 31 * result + ask.hashCode()
        return result
    }

    override fun toString(): String = "SocketFutures(symbol=$symbol, bid=$bid, ask=$ask)"
}
