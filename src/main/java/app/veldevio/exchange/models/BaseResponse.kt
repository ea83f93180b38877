/*
 * Generic JSON envelope: the payload of type T under data, plus message, statusCode, statusText
 * and timestamp with empty or zero defaults.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0,
    @SerializedName("statusText")
    val statusText: String = "",
    @SerializedName("timestamp")
    val timestamp: String = ""
) : JSONConvertible
