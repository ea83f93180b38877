/*
 * Holds a decimal balance and a list of positions that Gson maps from JSON, each position being an
 * untyped list of values.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList

@Keep
data class FutureOrderPosition(
    @SerializedName("balance")
    val balance: BigDecimal = BigDecimal.ZERO,
    @SerializedName("positions")
    val positions: ArrayList<ArrayList<Any>>,
)
