/*
 * Holds one trade record read from JSON by Gson, each property bound to the key named in its
 * SerializedName annotation.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming the members that Gson reaches by reflection;
 * every parameter has a default, so a missing key leaves an empty string or zero.
 */
@Keep
data class Trade(
	@SerializedName("fee") val fee: String = "",
	@SerializedName("feeString") val feeString: String = "",
	@SerializedName("feecoin") val feecoin: String = "",
	@SerializedName("id") val id: String = "",
	@SerializedName("p") val p: BigDecimal = BigDecimal.ZERO,
	@SerializedName("q") val q: BigDecimal = BigDecimal.ZERO,
	@SerializedName("rewardfee") val rewardfee: BigDecimal = BigDecimal.ZERO,
	@SerializedName("s") val s: BigDecimal = BigDecimal.ZERO,
	@SerializedName("symbol") val symbol: String = "",
	@SerializedName("timestamp") val timestamp: String = "",
	@SerializedName("tokenfee") val tokenfee: BigDecimal = BigDecimal.ZERO,
	@SerializedName("tradeid") val tradeid: String = "",
	@SerializedName("type") val type: String = ""
) : JSONConvertible
