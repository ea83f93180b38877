/*
 * Holds a nullable status string and integer order id mapped by Gson from JSON.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class FuturePlaceOrder(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("order_id")
    val orderId: Int? = null
)
