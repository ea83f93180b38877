/*
 * Holds order book asks and bids as typed BidsAsks entries, unlike OrderBook's positional numeric
 * rows.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBookAskBid(

    @SerializedName("asks")
    val asks: List<BidsAsks> = arrayListOf(),
    @SerializedName("bids")
    val bids: List<BidsAsks> = arrayListOf()
) : JSONConvertible
