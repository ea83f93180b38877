/*
 * Carries an email and phone number, which Gson serializes under the "email" and "phonenumber"
 * keys.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResendForgotPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("phonenumber")
    val phonenumber: String
)
