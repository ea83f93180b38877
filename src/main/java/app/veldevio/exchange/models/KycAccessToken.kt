/*
 * Holds a KYC token response mapped from JSON; defaults fill in missing keys, and @Keep preserves
 * field names for Gson reflection.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class KycAccessToken(
    @SerializedName("kycverified")
    val kycverified: Boolean = false,
    @SerializedName("phonenumber")
    val phonenumber: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("userId")
    val userId: String = ""
) : JSONConvertible
