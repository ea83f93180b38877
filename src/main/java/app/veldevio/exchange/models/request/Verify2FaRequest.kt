/*
 * Bundles a two-factor code with device details and a session id, which Gson serializes into
 * snake_case keys such as session_id.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Verify2FaRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("session_id")
    val sessionId: String
)
