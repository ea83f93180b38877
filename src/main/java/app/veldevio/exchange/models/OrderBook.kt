/*
 * Holds order book asks and bids as raw numeric rows, each inner list read by position.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBook(

    @SerializedName("asks")
    val asks: List<List<Double>> = emptyList(),
    @SerializedName("bids")
    val bids: List<List<Double>> = emptyList()
) : JSONConvertible
