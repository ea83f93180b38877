/*
 * Wraps one page of LoginHistory records with the paging counters from the same JSON response; no
 * bounds between them are enforced here.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginHistoryPageResponse(
    @SerializedName(value = "currentPage")
    val currentPage: Int,
    @SerializedName(value = "result")
    val result: List<LoginHistory>,
    @SerializedName(value = "totalItems")
    val totalItems: Int,
    @SerializedName(value = "totalPages")
    val totalPages: Int
): JSONConvertible
