/*
 * Gson body sending one token under the camelCase key refreshToken.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String
)
