/*
 * Holds sign-up data for the email route: a Captcha object, country, device details, credentials,
 * referral code and type.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null with no default, and Gson maps each to its snake_case key.
 */
@Keep
data class SignupVerificationCodeWithEmailRequest(
    @SerializedName("captcha")
    val captcha: Captcha,
    @SerializedName("country")
    val country: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("referral_code")
    val referralCode: String,
    @SerializedName("type")
    val type: String
)
