/*
 * Holds a futures balance parsed by Gson from snake_case keys. Every parameter has a default, so
 * keys missing from the JSON leave fields at zero or empty. @Keep stops shrinking from removing
 * it.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class FutureBalance(
    @SerializedName("active_amount")
    val activeAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("amount")
    var amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("pnl") val pnl: BigDecimal = BigDecimal.ZERO,
    @SerializedName("pnlperc")
    val pnlperc: Double = 0.0,
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("available_balance")
    val availableBalance: BigDecimal = BigDecimal.ZERO
) : JSONConvertible {
}
