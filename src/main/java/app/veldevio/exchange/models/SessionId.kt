/*
 * Wraps one identifier, which Gson fills from either a session_id or a request_id key.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionId(
    @SerializedName(value = "session_id", alternate = ["request_id"])
    val sessionId: String = ""
): JSONConvertible
