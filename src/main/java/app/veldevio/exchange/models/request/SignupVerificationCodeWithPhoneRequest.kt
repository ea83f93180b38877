/*
 * Holds the same sign-up data as the email variant but carries a phone number under "phonenumber".
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only phoneNumber has a default, and it sits mid-list, so a caller that omits it must pass the
 * later arguments by name.
 */
@Keep
data class SignupVerificationCodeWithPhoneRequest(
    @SerializedName("captcha")
    val captcha: Captcha,
    @SerializedName("country")
    val country: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("phonenumber")
    val phoneNumber: String = "",
    @SerializedName("password")
    val password: String,
    @SerializedName("referral_code")
    val referralCode: String,
    @SerializedName("type")
    val type: String
)
