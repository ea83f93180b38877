/*
 * Response envelope holding a SessionId under data, next to the server's message, status code,
 * status text and timestamp.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionIdResponse(
    @SerializedName("data")
    val data_: SessionId,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0,
    @SerializedName("statusText")
    val statusText: String = "",
    @SerializedName("timestamp")
    val timestamp: String = ""
): JSONConvertible
