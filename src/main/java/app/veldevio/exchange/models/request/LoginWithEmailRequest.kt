/*
 * Gson login body sending email and password with device details and a Captcha.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields default, so a no-argument instance holds empty strings and Captcha().
 */
@Keep
data class LoginWithEmailRequest(
    @SerializedName("captcha")
    val captcha: Captcha = Captcha(),
    @SerializedName("device")
    val device: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("device_token")
    val deviceToken: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("password")
    val password: String = ""
)
