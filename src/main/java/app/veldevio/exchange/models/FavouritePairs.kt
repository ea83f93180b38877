/*
 * Gson model of future and spot lists plus a USDT object, defaulting to empty lists and USDT().
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavouritePairs(
    @SerializedName("future")
    val future: List<Future> = emptyList(),
    @SerializedName("spot")
    val spot: List<Spot> = emptyList(),
    @SerializedName("USDT")
    val uSDT: USDT = USDT()
):JSONConvertible
