/*
 * Holds one candlestick point (open, high, low, close, volume, timestamp) that Gson fills from
 * JSON. The timestamp also accepts an "id" key and the volume a "vol" key.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

@Keep
data class ChartModel(

    @SerializedName("close") val close: BigDecimal = BigDecimal.ZERO,

    @SerializedName("high") val high: Double = 0.0,

    @SerializedName("low") val low: Double = 0.0,

    @SerializedName("open") val open: Double = 0.0,

    @SerializedName(value = "timestamp", alternate = ["id"]) val timestamp: Long = 0,

    @SerializedName(value = "volume", alternate = ["vol"]) val volume: Double = 0.0,

) : JSONConvertible
