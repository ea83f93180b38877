/*
 * Holds a conversion preview: getting amount and price as BigDecimal, plus the given and getting
 * currency strings, read from JSON but not parcelable.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class Preview(
    @SerializedName("gettingAmount")
    val gettingAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("gettingCurrency")
    val gettingCurrency: String = "",
    @SerializedName("givenCurrency")
    val givenCurrency: String = "",
    @SerializedName("price")
    val price: BigDecimal = BigDecimal.ZERO,
) : JSONConvertible
