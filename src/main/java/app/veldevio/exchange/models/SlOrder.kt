/*
 * One order record read from JSON: amount is an exact BigDecimal, but limit and stop arrive as
 * strings and mfee and tfee as doubles, so callers must convert them before any arithmetic.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SlOrder(
    @SerializedName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("limit")
    val limit: String = "",
    @SerializedName("mfee")
    val mfee: Double = 0.0,
    @SerializedName("side")
    val side: Int = 0,
    @SerializedName("stop")
    val stop: String = "",
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("tfee")
    val tfee: Double = 0.0,
    @SerializedName("timestamp")
    val timestamp: String = ""
): JSONConvertible
