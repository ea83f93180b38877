package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One trading bonus entry. Rows are told apart by addedDate.
 */
@Keep
data class ZensaRenResult(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("added_date")
    val addedDate: String = "",
    @SerializedName("coin")
    val coin: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("wallet_type")
    val walletType: String = ""
) : JSONConvertible
