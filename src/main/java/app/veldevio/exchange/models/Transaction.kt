package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One wallet transaction row (deposit, withdraw, convert or transfer, by type). The lists show
 * amount plus fee; the details screen is opened with type and id.
 */
@Keep
data class Transaction(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("coin")
    val coin: String = "",
    @SerializedName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("timestamp")
    val timestamp: String = ""
) : JSONConvertible
