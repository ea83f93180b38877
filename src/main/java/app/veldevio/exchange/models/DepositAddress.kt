/*
 * Maps a deposit address record from JSON into typed fields, with dmin and dmax kept as BigDecimal
 * rather than floating point.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for this class.
 */
@Keep
data class DepositAddress(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("coin")
    val coin: String = "",
    @SerializedName("deposit")
    val deposit: Boolean = false,
    @SerializedName("dfee")
    val dfee: Int = 0,
    @SerializedName("dmax")
    val dmax: BigDecimal = BigDecimal.ZERO,
    @SerializedName("dmin")
    val dmin: BigDecimal = BigDecimal.ZERO,
    @SerializedName("legacyaddress")
    val legacyaddress: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("tag")
    val tag: String = ""
): JSONConvertible
