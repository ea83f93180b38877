/*
 * Gson model of a failed attempt: a blocked flag and remaining attempts, defaulting to false and
 * 0.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FailedAttempt(
    @SerializedName("blocked")
    val blocked: Boolean= false,
    @SerializedName("remainAttempt")
    val remainAttempt: Int= 0
):JSONConvertible
