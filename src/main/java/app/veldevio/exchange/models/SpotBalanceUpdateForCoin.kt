/*
 * Carries a coin's new balance and its change, keyed by currency code and decoded from JSON, with
 * zero or empty defaults.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SpotBalanceUpdateForCoin(
        @SerializedName("balance") val balance: BigDecimal = BigDecimal.ZERO,
        @SerializedName("change") val change: BigDecimal = BigDecimal.ZERO,
        @SerializedName("currency") val currency: String = ""
) : JSONConvertible
