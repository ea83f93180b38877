package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

/**
 * Data model for JSON communication
 */
data class FutureClosePosition(
    @SerializedName("status") val status: String? = null,
    @SerializedName("order_id") val orderId: Int? = null
)
