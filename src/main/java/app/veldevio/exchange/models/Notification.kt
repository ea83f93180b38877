/*
 * Holds one notification mapped from JSON by Gson under the annotated keys; read is the only var,
 * so it alone can change after creation.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Notification(
    @SerializedName("body") val body: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("read") var read: Boolean = false,
    @SerializedName("timestamp") val timestamp: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("type") val type: String = ""
) : JSONConvertible
