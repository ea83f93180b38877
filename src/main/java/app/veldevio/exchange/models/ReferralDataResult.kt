/*
 * Holds one referral commission entry as Gson reads it from JSON, with commission and price as
 * BigDecimal so decimal values keep their exact digits, while amount stays a string. converted has
 * no SerializedName and is a var, so it can be set after parsing.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class ReferralDataResult(
    @field:SerializedName("commission") val commission: BigDecimal = BigDecimal.ZERO,
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("amount") val amount: String = "",
    @field:SerializedName("coin") val coin: String = "",
    @field:SerializedName("price") val price: BigDecimal = BigDecimal.ZERO,
    @field:SerializedName("credit_date") val creditDate: String = "",
    @field:SerializedName("trade_from") val tradeFrom: String = "",
    @field:SerializedName("total_trades") val totalTrades: Int = 0,
    var converted: String = ""

) : JSONConvertible
