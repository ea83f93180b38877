/*
 * Holds optional stop-loss and take-profit strings, which Gson names "stoploss" and "takeprofit";
 * either may stay null.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class UpdateFutureOrderPosition(
    @SerializedName("stoploss") val stopLoss: String? = null,
    @SerializedName("takeprofit") val takeProfit: String? = null
)
