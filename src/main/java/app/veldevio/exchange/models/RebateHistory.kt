/*
 * Holds one rebate record as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor, and
 * keys missing from the JSON keep those defaults.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class RebateHistory(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("percentage")
    val percentage: BigDecimal = BigDecimal.ZERO,
    @SerializedName("rebate_amount")
    val rebateAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("rebate_at")
    val rebate_at: String = "",


    @SerializedName("fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("feeString")
    val feeString: String = "",
    @SerializedName("q")
    val q: BigDecimal = BigDecimal.ZERO,
    @SerializedName("p")
    val p: BigDecimal = BigDecimal.ZERO,
    @SerializedName("tokenfee")
    val tokenfee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("s")
    val s: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("rewardfee")
    val rewardfee: Double = 0.0,
    @SerializedName("trade_at")
    val tradeAt: String = "",
    ): JSONConvertible
