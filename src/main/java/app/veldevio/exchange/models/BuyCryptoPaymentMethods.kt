/*
 * Holds a payment method's id, name and slug from JSON, plus a mutable isSelected flag.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class BuyCryptoPaymentMethods(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    var isSelected: Boolean = false
) : JSONConvertible
