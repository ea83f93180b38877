/*
 * Holds one address entry mapped from JSON keys by Gson; every field has a default, so an absent
 * key gives an empty string or false.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * isSelected alone is mutable and has no SerializedName, so Gson maps it by its field name.
 */
@Keep
data class Address(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("coin")
    val coin: String = "",
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("display")
    val display: String = "",
    @SerializedName("eth_token")
    val ethToken: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("network")
    val network: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("tag")
    val tag : String = "",
    var isSelected: Boolean = false
) : JSONConvertible
