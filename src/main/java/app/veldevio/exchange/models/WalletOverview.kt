/*
 * Holds four amounts, earn, future, reward and spot, and each one defaults to zero. BigDecimal
 * keeps decimal values exact, so they do not pick up binary floating-point rounding.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class WalletOverview(
    @SerializedName("earn") val earn: BigDecimal = BigDecimal.ZERO,
    @SerializedName("future") val future: BigDecimal = BigDecimal.ZERO,
    @SerializedName("reward") val reward: BigDecimal = BigDecimal.ZERO,
    @SerializedName("spot") val spot: BigDecimal = BigDecimal.ZERO
): JSONConvertible
