/*
 * Holds open, high, low and close values with a timestamp, parsed by Gson. Close is BigDecimal,
 * the rest are Double, and missing keys default to zero.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class FutureChartModel(
    @SerializedName("close") val close: BigDecimal = BigDecimal.ZERO,
    @SerializedName("high") val high: Double = 0.0,
    @SerializedName("low") val low: Double = 0.0,
    @SerializedName("open") val open: Double = 0.0,
    @SerializedName("timestamp") val timestamp: Long = 0,
) : JSONConvertible {

}
