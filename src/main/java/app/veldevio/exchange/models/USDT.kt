/*
 * Gson-mapped pair of nullable integers, both defaulting to zero when built in Kotlin.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class USDT(
    @SerializedName("bamount")
    val bamount: Int? = 0,
    @SerializedName("group_precision")
    val groupPrecision: Int? = 0
)
