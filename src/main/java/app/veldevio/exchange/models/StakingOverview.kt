package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/*
- Staking balance overview
- interestBalance -> total monetary interest earned
- stakingBalance -> total monetary worth of staked assets
 */
@Keep
data class StakingOverview(
    @SerializedName("interestBalance")
    val interestBalance: BigDecimal = BigDecimal.ZERO,

    @SerializedName("stakingBalance")
    val stakingBalance: BigDecimal = BigDecimal.ZERO

) : JSONConvertible
