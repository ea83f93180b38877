/*
 * Gson login body matching the email variant but sending a phone number instead.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * phoneNumber serializes under the lowercase key phonenumber; all fields default to empty strings
 * or Captcha().
 */
@Keep
data class LoginWithPhoneRequest(
    @SerializedName("captcha")
    val captcha: Captcha = Captcha(),
    @SerializedName("device")
    val device: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("device_token")
    val deviceToken: String = "",
    @SerializedName("phonenumber")
    val phoneNumber: String = "",
    @SerializedName("password")
    val password: String = ""
)
