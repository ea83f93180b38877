package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/*
Spot balance overview
- spotBalance -> total spot balance of the user
- yesterdayPnl -> Total pnl from yesterday
- balanceChange -> Change in balance from yesterday
 */
@Keep
data class SpotOverview(
    @SerializedName("balanceChange")
    val balanceChange: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("spotBalance")
    val spotBalance: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("yesterdayPnl")
    val yesterdayPnl: Double? = 0.0

) : JSONConvertible
