package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of trading bonus history, with the same paging counters as the other page models.
 */
@Keep
data class ZensaRen(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("result")
    val result: List<ZensaRenResult> = emptyList(),
    @SerializedName("totalItems")
    val totalItems: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0
) : JSONConvertible
