/*
 * Gson-mapped pair of a symbol and a type string, both empty by default.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavUnFav(
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("type")
    val type: String = ""
)
