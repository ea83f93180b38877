/*
 * Holds one page of convert order history from JSON: the current page, the page count, the total
 * item count and that page's orders.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * totalItems is typed as a String, while both page fields are Int.
 */
@Keep
@Parcelize
data class ConvertHistoryResponse(
    @SerializedName("totalItems")
    val totalItems: String = "",
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0,
    @SerializedName("result")
    val result: List<ConvertOrder> = listOf()
) : Parcelable
