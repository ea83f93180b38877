/*
 * Gson body sending device, device name and a token; all three are required.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QrLoginRequest(
    @SerializedName("device")
    val device: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("token")
    val token: String
)
