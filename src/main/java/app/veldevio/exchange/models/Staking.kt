package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
A staking position
- id -> position id
- coin -> the coin of the position
- amount -> the amount this position was created with
- type -> the type of the position
- startDate -> Start date of the position
- endDate -> end date of the position
- duration -> the duration for which the positions is staked
- apy -> the apy of the position
- active -> whether the position is active or not
- complete -> whether the position is complete
 */
@Keep
data class Staking(
    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("amount")
    val amount: Double = 0.0,

    @SerializedName("apy")
    val apy: Double = 0.0,

    @SerializedName("coin")
    val coin: String = "",

    @SerializedName("complete")
    val complete: Boolean = false,

    @SerializedName("duration")
    val duration: Int = 0,

    @SerializedName("end_date")
    val endDate: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("start_date")
    val startDate: String = "",

    @SerializedName("type")
    val type: String = ""

) : JSONConvertible
