/*
 * Holds alert settings for a coin, with up and down bounds for both price and 24-hour change,
 * mapped to JSON keys by Gson.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * id alone has no default and must be supplied; the bounds are nullable but default to 0.0, while
 * currency1 and currency2 default to null.
 */
@Keep
data class Alert(
    @SerializedName("change24hdown")
    val change24hdown: Double? = 0.0,
    @SerializedName("change24hup")
    val change24hup: Double? = 0.0,
    @SerializedName("coin")
    val coin: String= "",
    @SerializedName("id")
    val id: String,
    @SerializedName("pricedown")
    val pricedown: Double? = 0.0,
    @SerializedName("priceup")
    val priceup: Double? = 0.0,
    @SerializedName("symbol")
    val symbol: String= "",
    @SerializedName("userid")
    val userid: Int= 0,
    @SerializedName("isderivative")
    val isDerivative: Boolean = false,
    @SerializedName("currency1")
    val currency1: String? = null,
    @SerializedName("currency2")
    val currency2: String? = null
) : JSONConvertible
