/*
 * Wraps one page of referral results: result lists that page's entries, while currentPage,
 * totalPages and totalItems place that page within the whole set.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralDetails(
    @field:SerializedName("currentPage") val currentPage: Int = 0,
    @field:SerializedName("result") val result: List<ReferralDataResult>,
    @field:SerializedName("totalItems") val totalItems: Int = 0,
    @field:SerializedName("totalPages") val totalPages: Int = 0
) : JSONConvertible
