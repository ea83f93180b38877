/*
 * Wraps one page of TradeHistory rows from JSON, with page and item counters.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing result key leaves an empty list.
 */
@Keep
data class TradeOrderPageData(
	@SerializedName("currentPage") val currentPage: Int = 0,
	@SerializedName("result") val result: List<TradeHistory> = listOf(),
	@SerializedName("totalItems") val totalItems: Int = 0,
	@SerializedName("totalPages") val totalPages: Int = 0
) : JSONConvertible
