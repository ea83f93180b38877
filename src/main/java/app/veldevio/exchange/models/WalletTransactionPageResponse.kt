/*
 * Holds one page of wallet transactions, along with the page counters that Gson maps from the
 * named JSON keys.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Any value left unset defaults to zero or to an empty list.
 */
@Keep
data class WalletTransactionPageResponse(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("result")
    val result: List<Transaction> = emptyList(),
    @SerializedName("totalItems")
    val totalItems: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0
) :JSONConvertible
