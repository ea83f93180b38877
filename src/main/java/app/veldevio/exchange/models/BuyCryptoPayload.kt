/*
 * Carries a buy-crypto result (provider, status, order id, transaction id and message) that Gson
 * parses from JSON and that passes between Android components as a Parcelable. writeToParcel
 * writes the five strings in declaration order, and the parcel constructor reads them back in that
 * same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyCryptoPayload(

    @SerializedName(value = "provider")
    val provider: String,

    @SerializedName(value = "status")
    val status: String,

    @SerializedName(value = "orderId")
    val orderId: String,

    @SerializedName(value = "txId")
    val txId: String,

    @SerializedName(value = "message")
    val message: String
) : JSONConvertible, Parcelable {

    /**
     * Every property is non-null, so each readString() is forced with !!. The reads assume exactly
     * five strings were written in this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(provider)
            writeString(status)
            writeString(orderId)
            writeString(txId)
            writeString(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyCryptoPayload> = object : Parcelable.Creator<BuyCryptoPayload> {
            override fun createFromParcel(parcel: Parcel): BuyCryptoPayload {
                return BuyCryptoPayload(parcel)
            }

            override fun newArray(size: Int): Array<BuyCryptoPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
