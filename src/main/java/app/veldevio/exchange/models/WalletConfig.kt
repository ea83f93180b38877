/*
 * Wraps the list of Reason items that Gson reads from "withdrawal_transaction_reasons". The list
 * is empty by default, and the class is Parcelable.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WalletConfig(
    @SerializedName("withdrawal_transaction_reasons") val withdrawlResaons: List<Reason> = arrayListOf()
): JSONConvertible, Parcelable
