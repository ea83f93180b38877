/*
 * Carries the URL, type, token and order ID from the JSON response that starts a buy process.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class BuyCryptoInitProcess(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: String,
    @SerializedName("token") val token: String,
    @SerializedName("order_id") val orderId: String
) : JSONConvertible
