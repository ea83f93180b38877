/*
 * Carries a quote record mapped from JSON by the Gson field names and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the nine fields in declaration order, and
 * Creator reads them back in that same order, so the two methods must always change together.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class RequestQuoteResponse(
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("client_order_id")
    val client_order_id: String = "",
    @SerializedName("quote_id")
    val quote_id: String = "",
    @SerializedName("side")
    val side: Int = 0,
    @SerializedName("quantity")
    val quantity: BigDecimal = BigDecimal.ZERO,
    @SerializedName("price")
    var price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("entry_price")
    val entry_price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("t_expiry")
    val t_expiry: String = ""
): Parcelable, JSONConvertible {
    /**
     * Any added field must be written here and read at the same position in createFromParcel, or
     * every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(client_order_id)
        dest.writeString(quote_id)
        dest.writeInt(side)
        // BigDecimal has no dedicated Parcel writer, so it goes through Java serialization, which
        // keeps exact digits and scale, e.g. 0.10 stays 0.10.
        dest.writeSerializable(quantity)
        dest.writeSerializable(price)
        dest.writeSerializable(entry_price)
        dest.writeSerializable(fee)
        dest.writeString(t_expiry)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields back in the order written by writeToParcel
    class Creator : Parcelable.Creator<RequestQuoteResponse> {
        override fun createFromParcel(parcel: Parcel): RequestQuoteResponse {
            return RequestQuoteResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestQuoteResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestQuoteResponse> = RequestQuoteResponse.Creator()
    }
}
