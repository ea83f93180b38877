package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * One transfer between the spot and derivatives wallets. side is "sf" (spot to derivatives) or
 * "fs" (derivatives to spot). The whole row goes to the details screen as the "data" extra.
 */
@Keep
@Parcelize
data class Transfer(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("side")
    val side: String = "",
    @SerializedName("spot_coin")
    val spotCoin: String = "",
    @SerializedName("future_coin")
    val futureCoin: String = "",
    @SerializedName("timestamp")
    val timestamp: String = ""
) : Parcelable
