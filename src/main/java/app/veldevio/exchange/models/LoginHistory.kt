/*
 * Describes one sign-in record that Gson fills from JSON, mapping snake_case keys such as
 * device_type onto Kotlin properties.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginHistory(
    @SerializedName(value = "country")
    val country: String,
    @SerializedName(value = "device")
    val device: String,
    @SerializedName(value = "device_type")
    val deviceType: String,
    @SerializedName(value = "ip")
    val ip: String,
    @SerializedName(value = "os")
    val os: String,
    @SerializedName(value = "platform")
    val platform: String,
    @SerializedName(value = "timestamp")
    val timestamp: String
): JSONConvertible
