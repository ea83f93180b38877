/*
 * Gson body carrying old and new passwords, a confirmation, a Captcha and code.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePasswordRequest @JvmOverloads constructor(
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("confirm_password")
    val confirmPassword: String,
    @SerializedName("captcha")
    val captcha: Captcha,
    @SerializedName("code")
    val code: String? = ""
)
