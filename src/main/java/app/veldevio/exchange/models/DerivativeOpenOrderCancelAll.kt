/*
 * Gson maps a response's status string and its untyped failedPositions value into this class.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class DerivativeOpenOrderCancelAll(
    @SerializedName("status")
    val status: String,
    @SerializedName("failedPositions")
    val failedPosition: Any? = null,
)
