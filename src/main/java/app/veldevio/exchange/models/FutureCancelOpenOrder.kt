/*
 * Gson-mapped reply that holds only a nullable status string.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class FutureCancelOpenOrder(
    @SerializedName("status")
    val status: String?
)
