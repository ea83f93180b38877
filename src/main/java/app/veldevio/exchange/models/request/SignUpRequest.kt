/*
 * Groups device details, a token and a verification code, which Gson writes as snake_case JSON
 * keys such as device_name.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SignUpRequest(
    @SerializedName("device")
    val device: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("verification_code")
    val verificationCode: String
)
