/*
 * Holds one page of notifications plus paging counters from JSON; unReadCount is kept as a string,
 * and result defaults to an empty list.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationPageData(
    @SerializedName("currentPage") val currentPage: Int = 0,
    @SerializedName("result") val result: List<Notification> = emptyList(),
    @SerializedName("totalItems") val totalItems: Int = 0,
    @SerializedName("totalPages") val totalPages: Int = 0,
    @SerializedName("unReadCount") val unReadCount: String = ""
) : JSONConvertible
