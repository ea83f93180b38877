/*
 * Gson body sending only the device token, under the key device_token.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LogoutRequest(
    @SerializedName("device_token")
    val deviceToken: String
)
