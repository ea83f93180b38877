package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
A page of staking positions
 */
@Keep
data class StakingPageData(
    @SerializedName("currentPage")
    val currentPage: Int = 0,

    @SerializedName("result")
    val result: List<Staking> = emptyList(),

    @SerializedName("totalItems")
    val totalItems: Int = 0,

    @SerializedName("totalPages")
    val totalPages: Int = 0

) : JSONConvertible
