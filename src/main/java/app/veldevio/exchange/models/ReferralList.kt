/*
 * One page of referral results read by Gson, with the page index and totals beside the page's
 * entries.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

/**
 * result has no default, so Kotlin callers must always pass it.
 */
data class ReferralList(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("result")
    val result: List<ReferralData>,
    @SerializedName("totalItems")
    val totalItems: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0
) : JSONConvertible
