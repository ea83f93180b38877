/*
 * Pairs a device string with a device token, serialized under "device" and "device_token".
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SyncDeviceTokenRequest(
    @SerializedName("device")
    val device: String,
    @SerializedName("device_token")
    val deviceToken: String
)
