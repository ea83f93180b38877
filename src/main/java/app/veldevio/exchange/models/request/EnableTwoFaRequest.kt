/*
 * Gson body pairing a secret and code with a Captcha; every field must be supplied.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnableTwoFaRequest(
    @SerializedName("secret")
    val secret: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("captcha")
    val captcha: Captcha
)
