/*
 * One page of SlOrder records with the paging counters currentPage, totalItems and totalPages;
 * result defaults to an empty list.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SlOrderPageData(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("result")
    val result: List<SlOrder> = emptyList(),
    @SerializedName("totalItems")
    val totalItems: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0
): JSONConvertible
