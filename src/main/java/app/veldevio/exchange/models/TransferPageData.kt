/*
 * Gson-mapped page of Transfer results with its page index, total item count and total page count;
 * each field defaults to zero or an empty list.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferPageData(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("result")
    val result: List<Transfer> = emptyList(),
    @SerializedName("totalItems")
    val totalItems: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0
)
