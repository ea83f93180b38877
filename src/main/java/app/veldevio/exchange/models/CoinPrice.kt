/*
 * Wraps one coin's current price, which Gson reads from the currentPrice key.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class CoinPrice(
    @SerializedName("currentPrice")
    val currentPrice: BigDecimal = BigDecimal.ZERO
) : JSONConvertible
