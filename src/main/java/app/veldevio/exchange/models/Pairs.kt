/*
 * Holds the pair listing: categories, spot and upcoming pairs, untyped futures and a USDT section.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only spot and allSpotPairs are var, and allSpotPairs alone may be null and lacks SerializedName.
 */
@Keep
data class Pairs(
    @SerializedName("categories")
    val categories: List<String> = emptyList(),
    @SerializedName("futures")
    val futures: List<Any> = emptyList(),
    @SerializedName("isNewAvailable")
    val isNewAvailable: Boolean = false,
    @SerializedName("spot")
    var spot: List<Spot> = emptyList(),
    @SerializedName("USDT")
    val uSDT: USDT = USDT(),
    @SerializedName("upcomingPairs")
    val upcomingPairs: List<Spot> = emptyList(),
    var allSpotPairs: List<Spot>? = emptyList()
)
