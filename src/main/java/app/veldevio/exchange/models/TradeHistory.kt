/*
 * Holds one row of trade history read from JSON by Gson, with the same key mapping as Trade plus
 * the currency1, currency2 and ordertype keys.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Unlike in Trade, rewardfee parses as a Double and s as an Int, so those keys must carry numbers
 * of that kind; every other default is an empty string or zero.
 */
@Keep
data class TradeHistory(
	@SerializedName("currency1") val currency1: String = "",
	@SerializedName("currency2") val currency2: String = "",
	@SerializedName("fee") val fee: String = "",
	@SerializedName("feeString") val feeString: String = "",
	@SerializedName("feecoin") val feecoin: String = "",
	@SerializedName("id") val id: String = "",
	@SerializedName("ordertype") val ordertype: String = "",
	@SerializedName("p") val p: BigDecimal = BigDecimal.ZERO,
	@SerializedName("q") val q: BigDecimal = BigDecimal.ZERO,
	@SerializedName("rewardfee") val rewardfee: Double = 0.0,
	@SerializedName("s") val s: Int = 0,
	@SerializedName("symbol") val symbol: String = "",
	@SerializedName("timestamp") val timestamp: String = "",
	@SerializedName("tokenfee") val tokenfee: BigDecimal = BigDecimal.ZERO,
	@SerializedName("tradeid") val tradeid: String = ""
) : JSONConvertible
